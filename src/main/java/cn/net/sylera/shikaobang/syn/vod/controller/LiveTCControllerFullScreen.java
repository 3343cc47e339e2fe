/*
 * Provides a full-screen overlay for a video player: a top bar and a bottom bar, a live-status
 * panel, and swipe gestures that change brightness and volume. Touches enter through onTouchEvent
 * and go to a GestureDetector. A single tap there toggles the bars, and a scroll goes to
 * TCVideoGestureUtil, which calls back to update the volume/brightness indicator and the
 * more-options panel. A HideControlsRunnable is posted on the view's handler seven seconds after
 * the bars appear or a touch ends, and it is removed on each touch down. The stored play state and
 * play type decide whether the pause button pauses or resumes, and whether the live-status panel
 * shows. Taps reach the player only after setCallback or setControllerCallback has assigned a
 * ControllerCallback.
 */
package cn.net.sylera.shikaobang.syn.vod.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.liteav.demo.video.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.video.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.video.bean.TCVideoQuality;
import com.tencent.liteav.demo.video.net.TCLogReport;
import com.tencent.liteav.demo.video.utils.TCVideoGestureUtil;
import com.tencent.liteav.demo.video.view.TCPointSeekBar;
import com.tencent.liteav.demo.video.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.video.view.TCVideoTakePlayLayout;
import com.tencent.liteav.demo.video.view.TCVodMoreView;
import com.tencent.liteav.demo.video.view.TCVodQualityView;
import com.tencent.liteav.demo.video.view.TCVolumeBrightnessProgressLayout;
import com.tencent.rtmp.TXImageSprite;

import feature.core.base.app.common.util.ScreenUtil;
import feature.core.base.app.common.video.live.LiveControllerCallback;
import feature.core.base.app.common.video.controller.HideControlsRunnable;
import feature.core.base.app.common.video.controller.PlayerController;
import feature.core.base.app.common.video.controller.ControllerCallback;

import java.util.ArrayList;
import java.util.List;

