/*
 * Small, non-fullscreen player controller for the home screen: it inflates its own layout, wires
 * clicks and seek events, and shows or hides its bars as the base class toggles it. Playback
 * actions are delegated to the shared mVodController, while the StartPlay, LiveStartPlay and
 * StopPlay methods switch between a preview state and a playing state. In the preview state
 * ll_vodlength is visible, and onShow, onHide and updatePlayState all branch on it. updatePlayType
 * records the type that later gates the bottom menu, and nowspeed links the speed label, the speed
 * panel and the callers of getspeed and setspeed.
 */
package com.tencent.liteav.demo.play.controller;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.utils.DensityUtil;
import com.tencent.liteav.demo.play.utils.LogUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVodSpeedView;

public class HomeTCVodControllerSmall extends HomeTCVodControllerBase implements View.OnClickListener, TCVodSpeedView.Callback {

    private ImageView mSnapshotLive;
    private ImageView mIvPause;
    public ImageView mIvPause2, mIvFullScreen;
    private ImageView iv_volume, vodlengthicon;

    public TextView mTvTitle;
    public TextView vodlength;
    private RelativeLayout ll_vodplayer, tvtitlebg;
    private LinearLayout ll_vodlength;
    private RelativeLayout rl_menu;
    private AudioManager mAudioManager;
    private LinearLayout bomlinear, llbommenu;

    private TCVodSpeedView mVodMoreView;
    /**
     * Stored by ShareState.
     */
    int state = 0;
    public ImageView iv_bg;
    /**
     * True after updateCurrentVolume saw a music-stream volume of 0; the volume button reads the
     * live mute state instead of this field.
     */
    boolean isvolume;
    int volumesize;

    private Bitmap mBackgroundBmp;
    public ImageView mBackground;
    private ImageView mIvWatermark;
    public TextView mspeed;

    /**
     * Speed label text such as "1.0x"; it is passed to the speed panel so the matching option
     * shows as checked.
     */
    private String nowspeed;
    Context context;
    /**
     * Play type last passed to updatePlayType; type 2 keeps the bottom menu hidden in onShow.
     */
    int playType;

    public HomeTCVodControllerSmall(Context context) {
        super(context);
        // context must be set before initViews, which uses it for density conversion and the audio
        // service.
        this.context = context;
        initViews();
    }

