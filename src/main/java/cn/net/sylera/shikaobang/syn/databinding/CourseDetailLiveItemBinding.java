package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Holds the views of course_detail_live_item. Each view is looked up once in bind, so callers
 * don't repeat findViewById calls.
 */
public final class CourseDetailLiveItemBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final TikuView btnAudition;

  @j0
  public final Group groupAudition;

  @j0
  public final TikuImageView ivAudition;

  @j0
  public final TikuTextView tvAudition;

  @j0
  public final TikuTextView tvContent;

  @j0
  public final TikuTextView tvName;

  @j0
  public final TikuTextView tvPosition;

  public CourseDetailLiveItemBinding(@j0 ConstraintLayout rootView, @j0 TikuView btnAudition,
      @j0 Group groupAudition, @j0 TikuImageView ivAudition, @j0 TikuTextView tvAudition,
      @j0 TikuTextView tvContent, @j0 TikuTextView tvName, @j0 TikuTextView tvPosition) {
    this.rootView = rootView;
    this.btnAudition = btnAudition;
    this.groupAudition = groupAudition;
    this.ivAudition = ivAudition;
    this.tvAudition = tvAudition;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseDetailLiveItemBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseDetailLiveItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. The returned root is therefore the item itself, not the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.course_detail_live_item, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static CourseDetailLiveItemBinding bind(@j0 View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    // Views are checked in field order and only the first missing one is reported. Reordering the
    // checks changes which ID the error names.
    missingId: {
      id = R.id.btnAudition;
      TikuView btnAudition = rootView.findViewById(id);
      if (btnAudition == null) {
        break missingId;
      }

      id = R.id.groupAudition;
      Group groupAudition = rootView.findViewById(id);
      if (groupAudition == null) {
        break missingId;
      }

      id = R.id.ivAudition;
      TikuImageView ivAudition = rootView.findViewById(id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.tvAudition;
      TikuTextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TikuTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TikuTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new CourseDetailLiveItemBinding((ConstraintLayout) rootView, btnAudition,
          groupAudition, ivAudition, tvAudition, tvContent, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
