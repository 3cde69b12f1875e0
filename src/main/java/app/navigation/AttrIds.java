/*
 * Holds three constant integer id arrays shared across the navigation code: the first has five
 * entries and the other two have one each.
 */
package app.navigation;

public abstract class AttrIds {
    public static final int[] NAV_HOST_ATTRS = {
            0x01010003, 0x7f040002, 0x7f040186,
            0x7f040187, 0x7f0404b6
    };
    public static final int[] NAV_GRAPH_ATTRS = {0x7f040392};
    public static final int[] NAV_ATTRS = {0x7f040242};
}
