package com.chat.assistant.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.chat.assistant.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player without any controls: its layout holds only the surface container, so the video
 * plays as a background and takes no touch input.
 */
public class EmptyGSYVideoPlayer extends StandardGSYVideoPlayer {

    public EmptyGSYVideoPlayer(Context context) {
        super(context);
    }

    public EmptyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_control_video;
    }
}
