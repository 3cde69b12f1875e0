/*
 * Two-way mapping between datatransport Priority values and integer codes: DEFAULT is 0, VERY_LOW
 * is 1 and HIGHEST is 2. The static block fills the HashMap, then copies each pair into the
 * SparseArray keyed by code. Each lookup method reads one direction and throws when no entry
 * exists.
 */
package dradabex;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Set;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final HashMap valueByPriority = new HashMap();
    public static final SparseArray priorityByValue = new SparseArray();

    static {
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        Set entries = PriorityMapping.valueByPriority.keySet();
        // HashMap key order is unspecified, so append may get codes out of ascending order;
        // SparseArray.append still stores them correctly in that case.
        for(Object perf : entries) {
            Priority performance = (Priority)perf;
            PriorityMapping.priorityByValue.append(((int)(((Integer)PriorityMapping.valueByPriority.get(performance)))), performance);
        }
    }

    public static int getValue(Priority priority) {
        Integer val = (Integer)PriorityMapping.valueByPriority.get(priority);
        // Only the three mapped constants succeed; any other value, or null, throws
        // IllegalStateException.
        if(val == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return val.intValue();
    }

    public static Priority getPriority(int value) {
        Priority priority = (Priority)PriorityMapping.priorityByValue.get(value);
        // Codes outside 0 to 2, such as 3 or -1, have no entry and throw IllegalArgumentException.
        if(priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
