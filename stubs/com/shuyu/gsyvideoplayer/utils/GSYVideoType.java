// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils): the global render
// and show-type settings. The stand-in player keeps them but renders with a plain View.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int renderType = TEXTURE;
    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static int getRenderType() {
        return renderType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
