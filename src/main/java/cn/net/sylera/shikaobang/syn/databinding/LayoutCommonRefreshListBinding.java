/*
 * Binds the shared pull-to-refresh list layout, whose root is a SmartRefreshLayout holding a
 * MultipleStatusView, a RecyclerView, a header and a footer. bind checks the four children in that
 * fixed order, throws a NullPointerException naming the first absent one, and uses the root itself
 * for two fields. Callers reach bind either through inflate or by passing a view they already
 * inflated.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.MultipleStatusView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.TikuRefreshHeader;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCommonRefreshListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView loadingFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final TikuRefreshHeader refreshHeader;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LayoutCommonRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultipleStatusView loadingFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshFooter, @NonNull TikuRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingFrameLayout = loadingFrameLayout;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.loadingFrameLayout;
      MultipleStatusView loadingFrameLayout = rootView.findViewById(id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = rootView.findViewById(id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      TikuRefreshHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // The refresh container is the root view itself, so it is taken by cast rather than looked
      // up; a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout receive the same object, so changing one field's view changes
      // the other.
      return new LayoutCommonRefreshListBinding((SmartRefreshLayout) rootView, loadingFrameLayout,
          recyclerView, refreshFooter, refreshHeader, refreshLayout);
    }
    // The resource name of the failed id becomes part of the exception text, naming the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
