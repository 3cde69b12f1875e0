/*
 * Applies single ImageDecoder, window-layout and audio settings through static wrappers; each call
 * changes only the object passed in.
 */
package A2;

import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.view.WindowManager;

public abstract class Api28Helper {
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Hardware-allocated bitmaps live in graphics memory and are immutable; useSoftwareAllocator
     * makes the opposite choice for callers that need pixel access.
     */
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void asImageSource(Object imageSource) {
        // Only the cast is performed; the result is not used
        ImageDecoder.Source source = (ImageDecoder.Source) imageSource;
    }

    /**
     * Gives the lowest volume index allowed for the music stream.
     */
    public static int minVolume(AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
