// Stand-in for GSYVideoPlayer's ExoPlayer cache helper (tv.danmaku.ijk.media.exo2): downloads
// videos into one shared media3 SimpleCache (in the app's cache folder) so they can be checked and
// played from there.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.io.IOException;

public class CacheHelper {
    private static final long MAX_CACHE_BYTES = 512L * 1024 * 1024;
    private static SimpleCache cache;

    public interface ProgressListener {
        void onProgress(long cachedBytes, long totalBytes, boolean isDone);
    }

    /** The shared cache, opened on first use. */
    public static synchronized SimpleCache getCache(Context context) {
        if (cache == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            cache = new SimpleCache(new File(app.getCacheDir(), "exo-video-cache"),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new StandaloneDatabaseProvider(app));
        }
        return cache;
    }

    /** Whether every byte of url is in the cache. */
    static boolean isCached(Context context, String url) {
        SimpleCache simpleCache = getCache(context);
        long length = ContentMetadata.getContentLength(simpleCache.getContentMetadata(url));
        return length != C.LENGTH_UNSET && simpleCache.isCached(url, 0, length);
    }

    /**
     * Downloads the first length bytes of uri (all of it when length is not positive) into the
     * cache, blocking, and reports progress; bytes already cached are not fetched again.
     */
    public void preCacheVideo(Context context, Uri uri, long length, ProgressListener listener) throws IOException {
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(uri)
                .setKey(uri.toString())
                .setLength(length > 0 ? length : C.LENGTH_UNSET)
                .build();
        CacheDataSource dataSource = new CacheDataSource.Factory()
                .setCache(getCache(context))
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context))
                .createDataSource();
        new CacheWriter(dataSource, dataSpec, null, (requestLength, bytesCached, newBytesCached) -> {
            if (listener != null) {
                listener.onProgress(bytesCached, requestLength, bytesCached == requestLength);
            }
        }).cache();
    }

    /** Closes the shared cache; the next use opens it again. */
    public static synchronized void release() {
        if (cache != null) {
            cache.release();
            cache = null;
        }
    }
}
