/*
 * A Map kept in one flat Object array of alternating keys and values and searched linearly with
 * equals. Each put of a new key and each remove allocates a new array exactly one pair larger or
 * smaller, so the array has no spare slots and iteration follows insertion order. put, putAll and
 * an entry's setValue reject null keys and values. entrySet, keySet and values return unmodifiable
 * snapshots, but the entries from entrySet read and write by position in the current array.
 */
package app.support.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ArrayMap implements Map {
  // Keys and values alternate: key at an even index, its value right after it.
  public Object[] elements;

  public ArrayMap() {
  }

  @Override
  public void clear() {
    // Drops the array instead of allocating an empty one; every reader treats null as empty
    // through isEmpty or a null check.
    elements = null;
  }

  @Override
  public boolean containsKey( Object key) {
    return indexOf( key) >= 0;
  }

  @Override
  public boolean containsValue( Object value) {
    // Starting the scan at index 1 steps only over value slots; a null value never matches because
    // put rejects null values.
    return isEmpty() || value == null ? false
                                      : indexOf( value, 1) >= 0;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public Set entrySet() {
    if(isEmpty()) {
      return (Set)Collections.EMPTY_SET;
    } else {
      Set set = new LinkedHashSet();
      // Steps by two, so there is one entry per key, each holding the key's array index rather
      // than a copy of the pair.
      for(int i = 0;i < elements.length;i += 2) {
        ArrayMapEntry entry = new ArrayMapEntry(this, i);
        set.add(entry);
      }
      return Collections.unmodifiableSet(set);
    }
  }

  @Override
  public Object get( Object key) {
    int index = this.indexOf(key);
    // The index points at a key slot, so its value sits at index + 1.
    return index < 0 ? null
                     : elements[index + 1];
  }

  @Override
  public boolean isEmpty() {
    return elements == null || elements.length == 0;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public Set keySet() {
    if(isEmpty()) {
      return (Set)Collections.EMPTY_SET;
    } else {
      Set result = new LinkedHashSet();

      for(int i = 0;i < elements.length;i += 2) {
        result.add(elements[i]);
      }

      return Collections.unmodifiableSet(result);
    }
  }

  @Override
  public Object put( Object key,  Object value) {
    // Rejecting nulls here lets indexOf and containsValue treat null as never present.
    if (key == null || value == null) {
      throw new NullPointerException("Key or value must not be null.");
    }
    else if (elements == null) {
      elements = new Object[]{key, value};
      return null;
    }
    else {
      // A missing key grows the array by one pair and appends it; e.g. a map with 2 pairs (length
      // 4) becomes length 6, with the new key at 4 and its value at 5.
      int index = this.indexOf( key);
      if (index < 0) {
        int length = elements.length;
        Object[] replacement = new Object[length + 2];
        System.arraycopy( elements, 0, replacement, 0, length);
        replacement[length] = key;
        replacement[length + 1] = value;
        elements = replacement;
        return null;
      }
      else {
        // An existing key keeps its position: only the value slot is overwritten, the old value is
        // returned, and the length does not change.
        Object replaced = elements[index + 1];
        elements[index + 1] = value;
        return replaced;
      }
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public void putAll( Map t) {
    if(elements == null || elements.length == 0) {
      // Two slots per incoming entry; with an empty receiver no duplicate search is needed,
      // because the entries come from one map.
      Object[] filled = new Object[t.size() << 1];

      int pos = 0;
      for (Map.Entry entry : (Set<Map.Entry>)t.entrySet()) {
        // A null throws before elements is reassigned, so the map keeps its previous contents.
        if (entry.getKey() == null || entry.getValue() == null) {
          throw new NullPointerException("Key or value must not be null.");
        }
        filled[pos++] = entry.getKey();
        filled[pos++] = entry.getValue();
      }
      elements = filled;
    }
    else {
      int length = elements.length;
      // Sized for the case where every incoming key is new; the array is trimmed afterwards if
      // some were not.
      int extendedLength = length + (t.size() << 1);
      Object[] extended = new Object[extendedLength];
      System.arraycopy( elements, 0, extended, 0, length);

      int pos = length;
      for (Map.Entry entry : (Set<Map.Entry>)t.entrySet()) {
        if (entry.getKey() == null || entry.getValue() == null) {
          throw new NullPointerException("Key or value must not be null.");
        }
        // indexOf searches the old array, but its positions match extended because that prefix was
        // copied unchanged.
        int index = indexOf( entry.getKey());
        if (index >= 0) {
          extended[index + 1] = entry.getValue();
        } else {
          extended[pos++] = entry.getKey();
          extended[pos++] = entry.getValue();
        }
      }

      // Trims the slots left unused by keys that only replaced values; e.g. 2 existing pairs and 3
      // incoming, 1 of them already present, gives extendedLength 10 but pos 8, so the result is
      // cut to 8.
      if (pos < extendedLength) {
        Object[] replacement = new Object[pos];
        System.arraycopy( extended, 0, replacement, 0, pos);
        extended = replacement;
      }
      elements = extended;
    }
  }

  @Override
  public Object remove( Object key) {
    int index = indexOf( key);
    if (index < 0) {
      return null;
    }
    else {
      Object value = elements[index + 1];
      int length = elements.length;
      // Removing the only pair resets the array to null rather than a zero-length array.
      if (length == 2) {
        elements = null;
      }
      else {
        Object[] replacement = new Object[length - 2];
        // Copies the pairs before and after the removed one to close the gap; e.g. length 6 and
        // index 2 copy slots 0–1 and 4–5 into a new array of length 4.
        System.arraycopy( elements, 0, replacement, 0, index);
        System.arraycopy( elements, index + 2, replacement, index, length - index - 2);
        elements = replacement;
      }
      return value;
    }
  }

  @Override
  public int size() {
    // Each entry uses two slots, so the entry count is half the array length.
    return elements == null ? 0 : elements.length >> 1;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public Collection values() {
    if (isEmpty()) {
      // The empty case returns the shared empty set, typed as a Collection.
      return (Set)Collections.EMPTY_SET;
    }
    else {
      // Collects the odd slots in insertion order into a list that is returned unmodifiable.
      ArrayList list = new ArrayList( elements.length >> 1);
      for (int i = 1; i < elements.length; i += 2) {
        list.add( elements[i]);
      }
      return Collections.unmodifiableList( list);
    }
  }

  /**
   * Returns the even slot index of a matching key, or -1; the matching value is at the returned
   * index + 1.
   */
  public int indexOf(Object object) {
    return indexOf( object, 0);
  }

  private int indexOf( Object object, int start) {
    if (isEmpty() || object == null) {
      return -1;
    }
    else {
      // Stepping by two from start visits only keys when start is 0 and only values when it is 1;
      // equals is called on the argument.
      for (int i = start; i < elements.length; i += 2) {
        if (object.equals( elements[i])) {
          return i;
        }
      }
      return -1;
    }
  }
}
