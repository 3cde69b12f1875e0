// Replacement for zoomimage's ImageSource; only the file source is used here.
package com.github.panpf.zoomimage.subsampling;

import java.io.File;

public final class ImageSource {
    final File file;

    private ImageSource(File file) {
        this.file = file;
    }

    public static ImageSource fromFile(File file) {
        return new ImageSource(file);
    }
}
