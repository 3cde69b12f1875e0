// Replacement for zoomimage's IntSizeCompat (width and height in pixels).
package com.github.panpf.zoomimage.util;

public final class IntSizeCompat {
    private final int width;
    private final int height;

    public IntSizeCompat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
