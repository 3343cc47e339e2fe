/*
 * Binds the blocks_jscvtypelabel layout, whose root is a TikuLineLayout, to typed references: an
 * icon, a label, a line, a title line, and the root container exposed under a second name. inflate
 * inflates the layout and calls bind. bind resolves four child views by ID and reuses the root for
 * the container field. It returns a binding only when every child is found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class BlocksJscvtypelabelBinding implements ViewBinding {

  /**
   * Same object as blockscvLl; bind stores the root in both fields.
   */
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final TikuView blockscvIcon;
  @NonNull
  public final TikuTextView blockscvLabel;
  @NonNull
  public final TikuView blockscvLine;
  /**
   * Never looked up by ID, so it can never be the view named in a missing-ID error.
   */
  @NonNull
  public final TikuLineLayout blockscvLl;
  @NonNull
  public final TikuView blockscvTitleLine;

  public BlocksJscvtypelabelBinding(@NonNull TikuLineLayout rootView, @NonNull TikuView blockscvIcon,
      @NonNull TikuTextView blockscvLabel, @NonNull TikuView blockscvLine, @NonNull TikuLineLayout blockscvLl,
      @NonNull TikuView blockscvTitleLine) {
    this.rootView = rootView;
    this.blockscvIcon = blockscvIcon;
    this.blockscvLabel = blockscvLabel;
    this.blockscvLine = blockscvLine;
    this.blockscvLl = blockscvLl;
    this.blockscvTitleLine = blockscvTitleLine;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlocksJscvtypelabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlocksJscvtypelabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TikuLineLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.blocks_jscvtypelabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlocksJscvtypelabelBinding bind(@NonNull View rootView) {
    // Tracks the current lookup for the error message; a missing blockscv_titleLine, for example,
    // leaves id equal to that ID.
    int id;
    missingId: {
      id = R.id.blockscv_icon;
      TikuView blockscvIcon = rootView.findViewById(id);
      if (blockscvIcon != null) {
        id = R.id.blockscv_label;
        TikuTextView blockscvLabel = rootView.findViewById(id);
        if (blockscvLabel != null) {
          id = R.id.blockscv_line;
          TikuView blockscvLine = rootView.findViewById(id);
          if (blockscvLine != null) {
            // The root layout itself doubles as blockscvLl
            TikuLineLayout blockscvLl = (TikuLineLayout) rootView;
            // This lookup runs after the cast above, so a root of the wrong type throws
            // ClassCastException before the title line is checked.
            id = R.id.blockscv_titleLine;
            TikuView blockscvTitleLine = rootView.findViewById(id);
            if (blockscvTitleLine != null) {
              // Reached once the icon, label, line and title line are all found; the root is
              // passed both as rootView and as blockscvLl.
              return new BlocksJscvtypelabelBinding((TikuLineLayout) rootView, blockscvIcon,
                  blockscvLabel, blockscvLine, blockscvLl, blockscvTitleLine);
            }
          }
        }
      }
      break missingId;
    }
    // Names the missing child so layout edits that drop one of these IDs show up clearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
