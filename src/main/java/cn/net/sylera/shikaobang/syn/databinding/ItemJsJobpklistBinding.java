package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * <p>Generated class from view {@code @layout/item_js_jobpklist}</p>
 * Contains all binding logic for such kind of layout.
 */
public final class ItemJsJobpklistBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuTextView itemjsjobpklistLeftlabel;

  @j0
  public final TikuView itemjsjobpklistLine;

  @j0
  public final TikuView itemjsjobpklistLine2;

  @j0
  public final TikuView itemjsjobpklistLine3;

  @j0
  public final TikuView itemjsjobpklistLine4;

  @j0
  public final TikuView itemjsjobpklistLine6;

  @j0
  public final LinearLayout itemjsjobpklistLl;

  @j0
  public final TikuTextView itemjsjobpklistRightlabel;

  @j0
  public final TikuTextView itemjsjobpklistTitle;

  public ItemJsJobpklistBinding(@j0 LinearLayout rootView,
      @j0 TikuTextView itemjsjobpklistLeftlabel, @j0 TikuView itemjsjobpklistLine,
      @j0 TikuView itemjsjobpklistLine2, @j0 TikuView itemjsjobpklistLine3,
      @j0 TikuView itemjsjobpklistLine4, @j0 TikuView itemjsjobpklistLine6,
      @j0 LinearLayout itemjsjobpklistLl, @j0 TikuTextView itemjsjobpklistRightlabel,
      @j0 TikuTextView itemjsjobpklistTitle) {
    this.rootView = rootView;
    this.itemjsjobpklistLeftlabel = itemjsjobpklistLeftlabel;
    this.itemjsjobpklistLine = itemjsjobpklistLine;
    this.itemjsjobpklistLine2 = itemjsjobpklistLine2;
    this.itemjsjobpklistLine3 = itemjsjobpklistLine3;
    this.itemjsjobpklistLine4 = itemjsjobpklistLine4;
    this.itemjsjobpklistLine6 = itemjsjobpklistLine6;
    this.itemjsjobpklistLl = itemjsjobpklistLl;
    this.itemjsjobpklistRightlabel = itemjsjobpklistRightlabel;
    this.itemjsjobpklistTitle = itemjsjobpklistTitle;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static ItemJsJobpklistBinding inflate(@j0 LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @j0
  public static ItemJsJobpklistBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. The root is attached by hand
    // below, so bind always gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_js_jobpklist, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static ItemJsJobpklistBinding bind(@j0 View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in this fixed order, and only the first absent id is reported. If both line2 and
    // title are missing, the message names line2 and title is never looked up.
    missingId: {
      id = R.id.itemjsjobpklist_leftlabel;
      TikuTextView itemjsjobpklistLeftlabel = rootView.findViewById(id);
      if (itemjsjobpklistLeftlabel == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line;
      // The found view is cast to the variable's type. A view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      TikuView itemjsjobpklistLine = rootView.findViewById(id);
      if (itemjsjobpklistLine == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line2;
      TikuView itemjsjobpklistLine2 = rootView.findViewById(id);
      if (itemjsjobpklistLine2 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line3;
      TikuView itemjsjobpklistLine3 = rootView.findViewById(id);
      if (itemjsjobpklistLine3 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line4;
      TikuView itemjsjobpklistLine4 = rootView.findViewById(id);
      if (itemjsjobpklistLine4 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_line6;
      TikuView itemjsjobpklistLine6 = rootView.findViewById(id);
      if (itemjsjobpklistLine6 == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_ll;
      // Any LinearLayout subclass under this id is accepted, since only LinearLayout is required.
      LinearLayout itemjsjobpklistLl = rootView.findViewById(id);
      if (itemjsjobpklistLl == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_rightlabel;
      TikuTextView itemjsjobpklistRightlabel = rootView.findViewById(id);
      if (itemjsjobpklistRightlabel == null) {
        break missingId;
      }

      id = R.id.itemjsjobpklist_title;
      TikuTextView itemjsjobpklistTitle = rootView.findViewById(id);
      if (itemjsjobpklistTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemJsJobpklistBinding((LinearLayout) rootView, itemjsjobpklistLeftlabel,
          itemjsjobpklistLine, itemjsjobpklistLine2, itemjsjobpklistLine3, itemjsjobpklistLine4,
          itemjsjobpklistLine6, itemjsjobpklistLl, itemjsjobpklistRightlabel, itemjsjobpklistTitle);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