    public HomeTCVodControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HomeTCVodControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    @Override
    void onShow() {

        // The title always appears with the controller, including in the preview state.
        tvtitlebg.setVisibility(VISIBLE);
        mTvTitle.setVisibility(VISIBLE);

        // While the preview duration strip is visible, the playback bar stays hidden so the two do
        // not overlap.
        if (ll_vodlength.getVisibility() == VISIBLE) {
            ll_vodplayer.setVisibility(GONE);
        } else {
            // The centre pause button is skipped while the cover image still covers the video.
            if(mBackground.getVisibility()!=VISIBLE){
                mIvPause.setVisibility(VISIBLE);
            }

            ll_vodplayer.setVisibility(VISIBLE);
            if(playType != 2) {
                llbommenu.setVisibility(View.VISIBLE);
            }
        }

        if(mPlayType != 2){
            mspeed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void onHide() {

        // A "gpjs_sliding" broadcast goes out each time the controller hides, so listeners
        // elsewhere can react.
        Intent intent = new Intent();
        intent.setAction("gpjs_sliding");
        context.sendBroadcast(intent);

        // The title and pause button are hidden only during playback; in the preview state set by
        // StopPlay they stay visible.
        if (ll_vodlength.getVisibility() == GONE) {
            mTvTitle.setVisibility(GONE);
            tvtitlebg.setVisibility(GONE);
            mIvPause.setVisibility(GONE);

        }
        mspeed.setVisibility(View.GONE);
        ll_vodplayer.setVisibility(GONE);


    }


    @SuppressLint("NewApi")
    private void initViews() {
        // Every findViewById below depends on this layout being attached to this view first.
        mLayoutInflater.inflate(R.layout.vod_controller_small_home, this);
        mSnapshotLive = (ImageView) findViewById(R.id.ivSnapshotLive);
        mLayoutReplay = (LinearLayout) findViewById(R.id.layout_replay);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        tvtitlebg = (RelativeLayout) findViewById(R.id.tv_titlerl);
        mIvPause = (ImageView) findViewById(R.id.iv_pause);
        mIvPause2 = (ImageView) findViewById(R.id.iv_pause2);
        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.seekbar_progress);
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        mIvFullScreen = (ImageView) findViewById(R.id.iv_fullscreen);
        mPbLiveLoading = (ProgressBar) findViewById(R.id.pb_live);
        mspeed = (TextView) findViewById(R.id.tv_speed);
        vodlength = (TextView) findViewById(R.id.tv_vodlength);
        ll_vodplayer = (RelativeLayout) findViewById(R.id.ll_vodplayer);
        llbommenu = (LinearLayout) findViewById(R.id.ll_vodmenu);
        ll_vodlength = (LinearLayout) findViewById(R.id.ll_vodlength);
        vodlengthicon = (ImageView) findViewById(R.id.iv_vodlengthicon);
        iv_volume = (ImageView) findViewById(R.id.iv_volume);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);

        rl_menu = (RelativeLayout) findViewById(R.id.rl_menu);

        mVodMoreView = (TCVodSpeedView) findViewById(R.id.small_vodspeedView);
        mVodMoreView.setCallback(this);

        iv_volume.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mLayoutReplay.setOnClickListener(this);

        // A 1 dp radius converted to pixels gives the white speed label slightly rounded corners.
        int margin = DensityUtil.dip2px(context, 1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(margin);
        mspeed.setBackground(drawable);
        mspeed.setTextColor(Color.parseColor("#333434"));
        mspeed.setOnClickListener(this);

        nowspeed = "1.0x";
        mspeed.setText(nowspeed);

        // The base method is called with false, so the layout starts in its non-fullscreen form.
        isfull(false);

        //视频底部播放栏半透明
        ll_vodlength.getBackground().setAlpha(127);
        // Alpha runs 0 to 255, so 127 is about 50% and 204 is 80% opaque.
        ll_vodplayer.getBackground().setAlpha(204);
        //全屏按钮设置
        mIvFullScreen.setImageResource(R.drawable.home_fullscreen);
        vodlengthicon.setImageResource(R.drawable.home_time);
        mIvPause2.setImageResource(R.drawable.home_play);

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Sets the volume icon from the current music-stream volume before the first click.
        this.updateCurrentVolume();


        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mBackground = (ImageView) findViewById(R.id.small_iv_background);
        // The field is still null during construction, so the posted task returns without effect;
        // a bitmap given earlier to setBackground would only be kept in the field.
        setBackground(mBackgroundBmp);

        mIvWatermark = (ImageView) findViewById(R.id.small_iv_water_mark);

    }


    /**
     * Reads the music-stream volume and picks the muted icon at 0, the normal icon otherwise;
     * volumesize is only written in the zero case.
     */
    private void updateCurrentVolume() {
        int mvolumeSize = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        LogUtil.e("  当前音量 " + mvolumeSize);
        if (mvolumeSize == 0) {
            iv_volume.setImageResource(R.drawable.home_volume_close);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            isvolume = true;
            volumesize = 0;
        } else {
            isvolume = false;
            iv_volume.setImageResource(R.drawable.home_volume);
        }
    }

    public void setBackground(final Bitmap bitmap) {
        // Posted so the bitmap is applied on the UI thread; if mBackground is not yet found, the
        // bitmap is kept in mBackgroundBmp instead.
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    return;
                }
                if (mBackground == null) {
                    mBackgroundBmp = bitmap;
                } else {
                    setBitmap(mBackground, bitmap);
                }
            }
        });
    }

    public void dismissBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                // Does nothing if the cover is already hidden, so repeated calls do not restart
                // the fade.
                if (mBackground.getVisibility() != VISIBLE) {
                    return;
                }
                // Fades the cover from fully opaque to transparent over 500 ms.
                ValueAnimator valueAnim = ValueAnimator.ofFloat(1.0f, 0f);
                valueAnim.setDuration(500);
                valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        mBackground.setAlpha(animatedValue);
                        // The last frame delivers exactly the end value 0, which removes the cover
                        // from layout.
                        if (animatedValue == 0f) {
                            mBackground.setVisibility(GONE);
                        }
                    }
                });
                valueAnim.start();
            }
        });
    }

    public void showBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                // Opposite fade, 0 to 1 over 500 ms, with no check on the current state.
                ValueAnimator valueAnim = ValueAnimator.ofFloat(0f, 1.0f);
                valueAnim.setDuration(500);
                valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        mBackground.setAlpha(animatedValue);
                        // Visibility is set on the first frame, so the fade from 0 to 1.0 is seen.
                        if (mBackground.getVisibility() != VISIBLE) {
                            mBackground.setVisibility(VISIBLE);
                        }
                    }
                });

                valueAnim.start();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_pause) {
            // The volume icon is refreshed first, so a volume changed outside the player shows up
            // on the next pause tap.
            updateCurrentVolume();
            changePlayState();
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.tv_speed) {
            showMoreView();
        } else if (id == R.id.iv_fullscreen) {

        } else if (id == R.id.iv_volume) {

            LogUtil.e("  volumesize " + volumesize + "  isvolume " + isvolume);
            // Mute checks need API 23 or later, so on older devices this button does nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                // This local value shadows the field, which keeps its old value.
                boolean isvolume=mAudioManager.isStreamMute(AudioManager.STREAM_MUSIC);
                LogUtil.e(" isvolume   " + isvolume);
                if (isvolume) {
                    // 100 and -100 are the AudioManager ADJUST_UNMUTE and ADJUST_MUTE values;
                    // flags 0 means no system volume panel is shown.
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    iv_volume.setImageResource(R.drawable.home_volume);
                } else {
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, 0);
                    iv_volume.setImageResource(R.drawable.home_volume_close);
                }
            }
        }

    }

    private void showMoreView() {
        // Hides the controller before opening the speed panel, so the two are never shown
        // together.
        hide();
        mVodMoreView.speedchecked(nowspeed);
        mVodMoreView.setVisibility(View.VISIBLE);
    }

    private void backToLive() {
        mVodController.resumeLive();
    }

    private void onBack() {
        // Asks the controller to handle back with argument 1.
        mVodController.onBackPress(1);
        mVodController.getCurrentPlaybackTime();
    }

    public void fullScreen() {
        // Asks the controller for play mode 2.
        mVodController.onRequestPlayMode(2);
    }

    public void updatePlayState(boolean isPlaying) {
        // In the preview state the pause button is hidden, so its icon is not changed.
        if (ll_vodlength.getVisibility() == VISIBLE) {
            return;
        }

        if (isPlaying) {
            mIvPause.setImageResource(R.drawable.ic_vod_pause_normal);
        } else {
            mIvPause.setImageResource(R.drawable.ic_vod_play_normal);
        }


    }

    /**
     * Live playback: it clears the preview overlay and hides the pause button, because a live
     * stream is not paused from here.
     */
    public void LiveStartPlay() {


        iv_bg.setVisibility(GONE);
        mIvPause2.setVisibility(GONE);
        ll_vodlength.setVisibility(GONE);
        mPbLiveLoading.setVisibility(GONE);
        mTvTitle.setVisibility(GONE);
        tvtitlebg.setVisibility(GONE);
        mIvPause.setVisibility(GONE);
        tvtitlebg.setBackgroundResource(R.drawable.top_shadow2);


    }


    /**
     * On-demand playback: it clears the same preview overlay but keeps the pause button, set to
     * the pause icon, for onShow to reveal.
     */
    public void StartPlay() {

        iv_bg.setVisibility(GONE);
        mIvPause2.setVisibility(GONE);
        ll_vodlength.setVisibility(GONE);
        mPbLiveLoading.setVisibility(GONE);
        mTvTitle.setVisibility(GONE);
        tvtitlebg.setVisibility(GONE);
        mIvPause.setImageResource(R.drawable.home_pause);
        tvtitlebg.setBackgroundResource(R.drawable.top_shadow2);


    }


    /**
     * Returns to the preview state: the cover, the play overlay, the duration strip and a title on
     * a transparent background, with the playback bar, pause button and replay layout hidden.
     */
    public void StopPlay() {
        iv_bg.setVisibility(VISIBLE);
        mIvPause2.setVisibility(VISIBLE);
        ll_vodlength.setVisibility(VISIBLE);
        mTvTitle.setVisibility(VISIBLE);
        mPbLiveLoading.setVisibility(GONE);
        ll_vodplayer.setVisibility(GONE);
        mIvPause.setVisibility(GONE);
        mLayoutReplay.setVisibility(GONE);
        mIvPause.setImageResource(R.drawable.home_play);
        tvtitlebg.setBackgroundResource(R.color.transparent);
        tvtitlebg.setVisibility(VISIBLE);

    }

    public void showSnapshotBitmap(Bitmap bitmap) {
        // A null bitmap leaves the current snapshot unchanged.
        if (bitmap != null && mSnapshotLive != null) {
            mSnapshotLive.setVisibility(VISIBLE);
            mSnapshotLive.setImageBitmap(bitmap);
        }
    }

    public void hideSnapshotBitmap() {
        if (mSnapshotLive != null) {
            mSnapshotLive.setVisibility(GONE);
        }
    }

    /**
     * Used while a new source loads: the progress is reset to 0, and the spinner takes the place
     * of the play overlay.
     */
    public void refreshstate() {
        InitProgress();
        mIvPause2.setVisibility(GONE);
        mPbLiveLoading.setVisibility(VISIBLE);
    }


    public void stopvod() {
        mIvPause2.setVisibility(GONE);
        mPbLiveLoading.setVisibility(GONE);
    }

    @Override
    public void updateTitle(String title) {
        super.updateTitle(title);
        // Shows mTitle after the base call rather than the argument.
        mTvTitle.setText(mTitle);
    }

    @Override
    public void updatePlayType(int type) {
        LogUtil.e(" 首页播放器--播放类型： "+type + " 总时长： "+mTvDuration.getText().toString().trim());
        super.updatePlayType(type);
        playType = type;
        // Case 1 shows the duration with a clock icon; case 2 uses the live icon, hides the
        // duration and menu and fills the seek bar to 100 of 100; case 3 only hides the duration;
        // other values just record the type.
        switch (type) {
            case 1:
                mTvDuration.setVisibility(VISIBLE);
                vodlengthicon.setImageResource(R.drawable.home_time);
                break;
            case 2:
                vodlengthicon.setImageResource(R.drawable.home_live);
                mTvDuration.setVisibility(GONE);
                llbommenu.setVisibility(View.GONE);
                mSeekBarProgress.setProgress(100);
                break;
            case 3:
                mTvDuration.setVisibility(GONE);
                break;


        }
    }

    @Override
    public void setWaterMarkBmp(final Bitmap bmp, final float xR, final float yR) {
        super.setWaterMarkBmp(bmp, xR, yR);
        if(bmp != null ){
            // Posted so getWidth and getHeight return measured sizes and not 0 before layout.
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    // Centres the mark on the fractional point: with xR 0.5, width 1000 and a
                    // bitmap 200 wide, the left edge is 500 - 100 = 400.
                    int leftMargin = (int) (xR * width) - bmp.getWidth() / 2;
                    int topMargin = (int) (yR * height) - bmp.getHeight() / 2;
                    mIvWatermark.setX(leftMargin);
                    mIvWatermark.setY(topMargin);
                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, bmp);

                }
            });
        }else{
            // A null bitmap hides the mark immediately, without posting.
            mIvWatermark.setVisibility(GONE);

        }


    }


    @Override
    protected void onToggleControllerView() {
        super.onToggleControllerView();
        // Any tap that toggles the controller also closes an open speed panel.
        if (mVodMoreView.getVisibility() == View.VISIBLE) {
            mVodMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSpeedChange(float speed) {
        mVodController.onSpeedChange(speed);
        if (mspeed != null) {
            // The float is formatted by string concatenation, so 1.25f gives "1.25x" and 1.0f
            // gives "1.0x", which matches the initial label.
            nowspeed = speed + "x";
        }
        mspeed.setText(nowspeed);
    }

    public String getspeed() {
        return nowspeed;
    }

    public void setspeed(String speed) {
        // The label changes without notifying the controller, so callers must set the player's
        // speed separately.
        nowspeed = speed;
        mspeed.setText(nowspeed);
    }


    public void ShareState(int _state) {
        state = _state;
    }

    public void InitProgress() {
        mSeekBarProgress.setProgress(0);
        isfull(false);
    }

    public void InitSpeed() {
        // Only hides the panel; the label and nowspeed keep their current speed.
        mVodMoreView.setVisibility(View.GONE);
    }

    public void RefreshVolume(){
        updateCurrentVolume();
    }

}
