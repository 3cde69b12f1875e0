package mx.selvira.durango.data.sources.remote.network;

import L7.a_2;

import Z6.MyClassA;

public enum NetworkErrorType {
    CONNECTION_ERROR,
    API_ERROR,
    NOT_FOUND_ERROR,
    MAINTENANCE_ERROR,
    UNKNOWN_ERROR,
    ;

    /**
     * Computed once from values() when the class loads; every getEntries() call returns this same
     * object.
     */
    private static final MyClassA entries = a_2.k(values());

    public static MyClassA getEntries() {
        return entries;
    }
}
