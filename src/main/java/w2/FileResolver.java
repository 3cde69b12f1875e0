/*
 * Maps a cache key to a file and stores an upload request under a key.
 */
package w2;

import com.google.android.gms.internal.ads.sn;

import java.io.File;

import s2.CacheKey;

public interface FileResolver {
    File resolveFile(CacheKey key);

    void store(CacheKey key, sn uploadRequest);
}
