package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.video.R;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * PopupWindow 更多视图
 */
public final class SuperplayerMorePopupViewBinding implements c {
    @j0
    public final RelativeLayout rootView;

    @j0
    public final ImageView ivLightTitle;

    @j0
    public final ImageView ivSpeedTitle;

    @j0
    public final ImageView ivVolume;

    @j0
    public final LinearLayout superplayerLlEnableAccelerate;

    @j0
    public final LinearLayout superplayerLlMirror;

    /**
     * This field is typed ConstraintLayout. The element with this id in the layout must match, or
     * the lookup in bind fails with a cast error.
     */
    @j0
    public final ConstraintLayout superplayerLlSpeed;

    /**
     * Each of the four speed buttons is looked up on its own, apart from the group that holds
     * them, and each one must be present.
     */
    @j0
    public final RadioButton superplayerRbSpeed1;

    @j0
    public final RadioButton superplayerRbSpeed125;

    @j0
    public final RadioButton superplayerRbSpeed15;

    @j0
    public final RadioButton superplayerRbSpeed2;

    @j0
    public final RadioGroup superplayerRg;

    @j0
    public final SeekBar superplayerSbAudio;

    @j0
    public final SeekBar superplayerSbLight;

    /**
     * This field is declared as CheckBox. A Switch with this id would fail the cast in bind.
     */
    @j0
    public final CheckBox superplayerSwitchAccelerate;

    /**
     * This one is declared as Switch, unlike the accelerate toggle above.
     */
    @j0
    public final Switch superplayerSwitchMirror;

    @j0
    public final TextView tvLightTitle;

    @j0
    public final TextView tvSpeedTitle;

    @j0
    public final TextView tvVolumeTitle;

    /**
     * Parameters follow field order and the argument order in bind. Several parameters share a
     * type (three ImageViews, two SeekBars, three TextViews), so swapping any two still compiles
     * and binds the wrong view.
     */
    public SuperplayerMorePopupViewBinding(@j0 RelativeLayout rootView,
            @j0 ImageView ivLightTitle,
            @j0 ImageView ivSpeedTitle,
            @j0 ImageView ivVolume,
            @j0 LinearLayout superplayerLlEnableAccelerate,
            @j0 LinearLayout superplayerLlMirror,
            @j0 ConstraintLayout superplayerLlSpeed,
            @j0 RadioButton superplayerRbSpeed1,
            @j0 RadioButton superplayerRbSpeed125,
            @j0 RadioButton superplayerRbSpeed15,
            @j0 RadioButton superplayerRbSpeed2,
            @j0 RadioGroup superplayerRg,
            @j0 SeekBar superplayerSbAudio,
            @j0 SeekBar superplayerSbLight,
            @j0 CheckBox superplayerSwitchAccelerate,
            @j0 Switch superplayerSwitchMirror,
            @j0 TextView tvLightTitle,
            @j0 TextView tvSpeedTitle,
            @j0 TextView tvVolumeTitle) {
        this.rootView = rootView;
        this.ivLightTitle = ivLightTitle;
        this.ivSpeedTitle = ivSpeedTitle;
        this.ivVolume = ivVolume;
        this.superplayerLlEnableAccelerate = superplayerLlEnableAccelerate;
        this.superplayerLlMirror = superplayerLlMirror;
        this.superplayerLlSpeed = superplayerLlSpeed;
        this.superplayerRbSpeed1 = superplayerRbSpeed1;
        this.superplayerRbSpeed125 = superplayerRbSpeed125;
        this.superplayerRbSpeed15 = superplayerRbSpeed15;
        this.superplayerRbSpeed2 = superplayerRbSpeed2;
        this.superplayerRg = superplayerRg;
        this.superplayerSbAudio = superplayerSbAudio;
        this.superplayerSbLight = superplayerSbLight;
        this.superplayerSwitchAccelerate = superplayerSwitchAccelerate;
        this.superplayerSwitchMirror = superplayerSwitchMirror;
        this.tvLightTitle = tvLightTitle;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvVolumeTitle = tvVolumeTitle;
    }

