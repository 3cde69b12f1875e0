/*
 * Plain mutable record of a label, a raw item list, a weight and a level.
 */
package R5;

import java.util.ArrayList;

public final class Section {

    public String label;

    public ArrayList items;

    public float weight;

    public int level;

}
