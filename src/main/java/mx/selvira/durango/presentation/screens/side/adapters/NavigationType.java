/*
 * Lists four navigation kinds that carry no data. getEntries returns the list cached once from
 * values() when the enum loads.
 */
package mx.selvira.durango.presentation.screens.side.adapters;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavigationType {
    SECTION, MINUTE_BY_MINUTE, SIGLO_TV, UNDEFINED;

    private static final EnumEntries<NavigationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavigationType> getEntries() {
        return $ENTRIES;
    }
}
