/*
 * Mutable record with public fields: geometry and alpha as floats, text labels, a group, a raw
 * attribute map and two lists. The points list reference is final, but its contents can change.
 */
package R5;

import java.util.ArrayList;
import java.util.HashMap;

public final class Entry {

    public final ArrayList points = new ArrayList();

    public ArrayList segments = new ArrayList();

    public String name;

    public String description;

    public Y5.Group group;

    public HashMap attributes = new HashMap();

    public float x;

    public float y;

    public float width;

    public float height;

    public float alpha;

    public String title;

    public String subtitle;

    public Entry() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

}