public class LiveTCControllerFullScreen extends RelativeLayout implements PlayerController, View.OnClickListener,
        TCVodMoreView.Callback, TCVodQualityView.Callback,
        TCPointSeekBar.OnSeekBarChangeListener, TCPointSeekBar.OnSeekBarPointClickListener {

    /**
     * Receives back, pause, resume, seek and back-to-live requests. Every use is null-checked, so
     * these taps do nothing until a callback is assigned.
     */
    public ControllerCallback playerCallback;
    public RelativeLayout topLayout;
    public ConstraintLayout bottomLayout;
    public ImageView backView;
    public TextView titleView;
    public View moreButton;
    public ProgressBar liveProgress;
    /**
     * Created in init after inflateViews has run. The autoHideControls call inside inflateViews
     * therefore sees it as null, shows the bars and posts no timer.
     */
    public HideControlsRunnable hideControlsTask;
    /**
     * True after show and false after hide; autoHideControls reads it to choose between the two.
     */
    public boolean controlsShown;
    /**
     * Starts at -1, which matches no case in togglePause, so the pause button only shows the bars
     * until a state update arrives.
     */
    public int playState = -1;
    public int playType;
    public List<TCPlayKeyFrameDescInfo> keyFrames;
    public TXImageSprite imageSprite;
    /**
     * seekToKeyFrame calls keyFrames.get on this value, so it must hold a valid index.
     * onSeekBarPointClick sets it.
     */
    public int selectedKeyFrame = -1;
    /**
     * Flipped by toggleLock; while it is true, onScroll ignores swipes.
     */
    public boolean locked;
    public GestureDetector gestureDetector;
    public TCVideoGestureUtil gestureUtil;

    public TCVolumeBrightnessProgressLayout volumeBrightnessLayout;
    public TCVideoProgressLayout videoProgressLayout;
    public TCVodMoreView moreView;
    public LiveControllerCallback liveControllerCallback;
    public SwitchCompat viewSwitch;
    public View liveStatusLayout;
    public ImageView liveStatusIcon;
    public TextView liveStatusText;
    /**
     * Holds the last value passed to updateLiveStatus, and each state update passes it back in so
     * the icon and text stay the same across states.
     */
    public boolean liveEnded = false;

    public TCVideoTakePlayLayout takePlayLayout;

    public LiveTCControllerFullScreen(Context context) {
        super(context);
        init(context);
    }

    public LiveTCControllerFullScreen(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public LiveTCControllerFullScreen(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    /**
     * setThumbnail asks the sprite for the thumbnail at this position.
     */
    public int timePosition = 0;

    /**
     * Inflates the views before building the gesture objects, because the gesture callbacks use
     * moreView and volumeBrightnessLayout when events arrive.
     */
    private void init(Context context) {
        inflateViews(context);
        hideControlsTask = new HideControlsRunnable(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (gestureUtil != null) {
                    // Each new touch re-seeds the helper with the current view width before any
                    // scroll is checked.
                    gestureUtil.reset(getWidth(), 0);
                }
                // Returning true from onDown is what makes GestureDetector keep reporting the
                // scroll and tap events of this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Swipes are ignored while the more-options panel is open, so dragging inside it
                // does not change brightness or volume.
                if (moreView.getVisibility() == VISIBLE) {
                    return false;
                }
                if (locked) {
                    return false;
                }
                // The first event can be null when the detector never saw the matching down event.
                if (e1 == null || e2 == null) return false;

                //手势调整亮度、声音
                if (gestureUtil != null && volumeBrightnessLayout != null)
                    gestureUtil.check(volumeBrightnessLayout.getHeight(), e1, e2, distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap toggles the bars and also closes the more-options panel
                // if it is open.
                autoHideControls();
                return true;
            }

            // Consumes double taps without action; the detector does not report them as single
            // taps afterwards.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }
        });
        // With long press disabled, a finger that rests and then moves is still reported as a
        // scroll; after a long press fires, the detector sends no scrolls.
        gestureDetector.setIsLongpressEnabled(false);
        gestureUtil = new TCVideoGestureUtil(getContext());
        gestureUtil.setVideoGestureListener(new TCVideoGestureUtil.VideoGestureListener() {

            @Override
            public void onBrightnessGesture(float newBrightness) {
                if (volumeBrightnessLayout != null) {
                    moreView.setNewBrightness(newBrightness);
                    // Scales the brightness fraction to a percent for the indicator, so 0.45
                    // becomes 45.
                    volumeBrightnessLayout.setProgress((int) (newBrightness * 100));
                    volumeBrightnessLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                    volumeBrightnessLayout.show();
                }
            }

            @Override
            public void onSeekGesture(int progress) {
                if (playType != 2) {
                    return;
                }
            }

            @Override
            public void onSeekProgress(int percent) {
            }

            @Override
            public void onVolumeGesture(float volumeProgress) {
                if (volumeBrightnessLayout != null) {
                    moreView.setVolumeProgress(volumeProgress);
                    volumeBrightnessLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                    // The volume value is passed through with its fraction truncated, so 37.8
                    // becomes 37.
                    volumeBrightnessLayout.setProgress((int) volumeProgress);
                    volumeBrightnessLayout.show();
                }
            }
        });
    }

    /**
     * Inflates the layout into this view and wires the click listeners. The switch setup sits in
     * its own try, so a failure there is printed and the other views are still found.
     */
    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tiku_vod_live_controller_full, this);
        try {
            try {
                viewSwitch = findViewById(R.id.viewSwitchBtn);
                viewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Mirrors the switch state; onTouchEvent reads it to decide whether to let
                        // right-edge touches go to other views.
                        gestureEnabled = isChecked;
                        if (liveControllerCallback != null) {
                            if (isChecked) {
                                liveControllerCallback.onSwitchChecked();
                            } else {
                                liveControllerCallback.onSwitchUnchecked();
                            }
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } finally {
        }
        bottomLayout = findViewById(R.id.superplayer_ll_bottom);
        liveStatusLayout = findViewById(R.id.clLiveStatus);
        liveStatusIcon = findViewById(R.id.ivLiveStatusIcon);
        liveStatusText = findViewById(R.id.tvLiveStatus);
        takePlayLayout = findViewById(R.id.tvlTakeProgressLayout);

        topLayout = findViewById(R.id.superplayer_rl_top);
        findViewById(R.id.superplayer_rl_top_back).setOnClickListener(this);
        topLayout.setOnClickListener(this);
        backView = findViewById(R.id.superplayer_iv_back);
        titleView = findViewById(R.id.superplayer_tv_title);
        moreButton = findViewById(R.id.superplayer_iv_more);
        liveProgress = findViewById(R.id.superplayer_pb_live);
        moreView = (TCVodMoreView) findViewById(R.id.superplayer_vod_more);
        moreView.setCallback(this);
        backView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        volumeBrightnessLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.superplayer_gesture_progress);
        videoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.superplayer_video_progress_layout);
        // Runs while hideControlsTask is still null, so the bars appear with no hide timer until
        // the first touch-up.
        autoHideControls();
    }

    /**
     * Sets the field to null after release, so a second call does nothing.
     */
    private void releaseSprite() {
        if (imageSprite != null) {
            imageSprite.release();
            imageSprite = null;
        }
    }

    public void updateLight() {
        moreView.updateCurrentLight();
    }

    @Override
    public void updatePlayType(int type) {
        playType = type;
        switch (type) {
            case 1:
                moreView.showSpeed();
                break;
            case 2: {
                moreView.updatePlayType(2);
                moreView.hideSpeed();
            }
        }
    }

    @Override
    public void updateTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void updatePlayState(int state) {
        switch (state) {
            case 1:
                setViewVisible(liveProgress, false);
                setViewVisible(liveStatusLayout, false);
                break;
            case 2:
                // In state 2, updateLiveStatus may show the panel, but the next line hides it
                // again, so only the icon and text are refreshed.
                updateLiveStatus(liveEnded);
                setViewVisible(liveStatusLayout, false);
                break;
            case 3:
                setViewVisible(liveProgress, true);
                updateLiveStatus(liveEnded);
                break;
            case 4:
                updateLiveStatus(liveEnded);
                break;
        }
        playState = state;
    }

    private void setViewVisible(View v, boolean isV) {
        // GONE, not INVISIBLE, so hidden views take no layout space.
        v.setVisibility(isV ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting lets child views handle touches first; this view's onTouchEvent only
        // gets events that the children leave unhandled.
        return false;
    }

    public boolean intercepting = false;
    public boolean gestureEnabled = true;

    public void setIntercept(boolean intercepting) {
        this.intercepting = intercepting;
    }


    public float touchDownX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // The detector sees every event before the edge check, so taps and scrolls are still
            // detected even when this method then returns false.
            gestureDetector.onTouchEvent(event);
        }
        int screenX = (int) event.getRawX();
        float screenY = event.getY();
        String message = "onInterceptTouchEvent:  " + screenX + "  " + screenY;
        // On a 1080-pixel-wide screen the limit is 864, so with the switch on, a touch at raw x
        // 900 returns false and does not touch the hide timer.
        float maxWidth = ScreenUtil.getScreenWidth(getContext()) * 0.8f;

        // touches in the right-hand fifth are left to other views while the switch is on
        if (screenX > maxWidth && gestureEnabled) {
            message = "onInterceptTouchEvent: screen * 0.8f " + maxWidth;
            return false;
        }
        // The try covers getHandler, which returns null while the view is detached from a window.
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A down event cancels any pending hide, and the matching up event posts it again
                // after 7000 ms. The bars therefore stay while a finger is down and go seven
                // seconds after it lifts.
                touchDownX = (int) event.getRawX();
                // 停止自动隐藏控制器的任务
                getHandler().removeCallbacks(hideControlsTask);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // 启动或重新开始自动隐藏控制器的任务
                getHandler().postDelayed(hideControlsTask, 7000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setLiveControllerCallBack(LiveControllerCallback callback) {
        liveControllerCallback = callback;
    }

    @Override
    public float updateVideoProgress(long currentTime, long duration) {
        if (playType == 2) {
        }
        return 0;
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        // While the seek bar is being dragged, the pending hide is cancelled; onStopTrackingTouch
        // posts it again after 7000 ms.
        getHandler().removeCallbacks(hideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        int progress = seekBar.getProgress();
        int duration = seekBar.getMax();
        if (playType == 2) {
        } else {
        }
        getHandler().postDelayed(hideControlsTask, 7000);
    }

    /**
     * Truncates the frame's float time, so 12.7 seeks to 12, then resumes playback. When keyFrames
     * is null it seeks to 0.
     */
    private void seekToKeyFrame() {
        float time = keyFrames != null ? keyFrames.get(selectedKeyFrame).time : 0;
        if (playerCallback != null) {
            playerCallback.onSeekTo((int) time);
            playerCallback.onResume();
        }
    }

    @Override
    public void onSeekBarPointClick(View view, final int seekInfoIndex) {
        if (keyFrames == null) {
            return;
        }
        // 发送观看视频 seek 打点点击事件的播控日志上报
        TCLogReport.getInstance().uploadLogs("player_point", 0, 0);
        selectedKeyFrame = seekInfoIndex;
        // 将seekbar中的位置从view空间转换到全局坐标空间
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] locations = new int[2];
                view.getLocationInWindow(locations);
                int x = locations[0];
                String vttText = keyFrames.get(seekInfoIndex).content;
                showSeekPreview(x);
            }
        });
    }

    private void showSeekPreview(int location) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back icon, the title and the top back area all send the same onBackPressed(2)
        // request.
        if (id == R.id.superplayer_iv_back
                || id == R.id.superplayer_tv_title || id == R.id.superplayer_rl_top_back) {
            if (playerCallback != null) {
                playerCallback.onBackPressed(2);
            }
        } else if (id == R.id.superplayer_iv_pause) {
            togglePause();
        } else if (id == R.id.superplayer_iv_danmuku) {
            toggleDanmaku();
        } else if (id == R.id.superplayer_iv_snapshot) {
        } else if (id == R.id.superplayer_iv_more) {
            showMoreView();
        } else if (id == R.id.superplayer_tv_quality) {
            showQualityMenu();
        } else if (id == R.id.superplayer_iv_lock) {
            toggleLock();
        } else if (id == R.id.superplayer_ll_replay) {
            resumePlayback();
        } else if (id == R.id.superplayer_tv_back_to_live) {
            if (playerCallback != null) {
                playerCallback.onResumeLive();
            }
        } else if (id == R.id.superplayer_large_tv_vtt_text) {
            seekToKeyFrame();
        }
    }

    /**
     * Hides the bars first so the panel opens alone, then refreshes the panel's brightness
     * reading.
     */
    private void showMoreView() {
        hide();
        moreView.setVisibility(View.VISIBLE);
        moreView.updateCurrentLight();
    }

    private void showQualityMenu() {
    }

    /**
     * Locking hides the bars and unlocking shows them; while locked, onScroll ignores swipes.
     */
    private void toggleLock() {
        locked = !locked;
        if (locked) {
            hide();
        } else {
            show();
        }
    }

    private void toggleDanmaku() {
    }

    /**
     * Toggles the bars. When it shows them, it removes any pending hide before posting a new one,
     * so only one timer is ever queued. The more-options panel is closed in both branches.
     */
    private void autoHideControls() {
        try {
            if (controlsShown) {
                hide();
            } else {
                show();
                if (hideControlsTask != null) {
                    getHandler().removeCallbacks(hideControlsTask);
                    getHandler().postDelayed(hideControlsTask, 7000);
                }
            }
            if (moreView.getVisibility() == VISIBLE) {
                moreView.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a sprite is set and it returns a bitmap.
     */
    private void setThumbnail(int progress) {
        if (imageSprite != null) {
            Bitmap bitmap = imageSprite.getThumbnail(timePosition);
            if (bitmap != null) {
                videoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    private void togglePause() {
        // States 1 and 3 send a pause and states 2 and 4 send a resume. Every other value,
        // including the initial -1, only shows the bars.
        switch (playState) {
            case 1:
            case 3:
                if (playerCallback != null) {
                    playerCallback.onPause();
                }
                show();
                break;
            case 2:
            case 4:
                if (playerCallback != null) {
                    playerCallback.onResume();
                }
                show();
                break;
            default:
                show();
        }
    }

    private void resumePlayback() {
        if (playerCallback != null) {
            playerCallback.onResume();
        }
    }

    @Override
    public void release() {
        releaseSprite();
    }

    @Override
    public void show() {
        try {
            // The flag is set before the views are touched, so autoHideControls treats the bars as
            // shown even if a later step throws.
            controlsShown = true;
            topLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            new ArrayList<>();
            if (keyFrames != null) {
                for (TCPlayKeyFrameDescInfo frame : keyFrames) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hide() {
        controlsShown = false;
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
    }

    @Override
    public void onSpeedChange(float speedLevel) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onChoiceSpeed(float speedLevel) {
    }

    @Override
    public void onMirrorChange(boolean checked) {
    }

    @Override
    public void onHWAcceleration(boolean checked) {
        if (playerCallback != null) {
            // Writes a global setting shared through the config singleton, and only while a player
            // callback is assigned.
            SuperPlayerGlobalConfig.getInstance().enableHWAcceleration = checked;
        }
    }

    @Override
    public void setWatermark(Bitmap bitmap, float x, float y) {
    }

    @Override
    public void setBackground(Bitmap bitmap) {
    }

    @Override
    public void hideBackground() {
    }

    @Override
    public void showBackground() {
    }

    @Override
    public void onQualitySelect(TCVideoQuality quality) {
    }

    /**
     * Mirrors updatePlayState, except that state 2 with play type 2 uses the network speed:
     * netSpeed 0 shows the status panel, while 120 hides it.
     */
    public void updateLiveState(int playState, int netSpeed) {
        switch (playState) {
            case 1:
                setViewVisible(liveProgress, false);
                setViewVisible(liveStatusLayout, false);
                break;
            case 2:
                updateLiveStatus(liveEnded);
                if (playType == 2) {
                    if (netSpeed <= 0) {
                        setViewVisible(liveStatusLayout, true);
                    } else {
                        setViewVisible(liveStatusLayout, false);
                    }
                } else {
                    setViewVisible(liveStatusLayout, false);
                }
                break;
            case 3:
                setViewVisible(liveProgress, true);
                updateLiveStatus(liveEnded);
                break;
            case 4:
                updateLiveStatus(liveEnded);
                break;
        }
        this.playState = playState;
    }

    /**
     * Chooses the ended or paused icon and text from the flag. Visibility depends only on
     * playType: the panel shows for type 2 whether or not the stream has ended.
     */
    public void updateLiveStatus(boolean isLiveEnd) {
        liveEnded = isLiveEnd;
        if (isLiveEnd) {
            liveStatusIcon.setImageResource(R.drawable.ic_live_end_status);
            liveStatusText.setText("直播已结束");
        } else {
            liveStatusIcon.setImageResource(R.drawable.ic_live_pause_status);
            liveStatusText.setText("直播暂停中");
        }
        if (playType == 2) {
            setViewVisible(liveStatusLayout, true);
        } else {
            setViewVisible(liveStatusLayout, false);
        }
    }

    @Override
    public void setCallback(ControllerCallback callback) {
        this.playerCallback = callback;
    }

    public void hideBackPlay() {
        moreView.hideBackPlay();
    }

    public void setControllerCallback(ControllerCallback playerInterface) {
        this.playerCallback = playerInterface;
    }

    public void setSnapshotBitmap(Bitmap snapshotBitmap) {
        // Looks up the background image on each call, so the inflated layout must contain
        // ivBackground.
        ImageView ivSnapshot = findViewById(R.id.ivBackground);
        ivSnapshot.setImageBitmap(snapshotBitmap);
    }
}
