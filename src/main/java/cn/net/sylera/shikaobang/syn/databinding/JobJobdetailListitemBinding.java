package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binds job_jobdetail_listitem: nine required child views under a LinearLayout root. The four line
 * fields are typed as plain View, so any view type with those IDs passes the lookup.
 */
public final class JobJobdetailListitemBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuImageView itemjsjobtypelistIcon;

  @j0
  public final LinearLayout itemjsjobtypelistIconll;

  @j0
  public final TikuTextView itemjsjobtypelistLabel;

  @j0
  public final View itemjsjobtypelistLine;

  @j0
  public final View itemjsjobtypelistLine2;

  @j0
  public final View itemjsjobtypelistLine3;

  @j0
  public final View itemjsjobtypelistLine4;

  @j0
  public final LinearLayout itemjsjobtypelistLl;

  @j0
  public final TikuTextView itemjsjobtypelistTitle;

  public JobJobdetailListitemBinding(@j0 LinearLayout rootView,
      @j0 TikuImageView itemjsjobtypelistIcon, @j0 LinearLayout itemjsjobtypelistIconll,
      @j0 TikuTextView itemjsjobtypelistLabel, @j0 View itemjsjobtypelistLine,
      @j0 View itemjsjobtypelistLine2, @j0 View itemjsjobtypelistLine3,
      @j0 View itemjsjobtypelistLine4, @j0 LinearLayout itemjsjobtypelistLl,
      @j0 TikuTextView itemjsjobtypelistTitle) {
    this.rootView = rootView;
    this.itemjsjobtypelistIcon = itemjsjobtypelistIcon;
    this.itemjsjobtypelistIconll = itemjsjobtypelistIconll;
    this.itemjsjobtypelistLabel = itemjsjobtypelistLabel;
    this.itemjsjobtypelistLine = itemjsjobtypelistLine;
    this.itemjsjobtypelistLine2 = itemjsjobtypelistLine2;
    this.itemjsjobtypelistLine3 = itemjsjobtypelistLine3;
    this.itemjsjobtypelistLine4 = itemjsjobtypelistLine4;
    this.itemjsjobtypelistLl = itemjsjobtypelistLl;
    this.itemjsjobtypelistTitle = itemjsjobtypelistTitle;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static JobJobdetailListitemBinding inflate(@j0 LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root element are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @j0
  public static JobJobdetailListitemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.job_jobdetail_listitem, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static JobJobdetailListitemBinding bind(@j0 View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // The order of lookups decides the reported ID. A layout missing both line3 and title reports
    // only line3.
    missingId: {
      TikuImageView itemjsjobtypelistIcon = rootView.findViewById(R.id.itemjsjobtypelist_icon);
      if (itemjsjobtypelistIcon == null) {
        id = R.id.itemjsjobtypelist_icon;
        break missingId;
      }
      LinearLayout itemjsjobtypelistIconll = rootView.findViewById(R.id.itemjsjobtypelist_iconll);
      if (itemjsjobtypelistIconll == null) {
        id = R.id.itemjsjobtypelist_iconll;
        break missingId;
      }
      TikuTextView itemjsjobtypelistLabel = rootView.findViewById(R.id.itemjsjobtypelist_label);
      if (itemjsjobtypelistLabel == null) {
        id = R.id.itemjsjobtypelist_label;
        break missingId;
      }
      // Declared as View, so no narrower type is required. Changing the layout's element type for
      // these four IDs needs no change here.
      View itemjsjobtypelistLine = rootView.findViewById(R.id.itemjsjobtypelist_line);
      if (itemjsjobtypelistLine == null) {
        id = R.id.itemjsjobtypelist_line;
        break missingId;
      }
      View itemjsjobtypelistLine2 = rootView.findViewById(R.id.itemjsjobtypelist_line2);
      if (itemjsjobtypelistLine2 == null) {
        id = R.id.itemjsjobtypelist_line2;
        break missingId;
      }
      View itemjsjobtypelistLine3 = rootView.findViewById(R.id.itemjsjobtypelist_line3);
      if (itemjsjobtypelistLine3 == null) {
        id = R.id.itemjsjobtypelist_line3;
        break missingId;
      }
      View itemjsjobtypelistLine4 = rootView.findViewById(R.id.itemjsjobtypelist_line4);
      if (itemjsjobtypelistLine4 == null) {
        id = R.id.itemjsjobtypelist_line4;
        break missingId;
      }
      LinearLayout itemjsjobtypelistLl = rootView.findViewById(R.id.itemjsjobtypelist_ll);
      if (itemjsjobtypelistLl == null) {
        id = R.id.itemjsjobtypelist_ll;
        break missingId;
      }
      TikuTextView itemjsjobtypelistTitle = rootView.findViewById(R.id.itemjsjobtypelist_title);
      if (itemjsjobtypelistTitle == null) {
        id = R.id.itemjsjobtypelist_title;
        break missingId;
      }
      // All nine views exist at this point. A root that is not a LinearLayout still fails on this
      // cast.
      return new JobJobdetailListitemBinding((LinearLayout) rootView, itemjsjobtypelistIcon,
          itemjsjobtypelistIconll, itemjsjobtypelistLabel, itemjsjobtypelistLine,
          itemjsjobtypelistLine2, itemjsjobtypelistLine3, itemjsjobtypelistLine4,
          itemjsjobtypelistLl, itemjsjobtypelistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
