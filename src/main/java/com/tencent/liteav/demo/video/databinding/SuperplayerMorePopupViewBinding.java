/*
 * Binds the views of a settings popup: three seek-bar rows with title icons and labels, two toggle
 * rows and a radio group of four speed buttons. Both inflate methods end in bind. bind resolves
 * all eighteen child views by ID, one after another, and gives up at the first one that is absent.
 * Only when every lookup succeeds is the constructor called. The result is one object whose final
 * fields stay fixed for its lifetime. Callers reach every control through those fields instead of
 * repeating lookups.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * PopupWindow 更多视图
 */
public final class SuperplayerMorePopupViewBinding implements ViewBinding {
    /**
     * The only view not found by ID. bind casts whatever view it receives, so the layout's top
     * element must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLightTitle;

    @NonNull
    public final ImageView ivSpeedTitle;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final LinearLayout superplayerLlEnableAccelerate;

    @NonNull
    public final LinearLayout superplayerLlMirror;

    /**
     * Typed as ConstraintLayout, not LinearLayout. Code that reads its layout params must use the
     * ConstraintLayout kind.
     */
    @NonNull
    public final ConstraintLayout superplayerLlSpeed;

    @NonNull
    public final RadioButton superplayerRbSpeed1;

    @NonNull
    public final RadioButton superplayerRbSpeed125;

    @NonNull
    public final RadioButton superplayerRbSpeed15;

    @NonNull
    public final RadioButton superplayerRbSpeed2;

    @NonNull
    public final RadioGroup superplayerRg;

    @NonNull
    public final SeekBar superplayerSbAudio;

    @NonNull
    public final SeekBar superplayerSbLight;

    /**
     * Typed as CheckBox, while superplayerSwitchMirror is a Switch. Code handling the two toggles
     * together can only rely on their shared CompoundButton methods.
     */
    @NonNull
    public final CheckBox superplayerSwitchAccelerate;

    @NonNull
    public final Switch superplayerSwitchMirror;

    @NonNull
    public final TextView tvLightTitle;

    @NonNull
    public final TextView tvSpeedTitle;

    @NonNull
    public final TextView tvVolumeTitle;

    /**
     * Takes views that are already resolved and does no lookups or checks of its own. A caller
     * using it directly must supply every view itself for the NonNull annotations to hold.
     */
    public SuperplayerMorePopupViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLightTitle,
            @NonNull ImageView ivSpeedTitle,
            @NonNull ImageView ivVolume,
            @NonNull LinearLayout superplayerLlEnableAccelerate,
            @NonNull LinearLayout superplayerLlMirror,
            @NonNull ConstraintLayout superplayerLlSpeed,
            @NonNull RadioButton superplayerRbSpeed1,
            @NonNull RadioButton superplayerRbSpeed125,
            @NonNull RadioButton superplayerRbSpeed15,
            @NonNull RadioButton superplayerRbSpeed2,
            @NonNull RadioGroup superplayerRg,
            @NonNull SeekBar superplayerSbAudio,
            @NonNull SeekBar superplayerSbLight,
            @NonNull CheckBox superplayerSwitchAccelerate,
            @NonNull Switch superplayerSwitchMirror,
            @NonNull TextView tvLightTitle,
            @NonNull TextView tvSpeedTitle,
            @NonNull TextView tvVolumeTitle) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params are taken from parent when one is given, but attachment waits until after
        // inflation. Without that wait the inflater would return the parent and bind would search
        // the wrong tree.
        View root = inflater.inflate(R.layout.superplayer_more_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerMorePopupViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. As soon as one is absent, the break skips every later
        // lookup, and only that first missing ID is reported even if several are gone.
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
            // findViewById is generic, so assigning its result to ConstraintLayout inserts a cast.
            // A view with this ID of another class throws ClassCastException here, not the
            // missing-view error.
            ConstraintLayout superplayerLlSpeed = rootView.findViewById(id);
            if (superplayerLlSpeed == null) {
                break missingId;
            }

            // Each of the four speed buttons is required on its own. Removing any one from the
            // layout makes bind throw, even though the radio group is looked up separately.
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

            // The audio and light seek bars are checked in that order. If both are absent, the
            // message names superplayer_sb_audio.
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

            // Arguments follow constructor order. Several share a type: four RadioButtons, three
            // ImageViews and three TextViews. Swapping two of the same type still compiles but
            // binds the wrong view to a field.
            return new SuperplayerMorePopupViewBinding((RelativeLayout) rootView, ivLightTitle, ivSpeedTitle, ivVolume,
                    superplayerLlEnableAccelerate, superplayerLlMirror, superplayerLlSpeed, superplayerRbSpeed1,
                    superplayerRbSpeed125, superplayerRbSpeed15, superplayerRbSpeed2, superplayerRg, superplayerSbAudio,
                    superplayerSbLight, superplayerSwitchAccelerate, superplayerSwitchMirror, tvLightTitle,
                    tvSpeedTitle, tvVolumeTitle);
        }
        // getResourceName turns the numeric ID held in id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
