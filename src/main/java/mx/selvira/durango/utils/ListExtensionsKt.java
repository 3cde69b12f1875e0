package mx.selvira.durango.utils;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Extension function para null-safe list unwrapping
 * Convierte List&lt;T&gt;? a List&lt;T&gt; no-nullable (empty list si es null)
 */
public final class ListExtensionsKt {
    /**
     * Devuelve lista vacía si es null, o la lista original si no es null
     * 
     * @return lista no-nullable, nunca null
     */
    public static final <T> List<T> orEmptyList(List<? extends T> list) {
        if (list != null) {
            // The same list instance is returned, not a copy; the cast is unchecked.
            return (List<T>) list;
        }
        // Shared, immutable Kotlin empty list; callers must not try to add to it.
        return (List<T>) (List<?>) EmptyList.INSTANCE;
    }
}
