/*
 * Holds two Long values, a ContentScale and a parent of the same type, plus nine Lazy wrappers,
 * each around a MyClassA built from this instance and its own index from 0 to 8.
 */
package b3

import app.transform.AngleValue
import valuetypes.Lazy
import view.ContentScale

class MyClassB(val value1: Long, val value2: Long, contentScale: ContentScale, val parent: b3.MyClassB) {

    val value3: ContentScale = contentScale
    val lazyRotation = Lazy(MyClassA(this, 0))
    val lazyScale = Lazy(MyClassA(this, 1))
    val lazyTranslation = Lazy(MyClassA(this, 2))
    val lazyOrigin = Lazy(MyClassA(this, 3))
    val lazyTransform = Lazy(MyClassA(this, 4))
    val lazySkew = Lazy(MyClassA(this, 5))
    val lazyBounds = Lazy(MyClassA(this, 6))
    val lazyPivot = Lazy(MyClassA(this, 7))
    val lazyAlpha = Lazy(MyClassA(this, 8))

    /**
     * Reads the value behind lazyTransform, index 4, and casts it to AngleValue, so any other type
     * stored there throws ClassCastException.
     */
    fun value1(): Long = (lazyTransform.getValue() as AngleValue).value1

}
