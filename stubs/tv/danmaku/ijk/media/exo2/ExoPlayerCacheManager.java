// Stand-in for GSYVideoPlayer's ExoPlayer cache manager (tv.danmaku.ijk.media.exo2): answers from
// the cache that CacheHelper fills.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;

public class ExoPlayerCacheManager implements ICacheManager {
    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return CacheHelper.isCached(context, url);
    }
}
