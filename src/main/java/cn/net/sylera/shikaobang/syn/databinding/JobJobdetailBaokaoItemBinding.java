/*
 * Turns the job_jobdetail_baokao_item layout into one object that holds its LinearLayout root and
 * fifteen typed children: eight TikuTextView, five LinearLayout and two TikuImageView. Either
 * inflate overload creates the view tree and hands it to bind. bind can also be called directly on
 * a view tree that is already inflated. bind checks every ID in a fixed order and builds the
 * binding only when all fifteen resolve, so every field is non-null afterwards.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailBaokaoItemBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The TikuTextView found under R.id.itemjsjobtype_point. Like every other field, it is final and
   * assigned once in the constructor.
   */
  @NonNull
  public final TikuTextView itemjsjobtypePoint;

  /**
   * Pplabel, Pplabel1 and Pplabel2 come from three distinct IDs and are looked up independently,
   * so each of them must exist in the layout.
   */
  @NonNull
  public final TikuTextView itemjsjobtypePplabel;

  @NonNull
  public final TikuTextView itemjsjobtypePplabel1;

  @NonNull
  public final TikuTextView itemjsjobtypePplabel2;

  @NonNull
  public final TikuTextView itemjsjobtypePptext;

  @NonNull
  public final TikuTextView itemjsjobtypePptext1;

  @NonNull
  public final TikuTextView itemjsjobtypePptext2;

  /**
   * Typed as LinearLayout, so the view at R.id.itemjsjobtypelist_bomborder1 must be a LinearLayout
   * or a subclass. A view of another type at that ID fails with a ClassCastException inside bind,
   * not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout itemjsjobtypelistBomborder1;

  @NonNull
  public final LinearLayout itemjsjobtypelistBomborder2;

  @NonNull
  public final LinearLayout itemjsjobtypelistBomline;

  @NonNull
  public final LinearLayout itemjsjobtypelistBomline2;

  /**
   * Typed as TikuImageView, the same as Dataicon2. Each of them is resolved from its own ID.
   */
  @NonNull
  public final TikuImageView itemjsjobtypelistDataicon;

  @NonNull
  public final TikuImageView itemjsjobtypelistDataicon2;

  @NonNull
  public final TikuTextView itemjsjobtypelistDatalabel;

  @NonNull
  public final LinearLayout itemjsjobtypelistDatall;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that ensures they are
   * non-null and all found under the same root.
   */
  public JobJobdetailBaokaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView itemjsjobtypePoint, @NonNull TikuTextView itemjsjobtypePplabel,
      @NonNull TikuTextView itemjsjobtypePplabel1, @NonNull TikuTextView itemjsjobtypePplabel2,
      @NonNull TikuTextView itemjsjobtypePptext, @NonNull TikuTextView itemjsjobtypePptext1,
      @NonNull TikuTextView itemjsjobtypePptext2, @NonNull LinearLayout itemjsjobtypelistBomborder1,
      @NonNull LinearLayout itemjsjobtypelistBomborder2, @NonNull LinearLayout itemjsjobtypelistBomline,
      @NonNull LinearLayout itemjsjobtypelistBomline2,
      @NonNull TikuImageView itemjsjobtypelistDataicon,
      @NonNull TikuImageView itemjsjobtypelistDataicon2,
      @NonNull TikuTextView itemjsjobtypelistDatalabel,
      @NonNull LinearLayout itemjsjobtypelistDatall) {
    this.rootView = rootView;
    this.itemjsjobtypePoint = itemjsjobtypePoint;
    this.itemjsjobtypePplabel = itemjsjobtypePplabel;
    this.itemjsjobtypePplabel1 = itemjsjobtypePplabel1;
    this.itemjsjobtypePplabel2 = itemjsjobtypePplabel2;
    this.itemjsjobtypePptext = itemjsjobtypePptext;
    this.itemjsjobtypePptext1 = itemjsjobtypePptext1;
    this.itemjsjobtypePptext2 = itemjsjobtypePptext2;
    this.itemjsjobtypelistBomborder1 = itemjsjobtypelistBomborder1;
    this.itemjsjobtypelistBomborder2 = itemjsjobtypelistBomborder2;
    this.itemjsjobtypelistBomline = itemjsjobtypelistBomline;
    this.itemjsjobtypelistBomline2 = itemjsjobtypelistBomline2;
    this.itemjsjobtypelistDataicon = itemjsjobtypelistDataicon;
    this.itemjsjobtypelistDataicon2 = itemjsjobtypelistDataicon2;
    this.itemjsjobtypelistDatalabel = itemjsjobtypelistDatalabel;
    this.itemjsjobtypelistDatall = itemjsjobtypelistDatall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailBaokaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailBaokaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The inflater is told not to
    // attach, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.job_jobdetail_baokao_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailBaokaoItemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // The labeled block lets each failed lookup record its ID and jump straight to the throw
    // below. Reaching the return means all fifteen lookups succeeded. For example, if the first
    // six IDs resolve but itemjsjobtype_pptext2 is absent, id is set to that ID and the eight
    // remaining lookups never run.
    missingId: {
      TikuTextView itemjsjobtypePoint = rootView.findViewById(R.id.itemjsjobtype_point);
      if (itemjsjobtypePoint == null) {
        id = R.id.itemjsjobtype_point;
        break missingId;
      }
      TikuTextView itemjsjobtypePplabel = rootView.findViewById(R.id.itemjsjobtype_pplabel);
      if (itemjsjobtypePplabel == null) {
        id = R.id.itemjsjobtype_pplabel;
        break missingId;
      }
      TikuTextView itemjsjobtypePplabel1 = rootView.findViewById(R.id.itemjsjobtype_pplabel1);
      if (itemjsjobtypePplabel1 == null) {
        id = R.id.itemjsjobtype_pplabel1;
        break missingId;
      }
      TikuTextView itemjsjobtypePplabel2 = rootView.findViewById(R.id.itemjsjobtype_pplabel2);
      if (itemjsjobtypePplabel2 == null) {
        id = R.id.itemjsjobtype_pplabel2;
        break missingId;
      }
      TikuTextView itemjsjobtypePptext = rootView.findViewById(R.id.itemjsjobtype_pptext);
      if (itemjsjobtypePptext == null) {
        id = R.id.itemjsjobtype_pptext;
        break missingId;
      }
      TikuTextView itemjsjobtypePptext1 = rootView.findViewById(R.id.itemjsjobtype_pptext1);
      if (itemjsjobtypePptext1 == null) {
        id = R.id.itemjsjobtype_pptext1;
        break missingId;
      }
      TikuTextView itemjsjobtypePptext2 = rootView.findViewById(R.id.itemjsjobtype_pptext2);
      if (itemjsjobtypePptext2 == null) {
        id = R.id.itemjsjobtype_pptext2;
        break missingId;
      }
      LinearLayout itemjsjobtypelistBomborder1 = rootView.findViewById(R.id.itemjsjobtypelist_bomborder1);
      if (itemjsjobtypelistBomborder1 == null) {
        id = R.id.itemjsjobtypelist_bomborder1;
        break missingId;
      }
      LinearLayout itemjsjobtypelistBomborder2 = rootView.findViewById(R.id.itemjsjobtypelist_bomborder2);
      if (itemjsjobtypelistBomborder2 == null) {
        id = R.id.itemjsjobtypelist_bomborder2;
        break missingId;
      }
      LinearLayout itemjsjobtypelistBomline = rootView.findViewById(R.id.itemjsjobtypelist_bomline);
      if (itemjsjobtypelistBomline == null) {
        id = R.id.itemjsjobtypelist_bomline;
        break missingId;
      }
      LinearLayout itemjsjobtypelistBomline2 = rootView.findViewById(R.id.itemjsjobtypelist_bomline2);
      if (itemjsjobtypelistBomline2 == null) {
        id = R.id.itemjsjobtypelist_bomline2;
        break missingId;
      }
      TikuImageView itemjsjobtypelistDataicon = rootView.findViewById(R.id.itemjsjobtypelist_dataicon);
      if (itemjsjobtypelistDataicon == null) {
        id = R.id.itemjsjobtypelist_dataicon;
        break missingId;
      }
      TikuImageView itemjsjobtypelistDataicon2 = rootView.findViewById(R.id.itemjsjobtypelist_dataicon2);
      if (itemjsjobtypelistDataicon2 == null) {
        id = R.id.itemjsjobtypelist_dataicon2;
        break missingId;
      }
      TikuTextView itemjsjobtypelistDatalabel = rootView.findViewById(R.id.itemjsjobtypelist_datalabel);
      if (itemjsjobtypelistDatalabel == null) {
        id = R.id.itemjsjobtypelist_datalabel;
        break missingId;
      }
      LinearLayout itemjsjobtypelistDatall = rootView.findViewById(R.id.itemjsjobtypelist_datall);
      if (itemjsjobtypelistDatall == null) {
        id = R.id.itemjsjobtypelist_datall;
        break missingId;
      }
      // Reached only after every lookup returned a view. The cast ties this binding to layouts
      // whose root is a LinearLayout.
      return new JobJobdetailBaokaoItemBinding((LinearLayout) rootView, itemjsjobtypePoint,
          itemjsjobtypePplabel, itemjsjobtypePplabel1, itemjsjobtypePplabel2, itemjsjobtypePptext,
          itemjsjobtypePptext1, itemjsjobtypePptext2, itemjsjobtypelistBomborder1,
          itemjsjobtypelistBomborder2, itemjsjobtypelistBomline, itemjsjobtypelistBomline2,
          itemjsjobtypelistDataicon, itemjsjobtypelistDataicon2, itemjsjobtypelistDatalabel,
          itemjsjobtypelistDatall);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull fields. Callers see the failure
    // when binding, instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
