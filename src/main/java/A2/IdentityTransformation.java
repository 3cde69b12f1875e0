package A2;

import android.content.Context;

import java.security.MessageDigest;

import load.FlowSink;

import engine.Record;

public final class IdentityTransformation implements FlowSink {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    public final Record transform(Context context, Record resource, int outWidth, int outHeight) {
        // Returns the input unchanged whatever size is requested.
        return resource;
    }
}
