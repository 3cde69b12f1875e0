package mx.selvira.durango.utils

/**
 * Kotlin forms of ListExtensionsKt.orEmptyList: the mappers call it as orEmptyList(list), the
 * repositories as list.orEmptyList(). Both share one JVM signature, hence the JvmName.
 */
fun <T> orEmptyList(list: List<T>?): List<T> = ListExtensionsKt.orEmptyList(list)

@JvmName("orEmptyListOfReceiver")
fun <T> List<T>?.orEmptyList(): List<T> = ListExtensionsKt.orEmptyList(this)
