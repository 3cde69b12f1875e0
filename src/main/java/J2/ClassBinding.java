/*
 * Holds a source class, a target class and a transcoder in three final fields, set once by the
 * constructor and never reassigned.
 */
package J2;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ClassBinding {
    public final Class sourceClass;
    public final Class targetClass;
    public final ResourceTranscoder settable;

    public ClassBinding(Class cls, Class cls2, ResourceTranscoder settable) {
        this.sourceClass = cls;
        this.targetClass = cls2;
        this.settable = settable;
    }
}
