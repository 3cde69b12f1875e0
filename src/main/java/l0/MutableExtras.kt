/*
 * Extras whose map starts with initialExtras' entries, ExtrasDefaults.EMPTY by default.
 */
package l0

class MutableExtras : Extras {
    constructor(initialExtras: Extras = ExtrasDefaults.EMPTY) : super() {
        extras.putAll(initialExtras.extras)
    }
}
