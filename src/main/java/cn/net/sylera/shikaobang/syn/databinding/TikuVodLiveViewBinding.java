/*
 * Binds the tiku_vod_live_view layout, whose ConstraintLayout root holds two TXCloudVideoView
 * children, teacherView and videoView. inflate loads it detached, adds it to a parent only when
 * asked, and passes it to bind, which requires both children and otherwise throws a
 * NullPointerException naming the missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TikuVodLiveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView teacherView;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Stores the two video views and the root without checking them.
   */
  public TikuVodLiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull TXCloudVideoView teacherView,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.teacherView = teacherView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuVodLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuVodLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the addView below does any attaching.
    View root = inflater.inflate(R.layout.tiku_vod_live_view, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuVodLiveViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits with id holding the missing id; the statements after the block run
    // only on that path.
    missingId: {
      id = R.id.teacherView;
      TXCloudVideoView teacherView = rootView.findViewById(id);
      if (teacherView == null) {
        break missingId;
      }

      // This id is read from the cn.net.sylera.gpjiaoshi.syn R class, not this package's R. The
      // lookup succeeds only if that value equals the id used in the inflated layout.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.videoView;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new TikuVodLiveViewBinding((ConstraintLayout) rootView, teacherView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
