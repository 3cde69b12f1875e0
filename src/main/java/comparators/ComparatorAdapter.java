/*
 * Implements several orderings in one Comparator. The kind fixed at construction chooses both the
 * element type and the rule, so sorting with the wrong kind fails with ClassCastException.
 */
package comparators;

import layout.OrderedItem;

import ordering.Comparisons;

import viewsupport.ViewDepth;
import viewsupport.ViewHelper;

import android.view.View;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                SortEntry first = (SortEntry) o1;
                SortEntry second = (SortEntry) o2;
                // Delegates to Comparisons.compareValues on each entry's key.
                return Comparisons.compareValues(first.key, second.key);
            case 1:
                // Explicit comparison gives -1, 0 or 1, ascending by first element.
                int firstValue = (int) ((int[])o1)[0];
                int secondValue = (int) ((int[])o2)[0];
                if (firstValue < secondValue) {
                    return -1;
                }
                if (firstValue == secondValue) {
                    return 0;
                }
                return 1;
            case 2:
                View view = (View) o1;
                View view2 = (View) o2;
                WeakHashMap viewMap = ViewHelper.viewMap;
                // Higher Z sorts first, so views are ordered from front to back.
                float z = ViewDepth.getZ(view);
                float z2 = ViewDepth.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 3:
                // Ascending by first element, returned as the difference.
                return ((int[])o1)[0] - ((int[])o2)[0];
            case 4:
                // Views sort by top edge, higher on screen first.
                int top = ((View) o1).getTop();
                int top2 = ((View) o2).getTop();
                return top - top2;
            case 5:
                Map.Entry entry = (Map.Entry) o1;
                Map.Entry entry2 = (Map.Entry) o2;
                // Keys are compared by natural order; a null key throws NullPointerException
                // through requireNonNull.
                return ((Comparable) Objects.requireNonNull(entry.getKey())).compareTo(Objects.requireNonNull(entry2.getKey()));
            default:
                // Any other kind sorts OrderedItem objects by order, ascending.
                OrderedItem addTab2 = (OrderedItem) o1;
                OrderedItem addTab3 = (OrderedItem) o2;
                return addTab2.order - addTab3.order;
        }
    }


}
