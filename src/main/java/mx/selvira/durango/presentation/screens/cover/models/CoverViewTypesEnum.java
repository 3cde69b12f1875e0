/*
 * Lists the row types of the cover screen, each paired with a numeric id.
 */
package mx.selvira.durango.presentation.screens.cover.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CoverViewTypesEnum {
    /**
     * The ids are not in declaration order and skip values (11, 99, 100), so use getId() rather
     * than ordinal(); each id is distinct.
     */
    ONE(1),
    ONE_FIRST_COVER(11),
    TWO(2),
    THREE(3),
    LITTLE_LIGHTS(4),
    GROUP(5),
    SECTION_NAME(6),
    SIGLO_TV_BOTTOM(7),
    ESQUELAS(8),
    FELICITACIONES(9),
    NOSOTROS_CAROUSEL(10),
    AD_BANNER(99),
    BOTTOM_SPACER(100);

    /**
     * Built once from values() when the class loads, and shared by every getEntries() call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CoverViewTypesEnum(int id){
        this.id = id;
    }

    private final int id;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
