/*
 * Debug message describing an engine reset, built only when invoke runs. It captures the base and
 * user transforms, the reason, the container, content and original content sizes, the layout
 * settings and the computed scales. invoke also merges the two transforms, so the log shows the
 * base, user and combined values side by side.
 */
package app.zoom;

import app.transform.TransformCompat;
import com.google.android.gms.internal.measurement.q1_2;
import format.ValueFormatter;
import text.ContentScaleText;
import util.Values;
import view.Alignment;
import view.ContentScale;
import view.ReadMode;
import view.Scales;
import view.ScalesCalculator;

public final class ResetMessage implements g7.MyClassA {
    public final TransformCompat baseTransform;
    public final TransformCompat userTransform;
    public final String reason;
    /**
     * Packed size value, printed through ValueFormatter.formatSize, as are contentSize and
     * contentOriginSize.
     */
    public final long containerSize;
    public final long contentSize;
    public final long contentOriginSize;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final ScalesCalculator scalesCalculator;
    public final ReadMode readMode;
    public final Scales scales;

    public ResetMessage(TransformCompat transformCompat, TransformCompat transformCompat2, String reason, long containerSize, long contentSize, long contentOriginSize, ContentScale contentScale, Alignment alignment, ScalesCalculator scalesCalculator, ReadMode readMode, Scales scales) {
        this.baseTransform = transformCompat;
        this.userTransform = transformCompat2;
        this.reason = reason;
        this.containerSize = containerSize;
        this.contentSize = contentSize;
        this.contentOriginSize = contentOriginSize;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.scalesCalculator = scalesCalculator;
        this.readMode = readMode;
        this.scales = scales;
    }

    @Override
    public final Object invoke() {
        TransformCompat transformCompat = this.baseTransform;
        TransformCompat transformCompat2 = this.userTransform;
        // The combined transform is worked out here, when the message is formatted, from the two
        // captured transforms; it is never stored.
        TransformCompat mergeTransform = com.bumptech.glide.MyClassC.t(transformCompat, transformCompat2);
        // q1_2.i starts the builder with the prefix, the reason and the next label already joined.
        StringBuilder sb = q1_2.i("ZoomableEngine. reset:", this.reason, ". containerSize=");
        sb.append(ValueFormatter.formatSize(this.containerSize));
        sb.append(", contentSize=");
        sb.append(ValueFormatter.formatSize(this.contentSize));
        sb.append(", contentOriginSize=");
        sb.append(ValueFormatter.formatSize(this.contentOriginSize));
        sb.append(", contentScale=");
        sb.append(ContentScaleText.describe(this.contentScale));
        sb.append(", alignment=");
        sb.append(Values.alignmentName(this.alignment));
        // Rotation is written as a fixed 0 and not read from any field.
        sb.append(", rotation=0, scalesCalculator=");
        // scalesCalculator and readMode are appended through their own toString.
        sb.append(this.scalesCalculator);
        sb.append(", readMode=");
        sb.append(this.readMode);
        sb.append(". minScale=");
        Scales scales = this.scales;
        // Each scale is formatted with 4 as the second ValueFormatter.format argument.
        sb.append(ValueFormatter.format(scales.minScale, 4));
        sb.append(", mediumScale=");
        sb.append(ValueFormatter.format(scales.mediumScale, 4));
        sb.append(", maxScale=");
        sb.append(ValueFormatter.format(scales.maxScale, 4));
        sb.append(", baseTransform=");
        sb.append(com.bumptech.glide.MyClassC.x(transformCompat));
        sb.append(", userTransform=");
        sb.append(com.bumptech.glide.MyClassC.x(transformCompat2));
        sb.append(", transform=");
        sb.append(com.bumptech.glide.MyClassC.x(mergeTransform));
        return sb.toString();
    }
}
