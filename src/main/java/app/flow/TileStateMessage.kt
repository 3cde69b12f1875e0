/*
 * Builds a debug message for a successful tile manager reset. It includes the label, a short form
 * of the image info, the preferred tile size unpacked from a Long, the tile grid map joined inside
 * brackets, and the image source description, and the text is assembled only when invoked.
 */
package app.flow

import app.geometry.toSizeString
import app.image.ImageInfo
import app.image.ImageSource
import app.model.PixelSize
import app.tiles.TileManager

class TileStateMessage(
    private val label: String,
    private val imageInfo: ImageInfo,
    private val tileSize: Long,
    private val tileManager: TileManager,
    private val imageSource: ImageSource
) : () -> String {
    override fun invoke(): String {
        return "SubsamplingEngine. resetTileManager:$label. success. " +
                "imageInfo=${imageInfo.toShortString()}. " +
                "preferredTileSize=${PixelSize(tileSize).toSizeString()}, " +
                "tileGridMap=${tileManager.tileGridMap.joinToString(",", "[", "]") { it.toString() }}. '${imageSource.describe()}'"
    }
}
