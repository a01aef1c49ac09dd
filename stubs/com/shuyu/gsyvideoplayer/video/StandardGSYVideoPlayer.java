// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video). The clip
// plays through a media3 ExoPlayer, as GSYVideoPlayer's Exo2PlayerManager engine does; with
// cacheWithPlay an http(s) clip is read through the shared cache that CacheHelper fills. The player
// inflates getLayoutId() and puts a plain View in its "surface_container" as the video output: no
// video picture is drawn (where no video decoder runs, the clip plays on without one). It reports
// start-prepared when started, prepared when the clip is ready, auto-complete when a clip that does
// not loop ends, and play-error when it cannot be played, on the main looper.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import tv.danmaku.ijk.media.exo2.CacheHelper;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean looping;
    private boolean playing;
    private boolean prepared;
    private ExoPlayer player;
    private VideoAllCallBack videoAllCallBack;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_READY && !prepared) {
                prepared = true;
                playing = true;
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
                }
            } else if (playbackState == Player.STATE_ENDED) {
                playing = false;
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url, title, StandardGSYVideoPlayer.this);
                }
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            playing = false;
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, title, StandardGSYVideoPlayer.this);
            }
        }
    };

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
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return true;
    }

    public void startPlayLogic() {
        stop();
        String startedUrl = url;
        if (TextUtils.isEmpty(startedUrl)) {
            handler.post(() -> {
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPlayError(startedUrl, title, this);
                }
            });
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        handler.post(() -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onStartPrepared(startedUrl, title, this);
            }
        });
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.addListener(playerListener);
        }
        Uri uri = Uri.parse(startedUrl);
        DataSource.Factory source = new DefaultDataSource.Factory(getContext());
        if (cacheWithPlay && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            source = new CacheDataSource.Factory()
                    .setCache(CacheHelper.getCache(getContext()))
                    .setUpstreamDataSourceFactory(source);
        }
        player.setMediaSource(new ProgressiveMediaSource.Factory(source).createMediaSource(MediaItem.fromUri(uri)));
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isInPlayingState() {
        return playing;
    }

    /** Stops and frees the engine; a later startPlayLogic makes a new one. */
    public void release() {
        stop();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
