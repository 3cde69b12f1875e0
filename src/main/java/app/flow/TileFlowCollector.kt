/*
 * Collects emissions from several flows into a Controller, using the kind set at construction to
 * choose both how to read the value and what to do with it. Tile-size and content-size changes
 * restart the controller or reset its tile manager. Transform-related emissions refresh tiles from
 * the engine's current state, and tile settings are pushed into the current tile manager when one
 * exists. View-size emissions derive a preferred tile size and store it only on a large enough
 * change. Unmatched kinds copy the emitted content size into the controller's state.
 */
package app.flow

import app.geometry.isEmpty
import app.geometry.pixelSizeOf
import app.image.TileSpec
import app.transform.LogLevel
import app.model.PixelSize
import app.model.Transform
import app.model.TransformMessage
import app.model.scaleOf
import app.util.offsetOf
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

class TileFlowCollector(private val owner: Controller, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = when (kind) {
        0 -> {
            value as PixelSize
            // The new size itself is not used; the restart only records the reason.
            owner.restart("preferredTileSizeChanged")
            Unit
        }

        // Here the emitted value is the reason string, and the transform data is read from the
        // engine rather than from the emission.
        1 -> {
            val engine = owner.zoomEngine
            owner.refreshTiles(
                engine.transformMessageState.value as TransformMessage,
                scaleOf((engine.transformState.value as Transform).scale),
                offsetOf((engine.transformState.value as Transform).offset),
                (engine.continuousTransformTypeState.value as Number).toInt(),
                value as String
            )
            Unit
        }

        2 -> {
            // The emitted Transform is only cast; refreshTiles reads the engine's current
            // transform state again.
            value as Transform
            val engine = owner.zoomEngine
            owner.refreshTiles(
                engine.transformMessageState.value as TransformMessage,
                scaleOf((engine.transformState.value as Transform).scale),
                offsetOf((engine.transformState.value as Transform).offset),
                (engine.continuousTransformTypeState.value as Number).toInt(),
                "transformChanged"
            )
            Unit
        }

        3 -> {
            (value as Number).toInt()
            val engine = owner.zoomEngine
            owner.refreshTiles(
                engine.transformMessageState.value as TransformMessage,
                scaleOf((engine.transformState.value as Transform).scale),
                offsetOf((engine.transformState.value as Transform).offset),
                (engine.continuousTransformTypeState.value as Number).toInt(),
                "continuousTransformTypeChanged"
            )
            Unit
        }

        4 -> {
            value as PixelSize
            // Changing the content size discards the tile manager rather than updating it.
            owner.resetTileManager("contentSizeChanged")
            Unit
        }

        5 -> {
            // The value is checked by the cast and then ignored.
            value as Boolean
            Unit
        }

        6 -> {
            val spec = value as TileSpec
            val manager = owner.tileManager
            // With no tile manager the spec is dropped and is not kept for a later manager.
            if (manager != null) manager.tileSpec = spec
            Unit
        }

        7 -> {
            val limit = (value as Number).toInt()
            val manager = owner.tileManager
            if (manager != null) manager.tileLimit = limit
            Unit
        }

        8 -> {
            val disabled = value as Boolean
            val manager = owner.tileManager
            // Refreshing only on a real change avoids a redundant refresh when the same flag is
            // emitted again.
            if (manager != null && manager.disabledBackgroundTiles != disabled) {
                manager.disabledBackgroundTiles = disabled
                manager.refresh("disabledBackgroundTilesChanged")
            }

            Unit
        }

        9 -> {
            // Width sits in the high 32 bits of the packed value and height in the low 32, and
            // halving truncates, so a 1081×1920 view gives 540×960.
            val viewSize = value as PixelSize
            val previous = owner.preferredTileSizeState.value
            // The preferred tile size is half the view size; it is only replaced when it differs enough.
            val newSize = pixelSizeOf(
                (viewSize.packedValue shr 32).toInt() / 2,
                (viewSize.packedValue and 0xffffffffL).toInt() / 2
            )
            var changed = false
            // An empty new size leaves changed false, so the stored size is kept.
            if (!newSize.isEmpty()) {
                    if (!previous.isEmpty()) {
                        val g1 = (newSize.packedValue shr 32).toInt()
                        val y1 = (previous.packedValue shr 32).toInt()
                        // Growing must at least double the width, while shrinking must lose at
                        // least half. With a previous width of 540, a new width of 1080
                        // (difference 540 ≥ 540) or 270 (difference 270 ≥ 270) counts as a change,
                        // but 400 (difference 140 < 270) does not, and the height is then tested
                        // the same way.
                        if (abs(g1 - y1) >= y1 * (if (g1 > y1) 1.0f else 0.5f)) changed = true
                        else {
                            val g2 = (newSize.packedValue and 0xffffffffL).toInt()
                            val y2 = (previous.packedValue and 0xffffffffL).toInt()
                            val ratio = if (g2 > y2) 1.0f else 0.5f
                            changed = abs(g2 - y2) >= y2 * ratio
                        }
                    } else changed = true
            }

            // The comparison is logged whether or not the size is replaced.
            owner.logger.log(
                LogLevel.Debug,
                TileSizeChangeMessage(
                    previous.packedValue,
                    newSize.packedValue,
                    changed,
                    owner
                )
            )

            if (changed) owner.preferredTileSizeState.value = newSize
            Unit
        }

        else -> {
            // Stores a fresh PixelSize built from the same packed value.
            owner.contentSizeState.value = PixelSize((value as PixelSize).packedValue)
            Unit
        }
    }
}
