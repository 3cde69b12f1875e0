package mx.selvira.durango.presentation.screens.side.adapters;

import L7.a_2;

import Z6.MyClassA;

public enum NavigationType {
    SECTION, MINUTE_BY_MINUTE, SIGLO_TV, UNDEFINED;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final MyClassA $ENTRIES = a_2.k(values());

    public static MyClassA getEntries() {
        return $ENTRIES;
    }
}
