// Replacement for zoomimage's SubsamplingImage: the full-size image behind a view's preview.
package com.github.panpf.zoomimage.subsampling;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class SubsamplingImage {
    private static final int MAX_SIDE = 4096;

    private final ImageSource imageSource;
    private final ImageInfo imageInfo;

    public SubsamplingImage(ImageSource imageSource, ImageInfo imageInfo) {
        this.imageSource = imageSource;
        this.imageInfo = imageInfo;
    }

    /** Decodes the whole image, halved until its longer side fits MAX_SIDE. */
    public Bitmap decode() {
        int longest = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        return BitmapFactory.decodeFile(imageSource.file.getAbsolutePath(), options);
    }
}