    @Override
    @j0
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's XML layout params are not resolved against a container.
     */
    @j0
    public static SuperplayerMorePopupViewBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static SuperplayerMorePopupViewBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params here. Attaching happens below and only when
        // asked.
        View root = inflater.inflate(R.layout.superplayer_more_popup_view, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SuperplayerMorePopupViewBinding bind(@j0 View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. When the block is left by break,
        // id always holds the id that failed.
        missingId: {
            id = R.id.ivLightTitle;
            ImageView ivLightTitle = rootView.findViewById(id);
            if (ivLightTitle == null) {
                break missingId;
            }

            id = R.id.ivSpeedTitle;
            ImageView ivSpeedTitle = rootView.findViewById(id);
            if (ivSpeedTitle == null) {
                break missingId;
            }

            id = R.id.ivVolume;
            ImageView ivVolume = rootView.findViewById(id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_enable_accelerate;
            LinearLayout superplayerLlEnableAccelerate = rootView.findViewById(id);
            if (superplayerLlEnableAccelerate == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_mirror;
            LinearLayout superplayerLlMirror = rootView.findViewById(id);
            if (superplayerLlMirror == null) {
                break missingId;
            }

            id = R.id.superplayer_ll_speed;
            ConstraintLayout superplayerLlSpeed = rootView.findViewById(id);
            if (superplayerLlSpeed == null) {
                break missingId;
            }

            id = R.id.superplayer_rb_speed1;
            RadioButton superplayerRbSpeed1 = rootView.findViewById(id);
            if (superplayerRbSpeed1 == null) {
                break missingId;
            }

            id = R.id.superplayer_rb_speed125;
            RadioButton superplayerRbSpeed125 = rootView.findViewById(id);
            if (superplayerRbSpeed125 == null) {
                break missingId;
            }

            id = R.id.superplayer_rb_speed15;
            RadioButton superplayerRbSpeed15 = rootView.findViewById(id);
            if (superplayerRbSpeed15 == null) {
                break missingId;
            }

            id = R.id.superplayer_rb_speed2;
            RadioButton superplayerRbSpeed2 = rootView.findViewById(id);
            if (superplayerRbSpeed2 == null) {
                break missingId;
            }

            id = R.id.superplayer_rg;
            RadioGroup superplayerRg = rootView.findViewById(id);
            if (superplayerRg == null) {
                break missingId;
            }

            id = R.id.superplayer_sb_audio;
            SeekBar superplayerSbAudio = rootView.findViewById(id);
            if (superplayerSbAudio == null) {
                break missingId;
            }

            id = R.id.superplayer_sb_light;
            SeekBar superplayerSbLight = rootView.findViewById(id);
            if (superplayerSbLight == null) {
                break missingId;
            }

            id = R.id.superplayer_switch_accelerate;
            CheckBox superplayerSwitchAccelerate = rootView.findViewById(id);
            if (superplayerSwitchAccelerate == null) {
                break missingId;
            }

            id = R.id.superplayer_switch_mirror;
            Switch superplayerSwitchMirror = rootView.findViewById(id);
            if (superplayerSwitchMirror == null) {
                break missingId;
            }

            id = R.id.tvLightTitle;
            TextView tvLightTitle = rootView.findViewById(id);
            if (tvLightTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeedTitle;
            TextView tvSpeedTitle = rootView.findViewById(id);
            if (tvSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tvVolumeTitle;
            TextView tvVolumeTitle = rootView.findViewById(id);
            if (tvVolumeTitle == null) {
                break missingId;
            }

            // The root cast happens only after all eighteen children are found. A wrong root type
            // then shows as ClassCastException, not as a missing-view error.
            return new SuperplayerMorePopupViewBinding((RelativeLayout) rootView, ivLightTitle, ivSpeedTitle, ivVolume,
                    superplayerLlEnableAccelerate, superplayerLlMirror, superplayerLlSpeed, superplayerRbSpeed1,
                    superplayerRbSpeed125, superplayerRbSpeed15, superplayerRbSpeed2, superplayerRg, superplayerSbAudio,
                    superplayerSbLight, superplayerSwitchAccelerate, superplayerSwitchMirror, tvLightTitle,
                    tvSpeedTitle, tvVolumeTitle);
        }
        // This line runs only after a break. The resource name, in "package:type/name" form, goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view raises the same NullPointerException type, so callers can tell cases
        // apart only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
