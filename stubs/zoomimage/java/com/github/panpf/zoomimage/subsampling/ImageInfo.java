// Replacement for zoomimage's ImageInfo: the full image's size and MIME type.
package com.github.panpf.zoomimage.subsampling;

import com.github.panpf.zoomimage.util.IntSizeCompat;

public final class ImageInfo {
    private final IntSizeCompat size;

    /** The MIME type is not needed here: the file is decoded by BitmapFactory. */
    public ImageInfo(IntSizeCompat size, String mimeType) {
        this.size = size;
    }

    public IntSizeCompat getSize() {
        return size;
    }
}
