package l0

import kotlin.jvm.internal.a_2

/**
 * Holds the given function as a read-only property.
 */
class FunctionWrapper(val function: a_2)
