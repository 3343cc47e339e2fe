// Stand-in for the dl7 IjkPlayerView (not served, plays through native ijkplayer): an empty view that plays nothing; starting a source reports an error to the error listener.
package com.dl7.player.media;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerView extends FrameLayout {
    // ijkplayer's "unknown error" code.
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private final IMediaPlayer mPlayer = new IMediaPlayer() {
    };
    private IMediaPlayer.OnInfoListener mInfoListener;
    private IMediaPlayer.OnErrorListener mErrorListener;
    private BackListener mBackListener;
    private String mTitle;
    private String mSource;
    private boolean mPlayerFlag;

    public interface BackListener {
        void back();
    }

    public IjkPlayerView(Context context) {
        super(context);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkPlayerView init() {
        return this;
    }

    public IjkPlayerView isLive(boolean isLive) {
        return this;
    }

    public IjkPlayerView isLocalVideo(boolean isLocal) {
        return this;
    }

    public IjkPlayerView setMediaQuality(int quality) {
        return this;
    }

    public IjkPlayerView setTitle(String title) {
        mTitle = title;
        return this;
    }

    public IjkPlayerView setVideoPath(String url) {
        mSource = url;
        return this;
    }

    // The first non-empty of the given stream URLs is taken as the source.
    public IjkPlayerView setVideoSource(String mediaSmooth, String mediaMedium, String mediaHigh, String mediaSuper, String mediaBd) {
        for (String url : new String[]{mediaSmooth, mediaMedium, mediaHigh, mediaSuper, mediaBd}) {
            if (url != null && !url.isEmpty()) {
                mSource = url;
                break;
            }
        }
        return this;
    }

    public void start() {
        if (mSource == null || mErrorListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mErrorListener.onError(mPlayer, MEDIA_ERROR_UNKNOWN, 0);
            }
        });
    }

    public void seekTo(int position) {
    }

    public void reset() {
        mSource = null;
    }

    public int getCurPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public void setPlayer(boolean player) {
        mPlayerFlag = player;
    }

    public boolean getplayer() {
        return mPlayerFlag;
    }

    public void _setControlBarVisible(boolean isShowBar) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public boolean handleVolumeKey(int keyCode) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mErrorListener = listener;
    }

    public void setBackListener(BackListener listener) {
        mBackListener = listener;
    }
}
