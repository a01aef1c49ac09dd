// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer.cache): makes instances of
// the cache manager class set here.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        CacheFactory.cacheManager = cacheManager;
    }

    public static ICacheManager getCacheManager() {
        // If no class was set, this stub throws, while GSYVideoPlayer falls back to its
        // ProxyCacheManager.
        if (cacheManager == null) {
            throw new IllegalStateException("CacheFactory.setCacheManager was not called");
        }
        try {
            return cacheManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cacheManager.getName(), e);
        }
    }
}
