/*
 * Binds the majorlist_item layout, a LinearLayout root holding one NestedExpandaleListView, to
 * typed final fields. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view. Both end in bind, which resolves the single child by id and either
 * returns the holder or throws.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.utils.NestedExpandaleListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MajorlistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedExpandaleListView jsmajorExpand;

  public MajorlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandaleListView jsmajorExpand) {
    this.rootView = rootView;
    this.jsmajorExpand = jsmajorExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the layout
    // params. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.majorlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorlistItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.jsmajor_expand;
      // findViewById searches the root and all of its descendants, so the list view may sit at any
      // depth under the LinearLayout.
      NestedExpandaleListView jsmajorExpand = rootView.findViewById(id);
      if (jsmajorExpand == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type makes this cast throw
      // ClassCastException.
      return new MajorlistItemBinding((LinearLayout) rootView, jsmajorExpand);
    }
    // Only a null lookup reaches this line, and with a single lookup id always holds
    // jsmajor_expand here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
