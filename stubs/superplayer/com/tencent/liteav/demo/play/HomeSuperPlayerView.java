// Stand-in for the home page's SuperPlayer view of the Tencent player module (not in the tree): the SuperPlayerView
// stand-in plus the home video strip's calls; it keeps the model, the snapshot and its listeners; a preview model
// only shows the cover; a tap on the player while it does not play is its small controller's start, which calls the
// back listener (the home starts the video from it); the model it is then given plays as SuperPlayerView's does.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class HomeSuperPlayerView extends SuperPlayerView {

    public interface OnSnapshotListener {
        void onSnapshot(Bitmap image);
    }

    public interface PlayListener {
        void Play(int state);
    }

    /** Whether playback was started by the user. */
    public boolean isstart;
    private boolean player;
    private boolean liveStopped;
    private OnSnapshotListener snapshotListener;
    private PlayListener playListener;

    public HomeSuperPlayerView(Context context) {
        this(context, null);
    }

    public HomeSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!playing && backListener != null) {
                backListener.back();
            }
        });
    }

    public void setOnSnapshotListener(OnSnapshotListener listener) {
        this.snapshotListener = listener;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    public void playShowModel(SuperPlayerModel model, long time, int type) {
        this.model = model;
    }

    public void HomeplayWithModel(SuperPlayerModel model, int position) {
        playWithModel(model, position);
    }

    public void VodsetPlayer(boolean player) {
        this.player = player;
    }

    /** Whether a player is set up; the stand-in reports none (so the home stops its video, not pauses it, when it leaves the page). */
    public boolean getplayer() {
        return false;
    }

    /** Whether it plays (the home asks it of a live stream and a video alike). */
    public boolean liveplayerstatus() {
        return playing;
    }

    /** 1 while full screen, 0 inline. */
    public int getPlayState() {
        return playMode == 2 ? 1 : 0;
    }

    public void Liveisstop(boolean stopped) {
        this.liveStopped = stopped;
    }

    public void fullback() {
        playMode = PLAYMODE_WINDOW;
    }

    public void VolumeRefresh() {
    }

    public void showSnapshotBitmap(Bitmap bitmap) {
        mVodControllerSmall.mBackground.setImageBitmap(bitmap);
    }

    public void hideSnapshotBitmap() {
        mVodControllerSmall.mBackground.setImageBitmap(null);
    }
}
