package J2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cache.SimpleMap;

import pipeline.Pipeline;
import pipeline.PipelineStage;

import transform.Transform;

public final class TypeCache {
    /**
     * A single shared placeholder pipeline with one stage typed on Object throughout, so callers
     * can compare against it by identity.
     */
    public static final Pipeline SENTINEL = new Pipeline(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new PipelineStage(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.EMPTY_LIST,
                    new Transform(0),
                    null)),
            null);
    /**
     * Starts with capacity 0 and grows as entries are added.
     */
    public final SimpleMap entries = new SimpleMap(0);
    public final AtomicReference keyRef = new AtomicReference();
}
