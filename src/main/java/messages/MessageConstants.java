/*
 * Holds an int constant set to zero in a static initialiser, so reading it forces this class to
 * initialise.
 */
package messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public abstract class MessageConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Collections.unmodifiableSet(new HashSet());
        Collections.unmodifiableList(new ArrayList());
    }
}
