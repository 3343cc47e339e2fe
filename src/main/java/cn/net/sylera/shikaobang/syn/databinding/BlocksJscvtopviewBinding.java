/*
 * Binds the blocks_jscvtopview layout to typed references under a LinearLayout root: a card
 * background image, a card container, info, label and number texts, and a progress view. inflate
 * inflates the layout and passes its root to bind, which looks up the six views by ID in a fixed
 * order. bind builds the binding only when all six are found; otherwise it throws with the
 * resource name of the first one that is missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.utils.SportProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class BlocksJscvtopviewBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView jscvsettingCardbg;
  @NonNull
  public final TikuTextView jscvsettingCardinfo;
  @NonNull
  public final TikuTextView jscvsettingCardlabel;
  @NonNull
  public final TikuLineLayout jscvsettingCardll;
  @NonNull
  public final TikuTextView jscvsettingCardnum;
  @NonNull
  public final SportProgressView sportview;

  public BlocksJscvtopviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView jscvsettingCardbg, @NonNull TikuTextView jscvsettingCardinfo, @NonNull TikuTextView jscvsettingCardlabel, @NonNull TikuLineLayout jscvsettingCardll, @NonNull TikuTextView jscvsettingCardnum, @NonNull SportProgressView sportview) {
    this.rootView = rootView;
    this.jscvsettingCardbg = jscvsettingCardbg;
    this.jscvsettingCardinfo = jscvsettingCardinfo;
    this.jscvsettingCardlabel = jscvsettingCardlabel;
    this.jscvsettingCardll = jscvsettingCardll;
    this.jscvsettingCardnum = jscvsettingCardnum;
    this.sportview = sportview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static BlocksJscvtopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved and nothing is attached;
    // adding the view to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlocksJscvtopviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; any attaching
    // happens explicitly below, and only when asked for.
    View root = inflater.inflate(R.layout.blocks_jscvtopview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlocksJscvtopviewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If jscvsetting_cardll is missing, the chain stops with id
    // equal to that ID and the cardnum and sportview lookups never run.
    int id;
    missingId: {
      id = R.id.jscvsetting_cardbg;
      ImageView jscvsettingCardbg = rootView.findViewById(id);
      if (jscvsettingCardbg != null) {
        id = R.id.jscvsetting_cardinfo;
        TikuTextView jscvsettingCardinfo = rootView.findViewById(id);
        if (jscvsettingCardinfo != null) {
          id = R.id.jscvsetting_cardlabel;
          TikuTextView jscvsettingCardlabel = rootView.findViewById(id);
          if (jscvsettingCardlabel != null) {
            id = R.id.jscvsetting_cardll;
            TikuLineLayout jscvsettingCardll = rootView.findViewById(id);
            if (jscvsettingCardll != null) {
              id = R.id.jscvsetting_cardnum;
              TikuTextView jscvsettingCardnum = rootView.findViewById(id);
              if (jscvsettingCardnum != null) {
                id = R.id.sportview;
                SportProgressView sportview = rootView.findViewById(id);
                if (sportview != null) {
                  // Reached only when all six views were found; a root that is not a LinearLayout
                  // throws ClassCastException here.
                  return new BlocksJscvtopviewBinding((LinearLayout) rootView, jscvsettingCardbg, jscvsettingCardinfo, jscvsettingCardlabel, jscvsettingCardll, jscvsettingCardnum, sportview);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // The resource name makes the error show which view was missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
