/*
 * Holds one static placeholder load path shared by all instances, plus a map and an atomic
 * reference that belong to each instance and start empty.
 */
package J2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class TypeCache {
    /**
     * A single static instance built from Object classes, with one decode path that has an empty
     * decoder list and a unit transcoder.
     */
    public static final LoadPath SENTINEL = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodePath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.EMPTY_LIST,
                    new UnitTranscoder(),
                    null)),
            null);
    public final ArrayMap entries = new ArrayMap();
    public final AtomicReference keyRef = new AtomicReference();
}
