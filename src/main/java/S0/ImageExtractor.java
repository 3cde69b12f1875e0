/*
 * Wraps a media3 SingleSampleExtractor, which emits the whole input as one sample, and adds a
 * format check in sniff. The variant fixes the MIME type given to the delegate: 1 is HEIF, 2 is
 * WebP and any other value is AVIF. It also fixes the signature sniff tests for: 0 is AVIF, 1 is
 * HEIF and any other value is WebP. init, read and seek forward to the delegate. sniff only peeks,
 * so read still sees the input from the start.
 */
package S0;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.DefaultExtractorInput;

import androidx.media3.common.util.ParsableByteArray;

// Variant 0 reads AVIF, 1 reads HEIF, any other value reads WebP.
public final class ImageExtractor
        implements Extractor {
    public final int variant;
    /**
     * Four-byte buffer reused by every sniff step. Each step resets it, so readUnsignedInt reads
     * the newly peeked bytes from position 0.
     */
    public final ParsableByteArray scratch;
    public final SingleSampleExtractor delegate;

    public ImageExtractor(int variant) {
        this.variant = variant;
        // Case 2 is the only path to the WebP MIME type; 0 and every value other than 1 or 2 fall
        // to the AVIF default.
        switch (variant) {
            case 1: {
                scratch = new ParsableByteArray(4);
                delegate = new SingleSampleExtractor(-1, -1, "image/heif");
                break;
            }
            case 2: {
                scratch = new ParsableByteArray(4);
                delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
            }
            default: {
                scratch = new ParsableByteArray(4);
                delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        // All three branches make the same call, so the variant matters only through the delegate
        // built in the constructor; read and seek follow the same pattern.
        switch (variant) {
            case 0: {
                delegate.init(output);
                break;
            }
            case 1: {
                delegate.init(output);
                break;
            }
            default: {
                delegate.init(output);
                break;
            }
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws java.io.IOException {
        switch (this.variant) {
            default: {
                // "RIFF" followed after four bytes by "WEBP"
                this.scratch.reset(4);
                ParsableByteArray scratch = this.scratch;
                byte[] data = scratch.getData();
                // The cast needs a DefaultExtractorInput, and any other ExtractorInput makes sniff
                // throw ClassCastException. Because allowEndOfInput is false, peekFully throws
                // EOFException rather than returning false when fewer than four bytes remain.
                DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
                extractorInput.peekFully(data, 0, 4, false);
                if (scratch.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                // Skips bytes 4 to 7 unchecked, so the second comparison reads bytes 8 to 11.
                extractorInput.advancePeekPosition(4, false);
                scratch.reset(4);
                extractorInput.peekFully(scratch.getData(), 0, 4, false);
                return scratch.readUnsignedInt() == 1464156752;
            }
            case 1: {
                // "ftyp" box with brand "heic"
                DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
                // Bytes 0 to 3 are skipped. Each peekFully continues from the current peek
                // position, so the two checks cover bytes 4 to 7 and then bytes 8 to 11.
                extractorInput.advancePeekPosition(4, false);
                ParsableByteArray scratch = this.scratch;
                scratch.reset(4);
                extractorInput.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readUnsignedInt() != 1718909296) {
                    return false;
                }
                scratch.reset(4);
                extractorInput.peekFully(scratch.getData(), 0, 4, false);
                return scratch.readUnsignedInt() == 1751476579;
            }
            // Case 0 has no body and no break, so control leaves the switch and runs the AVIF
            // check below. That check has the same steps as the HEIF case, with a different brand
            // value.
            case 0: 
        }
        // "ftyp" box with brand "avif"
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
        extractorInput.advancePeekPosition(4, false);
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);
        extractorInput.peekFully(scratch.getData(), 0, 4, false);
        if (scratch.readUnsignedInt() != 1718909296) {
            return false;
        }
        scratch.reset(4);
        extractorInput.peekFully(scratch.getData(), 0, 4, false);
        return scratch.readUnsignedInt() == 1635150182;
    }

    @Override
    public final void release() {
        switch (variant) {
            default: {
                this.reset();
                break;
            }
            case 1: {
                this.clearState();
                break;
            }
            case 2: {
                this.releaseState();
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws java.io.IOException {
        switch (variant) {
            case 0: {
                return delegate.read(input, seekPosition);
            }
            case 1: {
                return delegate.read(input, seekPosition);
            }
            default: {
                return delegate.read(input, seekPosition);
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (variant) {
            case 0: {
                delegate.seek(position, timeUs);
                break;
            }
            case 1: {
                delegate.seek(position, timeUs);
                break;
            }
            default: {
                delegate.seek(position, timeUs);
                break;
            }
        }
    }

    private void reset() {
    }

    private void clearState() {
    }

    private void releaseState() {
    }
}
