/*
 * Immutable transform value holding a packed scale, a packed offset called origin, a rotation, and
 * packed scale and rotation origins. The full constructor rejects the invalid scale and offset
 * sentinels. The mask constructor and copy fill unmasked parts from defaults or from a source.
 * equals, hashCode and toString compare and print each field through the packed-value helpers.
 */
package app.transform;

/**
 * Packed scale and offset, plus a rotation and the origins that scale and rotation apply around.
 */
public final class TransformCompat {
    public final long scale;
    public final long origin;
    public final float rotation;
    public final long scaleOrigin;
    public final long rotationOrigin;

    // Defaults mask: bit 4 resets rotation to 0, bit 16 resets rotationOrigin; scaleOrigin always takes the default
    public TransformCompat(long scale, long origin, float rotation, long scaleOrigin, int dummy) {
        // The parameter named scaleOrigin is passed as the rotationOrigin argument.
        this(
            scale,
            origin,
            ((dummy & 4) != 0) ? 0f : rotation,
            TransformOriginUtil.defaultOrigin(),
            ((dummy & 16) != 0) ? TransformOriginUtil.defaultOrigin() : scaleOrigin);
    }

    public TransformCompat(long scale, long origin, float rotation, long scaleOrigin, long rotationOrigin) {
        this.scale = scale;
        this.origin = origin;
        this.rotation = rotation;
        this.scaleOrigin = scaleOrigin;
        this.rotationOrigin = rotationOrigin;

        // The check runs after all fields are assigned, but a throw still means no instance
        // escapes to the caller.
        if (scale == ScaleFactorCompat.INVALID_SCALE || origin == AngleValue.INVALID_OFFSET) {
            throw new IllegalArgumentException("ScaleFactorCompat and OffsetCompat must be specified at the same time");
        }
    }

    /**
     * Keeps the source's rotation and both origins; newOrigin is always used, and bit 1 of the
     * mask replaces newScale with the source's scale.
     */
    public static TransformCompat copy(TransformCompat source, long newScale, long newOrigin, int dummy0) {
        long scale;
        if ((dummy0 & 1) != 0) {
            newScale = source.scale;
        }
        scale = newScale;
        float rot = source.rotation;
        long scaleOrig = source.scaleOrigin;
        long rotOrig = source.rotationOrigin;
        return new TransformCompat(scale, newOrigin, rot, scaleOrig, rotOrig);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransformCompat)) return false;
        TransformCompat other = (TransformCompat) o;
        // Scale equality goes through ScaleFactorCompat.sameScale, while origin is compared as raw
        // long bits.
        if (!ScaleFactorCompat.sameScale(this.scale, other.scale)) return false;
        if (this.origin != other.origin) return false;
        if (Float.compare(this.rotation, other.rotation) != 0) return false;
        if (!TransformOriginCompat.sameOrigin(this.scaleOrigin, other.scaleOrigin)) return false;
        if (!TransformOriginCompat.sameOrigin(this.rotationOrigin, other.rotationOrigin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields with the usual 31 multiplier, in the same order that equals
        // checks them.
        int result = Long.hashCode(scale);
        result = 31 * result + Long.hashCode(origin);
        result = 31 * result + Float.hashCode(rotation);
        result = 31 * result + Long.hashCode(scaleOrigin);
        result = 31 * result + Long.hashCode(rotationOrigin);
        return result;
    }

    @Override
    public final String toString() {
        return "TransformCompat(scale=" + TransformUtils.toSizeString(scale)
            + ", offset=" + geometry.Offsets.toShortString(origin)
            + ", rotation=" + rotation
            + ", scaleOrigin=" + TransformOriginUtil.originToString(scaleOrigin)
            + ", rotationOrigin=" + TransformOriginUtil.originToString(rotationOrigin)
            + ")";
    }

    /**
     * Declared last, so it is built after the other static members; it uses a scale of 1 on both
     * axes, the default offset, no rotation and the default origins.
     */
    public static final TransformCompat IDENTITY = new TransformCompat(
        TransformUtils.pack(1.0f, 1.0f),
        AngleValue.DEFAULT_OFFSET,
        0f,
        TransformOriginUtil.defaultOrigin(),
        TransformOriginUtil.defaultOrigin());
}
