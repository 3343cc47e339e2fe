// Stand-in for the Tencent SuperPlayer view (a native video player, not in the tree): a plain frame with the
// small controller's background and, over it, its cover (iv_bg); it keeps the model it was asked to play and its
// play mode, the listeners and whether its share button shows; it decodes nothing: a model with a stream address
// plays (the cover gives way), its position going on with the clock from where it was asked to start (held on
// pause, on again on resume); its progress listener hears the position it was asked to start at.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SuperPlayerView extends FrameLayout {

    /** Play modes: 1 inline, 2 full screen, 3 floating window. */
    public static final int PLAYMODE_WINDOW = 1;

    public interface BackListener {
        void back();
    }

    public interface ShareListener {
        void share(int content);
    }

    /** The page around the player: told when the player enters and leaves full screen. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();
    }

    /** Told the play position and the length of the video, in milliseconds. */
    public interface OnPlayerProgressListener {
        void onPlayProgress(int progress, int total);
    }

    /** The share button of the controller was tapped. */
    public interface OnVodShareListener {
        void onVodShare();
    }

    /** A controller's images: the cover (iv_bg) and the background shown while not playing. */
    public static class Controller {
        public ImageView iv_bg;
        public ImageView mBackground;
        private boolean playing;

        Controller(Context context) {
            iv_bg = new ImageView(context);
            mBackground = new ImageView(context);
        }

        public void StopPlay() {
            playing = false;
        }
    }

    public Controller mVodControllerSmall;
    public Controller mVodControllerLarge;
    protected SuperPlayerModel model;
    protected int playMode = PLAYMODE_WINDOW;
    protected BackListener backListener;
    protected ShareListener shareListener;
    protected int shareState;
    protected OnPlayerProgressListener progressListener;
    protected OnVodShareListener vodShareListener;
    protected boolean shareButtonShown;
    /** The position (seconds) the last model was asked to start at. */
    protected int startPosition;
    /** Whether it plays, paused by onPause, where it was (ms) when it last started or paused, and since when (uptime ms). */
    protected boolean playing;
    protected boolean paused;
    protected int playedTo;
    protected long playingSince;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVodControllerSmall = new Controller(context);
        mVodControllerLarge = new Controller(context);
        addView(mVodControllerSmall.mBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVodControllerSmall.iv_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mVodControllerSmall.iv_bg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Where it plays (ms). */
    protected int position() {
        return playing ? playedTo + (int) (SystemClock.uptimeMillis() - playingSince) : playedTo;
    }

    public void setBackListener(BackListener listener) {
        this.backListener = listener;
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    public void SetShareState(int state) {
        this.shareState = state;
    }

    public void playWithModel(SuperPlayerModel model, int position) {
        this.model = model;
        this.startPosition = position;
        playing = !TextUtils.isEmpty(model.url) || (model.multiURLs != null && !model.multiURLs.isEmpty());
        paused = false;
        playedTo = position * 1000;
        playingSince = SystemClock.uptimeMillis();
        mVodControllerSmall.iv_bg.setVisibility(playing ? GONE : VISIBLE);
        // the position it plays from (ms), as the player reports its progress
        if (progressListener != null) {
            progressListener.onPlayProgress(position * 1000, (int) (model.maxTime * 1000));
        }
    }

    public void setOnPlayerProgressListener(OnPlayerProgressListener listener) {
        this.progressListener = listener;
    }

    public void setOnShareListener(OnVodShareListener listener) {
        this.vodShareListener = listener;
    }

    public void showShareButton() {
        shareButtonShown = true;
    }

    public void hideShareButton() {
        shareButtonShown = false;
    }

    public void initPlayerHeader(String appkey, String clientcode, String version) {
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        this.playMode = mode;
    }

    public void onResume() {
        if (paused) {
            paused = false;
            playing = true;
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void onPause() {
        if (playing) {
            playedTo = position();
            playing = false;
            paused = true;
        }
    }

    public void release() {
    }

    public void resetPlayer() {
        model = null;
        playing = false;
        paused = false;
        playedTo = 0;
        mVodControllerSmall.iv_bg.setVisibility(VISIBLE);
        mVodControllerSmall.StopPlay();
    }
}
