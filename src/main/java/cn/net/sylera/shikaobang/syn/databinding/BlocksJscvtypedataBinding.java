/*
 * Binds the blocks_jscvtypedata layout to typed references under a LinearLayout root: data, label
 * and mark texts, a right-side image, a line view and a container. A caller either inflates the
 * layout through inflate or hands an existing root to bind. bind finds each of the six views by ID
 * in a fixed order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException that names the first ID not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class BlocksJscvtypedataBinding implements ViewBinding {

  /**
   * Top-level view of the layout, returned by getRoot; its type must match the LinearLayout cast
   * in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView blockscvdataData;
  @NonNull
  public final TikuImageView blockscvdataIvright;
  @NonNull
  public final TikuTextView blockscvdataLabel;
  @NonNull
  public final TikuView blockscvdataLine;
  @NonNull
  public final TikuLineLayout blockscvdataLl;
  @NonNull
  public final TikuTextView blockscvdataMark;

  /**
   * Plain assignment of already resolved views; no lookup or validation happens here.
   */
  public BlocksJscvtypedataBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView blockscvdataData,
      @NonNull TikuImageView blockscvdataIvright, @NonNull TikuTextView blockscvdataLabel,
      @NonNull TikuView blockscvdataLine, @NonNull TikuLineLayout blockscvdataLl,
      @NonNull TikuTextView blockscvdataMark) {
    this.rootView = rootView;
    this.blockscvdataData = blockscvdataData;
    this.blockscvdataIvright = blockscvdataIvright;
    this.blockscvdataLabel = blockscvdataLabel;
    this.blockscvdataLine = blockscvdataLine;
    this.blockscvdataLl = blockscvdataLl;
    this.blockscvdataMark = blockscvdataMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlocksJscvtypedataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root's layout
    // attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlocksJscvtypedataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout's root, so bind can cast it;
    // the parent contributes only layout params.
    View root = inflater.inflate(R.layout.blocks_jscvtypedata, parent, false);
    if (attachToParent) {
      // attachToParent true dereferences parent directly, so it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlocksJscvtypedataBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a failed lookup it still names that view, for
    // example R.id.blockscvdata_line when the line view is absent.
    int id;
    missingId: {
      id = R.id.blockscvdata_data;
      TikuTextView blockscvdataData = rootView.findViewById(id);
      if (blockscvdataData != null) {
        id = R.id.blockscvdata_ivright;
        TikuImageView blockscvdataIvright = rootView.findViewById(id);
        if (blockscvdataIvright != null) {
          id = R.id.blockscvdata_label;
          TikuTextView blockscvdataLabel = rootView.findViewById(id);
          if (blockscvdataLabel != null) {
            id = R.id.blockscvdata_line;
            TikuView blockscvdataLine = rootView.findViewById(id);
            if (blockscvdataLine != null) {
              id = R.id.blockscvdata_ll;
              TikuLineLayout blockscvdataLl = rootView.findViewById(id);
              if (blockscvdataLl != null) {
                id = R.id.blockscvdata_mark;
                TikuTextView blockscvdataMark = rootView.findViewById(id);
                if (blockscvdataMark != null) {
                  // All six lookups succeeded; the root must be a LinearLayout or the cast throws.
                  return new BlocksJscvtypedataBinding((LinearLayout) rootView, blockscvdataData,
                      blockscvdataIvright, blockscvdataLabel, blockscvdataLine, blockscvdataLl,
                      blockscvdataMark);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reports the missing view by resource name, so a layout change that drops or renames one of
    // these IDs fails here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
