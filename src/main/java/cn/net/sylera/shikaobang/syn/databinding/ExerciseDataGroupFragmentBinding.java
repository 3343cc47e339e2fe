/*
 * Collects the views of the exercise_data_group_fragment layout: two ViewPager2 pagers, two
 * ExerciseNestedScrollableHost wrappers, a tab layout, an image, two containers and a plain View.
 * inflate creates the tree and hands it to bind. bind looks up the nine children in declared order
 * and, with the root cast to ConstraintLayout, builds the binding only when all are found. The
 * first absent child ends the lookups and is named in a NullPointerException. The fields are final
 * references into that one tree, and the class keeps no other state.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.ExerciseNestedScrollableHost;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class ExerciseDataGroupFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExerciseNestedScrollableHost hostPageData;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TikuLineLayout llQuestion;

  @NonNull
  public final ExerciseNestedScrollableHost neverScrollMenu;

  @NonNull
  public final TikuTablayout tabGroupData;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPageData;

  @NonNull
  public final ViewPager2 viewPageExam;

  public ExerciseDataGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseNestedScrollableHost hostPageData, @NonNull ImageView ivTouch,
      @NonNull LinearLayoutCompat llContent, @NonNull TikuLineLayout llQuestion,
      @NonNull ExerciseNestedScrollableHost neverScrollMenu, @NonNull TikuTablayout tabGroupData,
      @NonNull View view1, @NonNull ViewPager2 viewPageData, @NonNull ViewPager2 viewPageExam) {
    this.rootView = rootView;
    this.hostPageData = hostPageData;
    this.ivTouch = ivTouch;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.neverScrollMenu = neverScrollMenu;
    this.tabGroupData = tabGroupData;
    this.view1 = view1;
    this.viewPageData = viewPageData;
    this.viewPageExam = viewPageExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDataGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDataGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only as a LayoutParams source; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exercise_data_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDataGroupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest,
    // for example hostPageData before ivTouch.
    missingId: {
      id = R.id.hostPageData;
      ExerciseNestedScrollableHost hostPageData = rootView.findViewById(id);
      if (hostPageData == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivTouch;
      ImageView ivTouch = rootView.findViewById(id);
      if (ivTouch == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.llContent;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      TikuLineLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.neverScrollMenu;
      ExerciseNestedScrollableHost neverScrollMenu = rootView.findViewById(id);
      if (neverScrollMenu == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tabGroupData;
      TikuTablayout tabGroupData = rootView.findViewById(id);
      if (tabGroupData == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageData;
      ViewPager2 viewPageData = rootView.findViewById(id);
      if (viewPageData == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.viewPageExam;
      ViewPager2 viewPageExam = rootView.findViewById(id);
      if (viewPageExam == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all nine lookups succeeded.
      return new ExerciseDataGroupFragmentBinding((ConstraintLayout) rootView, hostPageData,
          ivTouch, llContent, llQuestion, neverScrollMenu, tabGroupData, view1, viewPageData,
          viewPageExam);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and that exception then replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
