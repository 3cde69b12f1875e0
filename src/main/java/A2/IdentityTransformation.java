/*
 * Glide transformation that leaves resources unchanged, shared through the single INSTANCE.
 */
package A2;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Adds nothing to the digest, so applying this transformation does not change cache keys.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}

    /**
     * Returns the input unchanged, whatever size is requested.
     */
    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
