/*
 * Mutable holder that pairs a name, null until set, with a list that always exists.
 */
package app.navigation;

import java.util.ArrayList;

public final class NamedList {
    public final ArrayList items = new ArrayList();
    public String name;
}
