/*
 * Binds the job list screen layout, giving typed access to its toolbar and its refreshable
 * recycler view under a ConstraintLayout root. inflate builds R.layout.joblistactivity and passes
 * the root to bind, which must find both children or throw a NullPointerException naming the
 * missing id.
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
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class JoblistactivityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final NormalToolbar normalToolbar;
   @NonNull
   public final CommonRefreshRecyclerView rvJobList;

   public JoblistactivityBinding(@NonNull ConstraintLayout rootView, @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvJobList) {
      this.rootView = rootView;
      this.normalToolbar = normalToolbar;
      this.rvJobList = rvJobList;
   }

   /**
    * normalToolbar is checked first; if it is absent, id still holds R.id.normalToolbar at the
    * throw and rvJobList is never looked up.
    */
   @NonNull
   public static JoblistactivityBinding bind(@NonNull View rootView) {
      int id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar)rootView.findViewById(id);
      if (normalToolbar != null) {
         id = cn.net.sylera.shikaobang.syn.R.id.rvJobList;
         CommonRefreshRecyclerView rvJobList = (CommonRefreshRecyclerView)rootView.findViewById(id);
         if (rvJobList != null) {
            // The root cast requires the bound view to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new JoblistactivityBinding((ConstraintLayout)rootView, normalToolbar, rvJobList);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static JoblistactivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Requires a non-null parent when attachToParent is true, since the root is added to it before
    * bind checks the children.
    */
   @NonNull
   public static JoblistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.joblistactivity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
