/*
 * Five network failure categories, exposed both through values() and through a Kotlin EnumEntries
 * list that is built once at class load in declaration order.
 */
package mx.selvira.durango.data.sources.remote.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkErrorType {
    CONNECTION_ERROR,
    API_ERROR,
    NOT_FOUND_ERROR,
    MAINTENANCE_ERROR,
    UNKNOWN_ERROR,
    ;

    private static final EnumEntries<NetworkErrorType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkErrorType> getEntries() {
        return entries;
    }
}
