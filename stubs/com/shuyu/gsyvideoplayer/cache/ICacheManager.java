// Stand-in for GSYVideoPlayer's ICacheManager (com.shuyu.gsyvideoplayer.cache).
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;

public interface ICacheManager {
    /** Whether url is already fully in the cache. */
    boolean cachePreview(Context context, File cacheDir, String url);
}
