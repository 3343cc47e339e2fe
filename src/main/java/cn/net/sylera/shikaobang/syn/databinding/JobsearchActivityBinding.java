/*
 * Binds the job search screen, exposing its eighteen child views under a LinearLayout root as
 * final typed fields. inflate builds R.layout.jobsearch_activity and passes the root to bind. bind
 * resolves every child by id in a fixed order and builds an instance only when all of them are
 * present. Children include a CleanableEditText, a TagFlowLayout, a TikuTablayout and a
 * ViewPager2, plus two plain View fields that bind does not cast. Any missing id ends binding with
 * a NullPointerException naming that resource.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each field holds the view found in the inflated tree and none is reassigned after construction,
 * so an instance is only valid for the tree it was bound to.
 */
public final class JobsearchActivityBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TikuImageView ivjssearchHistoryclear;
   @NonNull
   public final EmptyFragment ivjssearchHistorylist;
   /**
    * Declared as plain View, like jssearchTopline; bind assigns both without a cast, so any view
    * class under those ids is accepted.
    */
   @NonNull
   public final View ivjssearchSline;
   @NonNull
   public final TikuTablayout ivjssearchStab;
   @NonNull
   public final LinearLayout ivjssearchStabll;
   @NonNull
   public final ViewPager2 ivjssearchViewpager;
   @NonNull
   public final TikuTextView jssearchHistorylable;
   @NonNull
   public final LinearLayout jssearchHistorylinear;
   @NonNull
   public final TagFlowLayout jssearchSearchlabehot;
   @NonNull
   public final TikuTextView jssearchSearchlabel;
   @NonNull
   public final TikuView jssearchSearchline;
   @NonNull
   public final LinearLayout jssearchSearchll;
   @NonNull
   public final TikuTextView jssearchTopcancle;
   @NonNull
   public final CleanableEditText jssearchTopedit;
   @NonNull
   public final TikuImageView jssearchTopicon;
   @NonNull
   public final View jssearchTopline;
   @NonNull
   public final TikuLineLayout jssearchTopll;
   @NonNull
   public final NormalToolbar normalToolbar;

   /**
    * Takes the views in the same order bind finds them and stores them without checks.
    */
   public JobsearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView ivjssearchHistoryclear, @NonNull EmptyFragment ivjssearchHistorylist, @NonNull View ivjssearchSline, @NonNull TikuTablayout ivjssearchStab, @NonNull LinearLayout ivjssearchStabll, @NonNull ViewPager2 ivjssearchViewpager, @NonNull TikuTextView jssearchHistorylable, @NonNull LinearLayout jssearchHistorylinear, @NonNull TagFlowLayout jssearchSearchlabehot, @NonNull TikuTextView jssearchSearchlabel, @NonNull TikuView jssearchSearchline, @NonNull LinearLayout jssearchSearchll, @NonNull TikuTextView jssearchTopcancle, @NonNull CleanableEditText jssearchTopedit, @NonNull TikuImageView jssearchTopicon, @NonNull View jssearchTopline, @NonNull TikuLineLayout jssearchTopll, @NonNull NormalToolbar normalToolbar) {
      this.rootView = rootView;
      this.ivjssearchHistoryclear = ivjssearchHistoryclear;
      this.ivjssearchHistorylist = ivjssearchHistorylist;
      this.ivjssearchSline = ivjssearchSline;
      this.ivjssearchStab = ivjssearchStab;
      this.ivjssearchStabll = ivjssearchStabll;
      this.ivjssearchViewpager = ivjssearchViewpager;
      this.jssearchHistorylable = jssearchHistorylable;
      this.jssearchHistorylinear = jssearchHistorylinear;
      this.jssearchSearchlabehot = jssearchSearchlabehot;
      this.jssearchSearchlabel = jssearchSearchlabel;
      this.jssearchSearchline = jssearchSearchline;
      this.jssearchSearchll = jssearchSearchll;
      this.jssearchTopcancle = jssearchTopcancle;
      this.jssearchTopedit = jssearchTopedit;
      this.jssearchTopicon = jssearchTopicon;
      this.jssearchTopline = jssearchTopline;
      this.jssearchTopll = jssearchTopll;
      this.normalToolbar = normalToolbar;
   }

   /**
    * Eighteen nested null checks run in field order; the first absent view ends the chain and
    * leaves its id in id.
    */
   @NonNull
   public static JobsearchActivityBinding bind(@NonNull View rootView) {
      // Declared up front but assigned only on the failure path, after the nested branches have
      // fallen through.
      String missingId;
      // Example: if the first five lookups succeed but R.id.ivjssearch_viewpager is not in the
      // tree, the sixth check fails, id keeps that value, and the message names the viewpager
      // entry.
      int id = R.id.ivjssearch_historyclear;
      TikuImageView ivjssearchHistoryclear = (TikuImageView)rootView.findViewById(id);
      if (ivjssearchHistoryclear != null) {
         id = R.id.ivjssearch_historylist;
         EmptyFragment ivjssearchHistorylist = (EmptyFragment)rootView.findViewById(id);
         if (ivjssearchHistorylist != null) {
            id = cn.net.sylera.shikaobang.syn.R.id.ivjssearch_sline;
            View ivjssearchSline = rootView.findViewById(id);
            if (ivjssearchSline != null) {
               id = R.id.ivjssearch_stab;
               TikuTablayout ivjssearchStab = (TikuTablayout)rootView.findViewById(id);
               if (ivjssearchStab != null) {
                  id = R.id.ivjssearch_stabll;
                  LinearLayout ivjssearchStabll = (LinearLayout)rootView.findViewById(id);
                  if (ivjssearchStabll != null) {
                     id = R.id.ivjssearch_viewpager;
                     ViewPager2 ivjssearchViewpager = (ViewPager2)rootView.findViewById(id);
                     if (ivjssearchViewpager != null) {
                        id = cn.net.sylera.shikaobang.syn.R.id.jssearch_historylable;
                        TikuTextView jssearchHistorylable = (TikuTextView)rootView.findViewById(id);
                        if (jssearchHistorylable != null) {
                           id = R.id.jssearch_historylinear;
                           LinearLayout jssearchHistorylinear = (LinearLayout)rootView.findViewById(id);
                           if (jssearchHistorylinear != null) {
                              id = R.id.jssearch_searchlabehot;
                              // TagFlowLayout comes from the com.zhy flowlayout library; a
                              // different class under this id fails the cast with
                              // ClassCastException, not with the missing-view error.
                              TagFlowLayout jssearchSearchlabehot = (TagFlowLayout)rootView.findViewById(id);
                              if (jssearchSearchlabehot != null) {
                                 id = cn.net.sylera.shikaobang.syn.R.id.jssearch_searchlabel;
                                 TikuTextView jssearchSearchlabel = (TikuTextView)rootView.findViewById(id);
                                 if (jssearchSearchlabel != null) {
                                    id = R.id.jssearch_searchline;
                                    TikuView jssearchSearchline = (TikuView)rootView.findViewById(id);
                                    if (jssearchSearchline != null) {
                                       id = R.id.jssearch_searchll;
                                       LinearLayout jssearchSearchll = (LinearLayout)rootView.findViewById(id);
                                       if (jssearchSearchll != null) {
                                          id = R.id.jssearch_topcancle;
                                          TikuTextView jssearchTopcancle = (TikuTextView)rootView.findViewById(id);
                                          if (jssearchTopcancle != null) {
                                             id = R.id.jssearch_topedit;
                                             CleanableEditText jssearchTopedit = (CleanableEditText)rootView.findViewById(id);
                                             if (jssearchTopedit != null) {
                                                id = cn.net.sylera.shikaobang.syn.R.id.jssearch_topicon;
                                                TikuImageView jssearchTopicon = (TikuImageView)rootView.findViewById(id);
                                                if (jssearchTopicon != null) {
                                                   id = cn.net.sylera.shikaobang.syn.R.id.jssearch_topline;
                                                   View jssearchTopline = rootView.findViewById(id);
                                                   if (jssearchTopline != null) {
                                                      id = cn.net.sylera.shikaobang.syn.R.id.jssearch_topll;
                                                      TikuLineLayout jssearchTopll = (TikuLineLayout)rootView.findViewById(id);
                                                      if (jssearchTopll != null) {
                                                         // normalToolbar is the last lookup, so a layout that
                                                         // lacks only the toolbar still passes all seventeen
                                                         // earlier checks before failing.
                                                         id = R.id.normalToolbar;
                                                         NormalToolbar normalToolbar = (NormalToolbar)rootView.findViewById(id);
                                                         if (normalToolbar != null) {
                                                            // The root cast means bind accepts only a
                                                            // LinearLayout root; the nesting order here is also
                                                            // the constructor's argument order.
                                                            return new JobsearchActivityBinding((LinearLayout)rootView, ivjssearchHistoryclear, ivjssearchHistorylist, ivjssearchSline, ivjssearchStab, ivjssearchStabll, ivjssearchViewpager, jssearchHistorylable, jssearchHistorylinear, jssearchSearchlabehot, jssearchSearchlabel, jssearchSearchline, jssearchSearchll, jssearchTopcancle, jssearchTopedit, jssearchTopicon, jssearchTopline, jssearchTopll, normalToolbar);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName resolves the failed id to its full resource name for the message; reaching
      // this line means the return above was skipped.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates without a parent, so no container layout parameters are applied to the root and
    * nothing is attached.
    */
   @NonNull
   public static JobsearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true the root is added to parent before bind runs, so a missing child
    * throws after the view is already attached; parent must be non-null in that case.
    */
   @NonNull
   public static JobsearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the root passed to bind, typed as LinearLayout.
    */
   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
