// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player): records which
// player engine was chosen. The stand-in player always plays through media3's ExoPlayer.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
