/*
 * A view of one pair in an ArrayMap, addressed by the key's slot index: getKey, getValue and
 * setValue go straight to the map's current array, so changes take effect in place. Equality
 * compares both key and value, while the hash uses the key alone.
 */
package app.support.util;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry {
  public final ArrayMap map;
  public final int index;

  public ArrayMapEntry(ArrayMap map, int index) {
    this.map = map;
    this.index = index;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof ArrayMapEntry)) {
      return false;
    } else {
      ArrayMapEntry entry = (ArrayMapEntry)obj;
      return this.getKey().equals(entry.getKey()) && this.getValue().equals(entry.getValue());
    }
  }

  public Object getKey() {
    return map.elements[index];
  }

  public Object getValue() {
    return map.elements[index + 1];
  }

  public int hashCode() {
    return this.getKey().hashCode();
  }

  public Object setValue(Object value) {
    // Keeps the map's rule that values are never null.
    if(value == null) throw new NullPointerException("Key or value must not be null.");
    Object obj = this.getValue();
    map.elements[index + 1] = value;
    return obj;
  }
}
