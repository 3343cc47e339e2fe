/*
 * Binds the views of the jobsearch_setting_activity layout, including a check box and two
 * RecyclerViews, to final fields. Both inflate methods load the layout and delegate to bind. bind
 * looks up seven children in order and aborts at the first absent one with a NullPointerException
 * that carries its resource name; otherwise it returns one instance. clSetting is never looked up:
 * bind assigns the root view itself to it, so clSetting and rootView always refer to the same
 * object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class JobsearchSettingActivityBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSettingCheck;

  /**
   * The same view as rootView when built by bind; handlers set on either one act on the one root.
   */
  @NonNull
  public final TikuConstraintLayout clSetting;

  @NonNull
  public final TikuTextView jsmajorRecord;

  @NonNull
  public final TikuImageView jsmajorRecordicon;

  @NonNull
  public final TikuLineLayout llSettingArea;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvSettingArea;

  @NonNull
  public final RecyclerView rvSettingTime;

  /**
   * Takes the root and clSetting as separate arguments but does not check that they match; bind
   * passes the same view for both.
   */
  public JobsearchSettingActivityBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull CheckBox cbSettingCheck, @NonNull TikuConstraintLayout clSetting,
      @NonNull TikuTextView jsmajorRecord, @NonNull TikuImageView jsmajorRecordicon,
      @NonNull TikuLineLayout llSettingArea, @NonNull NormalToolbar normalToolbar,
      @NonNull RecyclerView rvSettingArea, @NonNull RecyclerView rvSettingTime) {
    this.rootView = rootView;
    this.cbSettingCheck = cbSettingCheck;
    this.clSetting = clSetting;
    this.jsmajorRecord = jsmajorRecord;
    this.jsmajorRecordicon = jsmajorRecordicon;
    this.llSettingArea = llSettingArea;
    this.normalToolbar = normalToolbar;
    this.rvSettingArea = rvSettingArea;
    this.rvSettingTime = rvSettingTime;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root even when parent is given,
    // so bind searches the right tree; parent only shapes the layout params.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_setting_activity,
        parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below with id naming that view.
    missingId: {
      id = R.id.cbSettingCheck;
      CheckBox cbSettingCheck = (CheckBox) rootView.findViewById(id);
      if (cbSettingCheck == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root serves as clSetting. If
      // cbSettingCheck was found but the root is not a TikuConstraintLayout, the
      // ClassCastException is thrown at this line, before any later lookup runs.
      TikuConstraintLayout clSetting = (TikuConstraintLayout) rootView;

      // id must be reassigned before each lookup, since the line above leaves it on
      // cbSettingCheck; a failure here must report jsmajor_record.
      id = R.id.jsmajor_record;
      TikuTextView jsmajorRecord = (TikuTextView) rootView.findViewById(id);
      if (jsmajorRecord == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_recordicon;
      TikuImageView jsmajorRecordicon = (TikuImageView) rootView.findViewById(id);
      if (jsmajorRecordicon == null) {
        break missingId;
      }

      id = R.id.llSettingArea;
      TikuLineLayout llSettingArea = (TikuLineLayout) rootView.findViewById(id);
      if (llSettingArea == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvSettingArea;
      RecyclerView rvSettingArea = (RecyclerView) rootView.findViewById(id);
      if (rvSettingArea == null) {
        break missingId;
      }

      id = R.id.rvSettingTime;
      RecyclerView rvSettingTime = (RecyclerView) rootView.findViewById(id);
      if (rvSettingTime == null) {
        break missingId;
      }

      // The root is cast again at this point. By now it is known to be a TikuConstraintLayout,
      // because the cast for clSetting already passed.
      return new JobsearchSettingActivityBinding((TikuConstraintLayout) rootView, cbSettingCheck,
          clSetting, jsmajorRecord, jsmajorRecordicon, llSettingArea, normalToolbar, rvSettingArea,
          rvSettingTime);
    }
    // The message gives the full resource name of the first missing view in lookup order, for
    // example the cbSettingCheck entry when every view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
