/*
 * Lists the two actions an error screen's button can take.
 */
package mx.selvira.durango.presentation.screens.error;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ErrorButtonAction {
    GO_BACK,
    RETRY;

    /**
     * Built once from values() and returned by getEntries().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
