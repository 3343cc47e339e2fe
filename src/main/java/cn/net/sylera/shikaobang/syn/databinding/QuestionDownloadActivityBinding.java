/*
 * Holds typed references to the download screen's toolbar, list container and count text taken
 * from the question_download_activity layout. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from bind on a view that is already inflated. bind
 * looks up each child by id and throws if one is absent, so a binding it returns has every field
 * set.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class QuestionDownloadActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final EmptyFragment rvDownloadList;

  @NonNull
  public final TikuTextView tvCount;

  public QuestionDownloadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull EmptyFragment rvDownloadList,
      @NonNull TikuTextView tvCount) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvDownloadList = rvDownloadList;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static QuestionDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the shikaobang R class by full name, while bind reads view ids
    // from the imported gpjiaoshi R class. Passing parent with attachToRoot false lets the parent
    // supply layout params, and inflate still returns the layout's own root, which bind needs.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.question_download_activity,
        parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDownloadActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first missing view breaks out of the block with id still
    // holding its id, so the exception names exactly that view.
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvDownloadList;
      EmptyFragment rvDownloadList = rootView.findViewById(id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TikuTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new QuestionDownloadActivityBinding((ConstraintLayout) rootView, normalToolbar,
          rvDownloadList, tvCount);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
