/*
 * Holds one Kotlin ClassReference as a read-only property named function.
 */
package l0

import kotlin.jvm.internal.ClassReference as a_2

class FunctionWrapper(val function: a_2)
