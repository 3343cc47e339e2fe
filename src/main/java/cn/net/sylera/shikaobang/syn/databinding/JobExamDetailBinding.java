/*
 * Binds the job_exam_detail layout, whose root is a TikuLineLayout, to nine typed child fields,
 * among them a NestedScrollView, a TiKuWebView and an EmptyFragment. inflate loads the layout
 * detached, optionally adds it to the parent, and delegates to bind. bind looks up each child in a
 * fixed order and constructs the binding only once every lookup succeeds; the first failure raises
 * a NullPointerException carrying that id's resource name. The ids in bind come from two R
 * classes, the imported one and cn.net.sylera.gpjiaoshi.syn.R, and each lookup uses whichever
 * integer its own line names.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

/**
 * The constructor sets every field once, and getRoot returns the same TikuLineLayout on every
 * call.
 */
public final class JobExamDetailBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final NestedScrollView itemjsexamScroll;

  @NonNull
  public final TiKuWebView itemjsexamWebview;

  @NonNull
  public final TikuImageView jsexamBomicon;

  @NonNull
  public final TikuTextView jsexamBomlabel;

  @NonNull
  public final TikuView jsexamBomline;

  @NonNull
  public final LinearLayout jsexamBomlinear;

  /**
   * bind casts the view with this id to EmptyFragment, so the layout must hold an EmptyFragment
   * instance under it.
   */
  @NonNull
  public final EmptyFragment jsexamBomlist;

  @NonNull
  public final TikuTextView jsexamBomtext;

  @NonNull
  public final TikuLineLayout jsexamBtll;

  /**
   * Takes views that are already resolved; no lookups or null checks happen here.
   */
  public JobExamDetailBinding(@NonNull TikuLineLayout rootView,
      @NonNull NestedScrollView itemjsexamScroll, @NonNull TiKuWebView itemjsexamWebview,
      @NonNull TikuImageView jsexamBomicon, @NonNull TikuTextView jsexamBomlabel,
      @NonNull TikuView jsexamBomline, @NonNull LinearLayout jsexamBomlinear,
      @NonNull EmptyFragment jsexamBomlist, @NonNull TikuTextView jsexamBomtext,
      @NonNull TikuLineLayout jsexamBtll) {
    this.rootView = rootView;
    this.itemjsexamScroll = itemjsexamScroll;
    this.itemjsexamWebview = itemjsexamWebview;
    this.jsexamBomicon = jsexamBomicon;
    this.jsexamBomlabel = jsexamBomlabel;
    this.jsexamBomline = jsexamBomline;
    this.jsexamBomlinear = jsexamBomlinear;
    this.jsexamBomlist = jsexamBomlist;
    this.jsexamBomtext = jsexamBomtext;
    this.jsexamBtll = jsexamBtll;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static JobExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the failed child; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.itemjsexam_scroll;
      NestedScrollView itemjsexamScroll = (NestedScrollView) rootView.findViewById(id);
      if (itemjsexamScroll == null) {
        break missingId;
      }

      // This id and the next six are read from cn.net.sylera.gpjiaoshi.syn.R rather than the
      // imported R. findViewById matches on the integer value alone, so the inflated tree must
      // contain a view with exactly that id.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.itemjsexam_webview;
      TiKuWebView itemjsexamWebview = (TiKuWebView) rootView.findViewById(id);
      if (itemjsexamWebview == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomicon;
      TikuImageView jsexamBomicon = (TikuImageView) rootView.findViewById(id);
      if (jsexamBomicon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomlabel;
      TikuTextView jsexamBomlabel = (TikuTextView) rootView.findViewById(id);
      if (jsexamBomlabel == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomline;
      TikuView jsexamBomline = (TikuView) rootView.findViewById(id);
      if (jsexamBomline == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomlinear;
      LinearLayout jsexamBomlinear = (LinearLayout) rootView.findViewById(id);
      if (jsexamBomlinear == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomlist;
      EmptyFragment jsexamBomlist = (EmptyFragment) rootView.findViewById(id);
      if (jsexamBomlist == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_bomtext;
      TikuTextView jsexamBomtext = (TikuTextView) rootView.findViewById(id);
      if (jsexamBomtext == null) {
        break missingId;
      }

      // The last child goes back to the imported R for its id.
      id = R.id.jsexam_btll;
      TikuLineLayout jsexamBtll = (TikuLineLayout) rootView.findViewById(id);
      if (jsexamBtll == null) {
        break missingId;
      }

      // Casting rootView to TikuLineLayout means bind also fails, with ClassCastException, if it
      // is given a root of another type.
      return new JobExamDetailBinding((TikuLineLayout) rootView, itemjsexamScroll,
          itemjsexamWebview, jsexamBomicon, jsexamBomlabel, jsexamBomline, jsexamBomlinear,
          jsexamBomlist, jsexamBomtext, jsexamBtll);
    }
    // Reports the failing id by its resource name. getResourceName throws
    // Resources.NotFoundException for an id the resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
