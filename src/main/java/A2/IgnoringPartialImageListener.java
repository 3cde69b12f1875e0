/*
 * Returning false makes ImageDecoder fail the decode with its exception instead of handing back an
 * incomplete image.
 */
package A2;

import android.graphics.ImageDecoder;

public final class IgnoringPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
