// Stand-in for the Tencent SuperPlayer view (a native video player, not in the tree): a plain frame with the
// small and full-screen controllers' background images; it keeps the model it was asked to play and its play
// mode, the listeners and whether its share button shows; plays nothing and reports that it is not playing;
// its progress listener hears the position it was asked to start at.
package com.tencent.liteav.demo.play;

import android.content.Context;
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

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVodControllerSmall = new Controller(context);
        mVodControllerLarge = new Controller(context);
        addView(mVodControllerSmall.mBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
    }

    public void onPause() {
    }

    public void release() {
    }

    public void resetPlayer() {
        model = null;
        mVodControllerSmall.StopPlay();
    }
}
