// Stand-in for the dl7 IjkPlayerView (not served, plays through native ijkplayer): an empty view that decodes nothing; starting a
// source reports its rendering start to the info listener; while it plays, the position goes on with the clock from where it was
// sought (held on pause, 0 for a new source or after a reset; the duration is unknown, 0, as nothing is decoded).
package com.dl7.player.media;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerView extends FrameLayout {
    private final IMediaPlayer mPlayer = new IMediaPlayer() {
    };
    private IMediaPlayer.OnInfoListener mInfoListener;
    private IMediaPlayer.OnErrorListener mErrorListener;
    private BackListener mBackListener;
    private String mTitle;
    private String mSource;
    private boolean mPlayerFlag;
    private boolean mRendering;
    private int mPosition;
    private boolean mPlaying;
    private long mPlayingSince;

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
        mRendering = false;
        mPlaying = false;
        mPosition = 0;
        return this;
    }

    // The first non-empty of the given stream URLs is taken as the source.
    public IjkPlayerView setVideoSource(String mediaSmooth, String mediaMedium, String mediaHigh, String mediaSuper, String mediaBd) {
        for (String url : new String[]{mediaSmooth, mediaMedium, mediaHigh, mediaSuper, mediaBd}) {
            if (url != null && !url.isEmpty()) {
                mSource = url;
                mRendering = false;
                mPlaying = false;
                mPosition = 0;
                break;
            }
        }
        return this;
    }

    // A source renders once, as a player's first frame does; starting it again (resume) goes on where it is.
    public void start() {
        if (mSource != null && !mPlaying) {
            mPlaying = true;
            mPlayingSince = SystemClock.uptimeMillis();
        }
        if (mSource == null || mRendering || mInfoListener == null) {
            return;
        }
        mRendering = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mInfoListener.onInfo(mPlayer, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        });
    }

    public void seekTo(int position) {
        mPosition = position;
        mPlayingSince = SystemClock.uptimeMillis();
    }

    public void reset() {
        mSource = null;
        mRendering = false;
        mPlaying = false;
        mPosition = 0;
    }

    public int getCurPosition() {
        return mPlaying ? mPosition + (int) (SystemClock.uptimeMillis() - mPlayingSince) : mPosition;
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
        mPosition = getCurPosition();
        mPlaying = false;
    }

    public void onDestroy() {
        onPause();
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
