/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind given at construction, and
 * it always returns Unit. Kinds 0, 1 and 2 copy the tiles, sample size or load rectangle from a
 * TileManager into the controller's state. Any other kind writes the image size from an ImageInfo
 * into the zoom engine's state.
 */
package app.flow

import app.image.ImageInfo
import app.model.PixelSize
import app.tiles.TileManager

class ControllerCallback(private val owner: Controller, private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                (value as TileManager).let {
                    // A manager that is no longer the controller's current one is stale, so its
                    // values are dropped rather than overwriting newer state.
                    if (owner.tileManager != it) return@let
                    owner.foregroundTilesState.value = it.foregroundTiles
                    owner.backgroundTilesState.value = it.backgroundTiles
                }
            }

            1 -> {
                (value as TileManager).let {
                    if (owner.tileManager != it) return@let
                    owner.sampleSizeState.value = it.sampleSize
                }
            }
            2 -> {
                (value as TileManager).let {
                    if (owner.tileManager != it) return@let
                    owner.loadRectState.value = it.loadRect
                }
            }
            else -> {
                val imageInfo = value as ImageInfo
                // A fresh PixelSize is built from the image size before it is stored.
                owner.zoomEngine.imageSizeState.value = PixelSize(imageInfo.size)
            }
        }

        return Unit
    }
}
