// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video). No video
// is decoded: the player inflates getLayoutId(), puts a plain View in its "surface_container",
// keeps its state (url, looping, playing) and reports start-prepared and prepared on the main
// looper when started, then auto-complete after CLIP_DURATION_MS unless it loops.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** How long the stand-in takes to "play" one pass of a clip. */
    public static final long CLIP_DURATION_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable clipEnd = this::onClipEnd;
    private String url;
    private String title;
    private boolean looping;
    private boolean playing;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }
        int containerId = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        View container = containerId != 0 ? findViewById(containerId) : null;
        ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : this;
        parent.addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The player's layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Stops what is playing and takes the new source; it plays after startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        stop();
        this.url = url;
        this.title = title;
        return true;
    }

    public void startPlayLogic() {
        stop();
        if (TextUtils.isEmpty(url)) {
            String failedUrl = url;
            handler.post(() -> {
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPlayError(failedUrl, title, this);
                }
            });
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        String startedUrl = url;
        handler.post(() -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onStartPrepared(startedUrl, title, this);
            }
        });
        handler.post(() -> {
            playing = true;
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(startedUrl, title, this);
            }
            handler.postDelayed(clipEnd, CLIP_DURATION_MS);
        });
    }

    private void onClipEnd() {
        if (looping) {
            handler.postDelayed(clipEnd, CLIP_DURATION_MS);
            return;
        }
        playing = false;
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url, title, this);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public void release() {
        stop();
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
