/*
 * Wraps one media3 image Extractor and forwards the Extractor calls to it. The first constructor
 * makes a PNG single sample extractor for kind 1 and a BMP one for any other kind. The second
 * constructor sets kind 2 and picks a JPEG extractor from a flag bit. init, sniff, read and seek
 * always reach the delegate, while release is skipped for kinds 0 and 1.
 */
package imaging;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.PositionHolder;

import androidx.media3.extractor.jpeg.JpegExtractor;

import java.io.IOException;

public final class DelegatingParser implements Extractor {
    /**
     * Set once by a constructor and used for every forwarded call.
     */
    public final Extractor delegate;
    public final int kind;

    public DelegatingParser(int kind, byte flag) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // The arguments are the file signature, its length of 2 bytes and the container
                // MIME type that the media3 single sample extractor reports.
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    private final void noOp() {
    }

    private final void doNothing() {
    }

    @Override
    public final void seek(long j, long j2) {
        // Kinds 0 and 1 call through the concrete type set by the constructor, and other kinds
        // call through the interface; all of them reach the same delegate.
        switch (this.kind) {
            case 0:
                ((SingleSampleExtractor) this.delegate).seek(j, j2);
                return;
            case 1:
                ((SingleSampleExtractor) this.delegate).seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
        }
    }

    @Override
    public final int read(ExtractorInput j, PositionHolder positionHolder) throws IOException {
        switch (this.kind) {
            case 0:
                return ((SingleSampleExtractor) this.delegate).read(j, positionHolder);
            case 1:
                return ((SingleSampleExtractor) this.delegate).read(j, positionHolder);
            default:
                return this.delegate.read(j, positionHolder);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput j) throws IOException {
        switch (this.kind) {
            case 0:
                return ((SingleSampleExtractor) this.delegate).sniff(j);
            case 1:
                return ((SingleSampleExtractor) this.delegate).sniff(j);
            default:
                return this.delegate.sniff(j);
        }
    }

    @Override
    public final void release() {
        // Kinds 0 and 1 return without releasing the delegate; other kinds release it.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.delegate.release();
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.kind) {
            case 0:
                ((SingleSampleExtractor) this.delegate).init(extractorOutput);
                return;
            case 1:
                ((SingleSampleExtractor) this.delegate).init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
        }
    }

    /**
     * Bit 0 of flags chooses a JPEG single sample extractor over JpegExtractor: flags 1 or 3 give
     * the former, 0 or 2 the latter.
     */
    public DelegatingParser(int flags) {
        this.kind = 2;
        if ((flags & 1) != 0) {
            this.delegate = new SingleSampleExtractor(65496, 2, "image/jpeg");
        } else {
            this.delegate = new JpegExtractor();
        }
    }
}
