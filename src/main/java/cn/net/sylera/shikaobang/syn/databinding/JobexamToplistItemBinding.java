package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binds jobexam_toplist_item: a LinearLayout root with a time text and its label.
 */
public final class JobexamToplistItemBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuTextView itemexamTime;

  @j0
  public final TikuTextView itemexamTimelabel;

  /**
   * Both text parameters share a type, so swapping them compiles but shows the label in the time
   * view; keep the order matching bind.
   */
  public JobexamToplistItemBinding(@j0 LinearLayout rootView, @j0 TikuTextView itemexamTime,
      @j0 TikuTextView itemexamTimelabel) {
    this.rootView = rootView;
    this.itemexamTime = itemexamTime;
    this.itemexamTimelabel = itemexamTimelabel;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static JobexamToplistItemBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static JobexamToplistItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.jobexam_toplist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static JobexamToplistItemBinding bind(@j0 View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.itemexam_time;
      TikuTextView itemexamTime = rootView.findViewById(id);
      if (itemexamTime == null) {
        break missingId;
      }

      id = R.id.itemexam_timelabel;
      TikuTextView itemexamTimelabel = rootView.findViewById(id);
      if (itemexamTimelabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new JobexamToplistItemBinding((LinearLayout) rootView, itemexamTime,
          itemexamTimelabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
