/*
 * Binds a job list row layout to typed fields so callers can reach its fifteen child views without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.joblist_item and
 * hands the root to bind. bind resolves every child by id and wraps them, with the root, in one
 * instance whose fields are all final. bind can also be called directly on a view inflated
 * elsewhere, as long as its root is a TikuLineLayout. A missing child stops construction with a
 * NullPointerException that names the absent id, so removing or renaming an id in the layout fails
 * on the first bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * All fields are final and set once by the constructor, and the class holds no other state, so an
 * instance stays tied to the one view tree it was bound from.
 */
public final class JoblistItemBinding implements ViewBinding {
   @NonNull
   public final TikuLineLayout rootView;
   @NonNull
   public final TikuTextView itemjsjobCommeninfo;
   @NonNull
   public final TikuTextView itemjsjobCompanyname;
   /**
    * The only child typed as a stock framework widget; every other text, line and container child
    * is a Tiku widget subclass.
    */
   @NonNull
   public final RatingBar itemjsjobDegree;
   @NonNull
   public final TikuTextView itemjsjobDegreelabel;
   @NonNull
   public final TikuTextView itemjsjobFootlabel;
   @NonNull
   public final TikuTextView itemjsjobLabel;
   @NonNull
   public final TikuView itemjsjobLeftline;
   @NonNull
   public final TikuView itemjsjobLine;
   @NonNull
   public final TikuLineLayout itemjsjobLlbg;
   @NonNull
   public final TikuTextView itemjsjobNum;
   @NonNull
   public final TikuView itemjsjobRightline;
   @NonNull
   public final TikuTextView itemjsjobStatus;
   @NonNull
   public final TikuTextView itemjsjobToplabel;
   @NonNull
   public final TikuLineLayout itemjsjobTopll;
   @NonNull
   public final TikuLineLayout itemjsjobTopllbg;

   /**
    * Stores the references as given without checking them; bind is the path that guarantees every
    * argument was actually found in the layout.
    */
   public JoblistItemBinding(@NonNull TikuLineLayout rootView, @NonNull TikuTextView itemjsjobCommeninfo, @NonNull TikuTextView itemjsjobCompanyname, @NonNull RatingBar itemjsjobDegree, @NonNull TikuTextView itemjsjobDegreelabel, @NonNull TikuTextView itemjsjobFootlabel, @NonNull TikuTextView itemjsjobLabel, @NonNull TikuView itemjsjobLeftline, @NonNull TikuView itemjsjobLine, @NonNull TikuLineLayout itemjsjobLlbg, @NonNull TikuTextView itemjsjobNum, @NonNull TikuView itemjsjobRightline, @NonNull TikuTextView itemjsjobStatus, @NonNull TikuTextView itemjsjobToplabel, @NonNull TikuLineLayout itemjsjobTopll, @NonNull TikuLineLayout itemjsjobTopllbg) {
      this.rootView = rootView;
      this.itemjsjobCommeninfo = itemjsjobCommeninfo;
      this.itemjsjobCompanyname = itemjsjobCompanyname;
      this.itemjsjobDegree = itemjsjobDegree;
      this.itemjsjobDegreelabel = itemjsjobDegreelabel;
      this.itemjsjobFootlabel = itemjsjobFootlabel;
      this.itemjsjobLabel = itemjsjobLabel;
      this.itemjsjobLeftline = itemjsjobLeftline;
      this.itemjsjobLine = itemjsjobLine;
      this.itemjsjobLlbg = itemjsjobLlbg;
      this.itemjsjobNum = itemjsjobNum;
      this.itemjsjobRightline = itemjsjobRightline;
      this.itemjsjobStatus = itemjsjobStatus;
      this.itemjsjobToplabel = itemjsjobToplabel;
      this.itemjsjobTopll = itemjsjobTopll;
      this.itemjsjobTopllbg = itemjsjobTopllbg;
   }

   /**
    * Looks up each child id in a fixed order, nesting each lookup under the previous null check so
    * the chain stops at the first absent view. findViewById searches the root and its descendants.
    * Each result is cast to its declared type, so a view of another class under a known id raises
    * ClassCastException rather than the missing-view error.
    */
   @NonNull
   public static JoblistItemBinding bind(@NonNull View rootView) {
      // id is reused for every lookup so that, when the chain falls through, it still holds the id
      // that failed. Example: if commeninfo, companyname and degree are found but degreelabel is
      // not, id equals R.id.itemjsjob_degreelabel when control reaches the throw.
      int id = R.id.itemjsjob_commeninfo;
      TikuTextView itemjsjobCommeninfo = (TikuTextView)rootView.findViewById(id);
      if (itemjsjobCommeninfo != null) {
         id = R.id.itemjsjob_companyname;
         TikuTextView itemjsjobCompanyname = (TikuTextView)rootView.findViewById(id);
         if (itemjsjobCompanyname != null) {
            id = R.id.itemjsjob_degree;
            RatingBar itemjsjobDegree = (RatingBar)rootView.findViewById(id);
            if (itemjsjobDegree != null) {
               id = R.id.itemjsjob_degreelabel;
               TikuTextView itemjsjobDegreelabel = (TikuTextView)rootView.findViewById(id);
               if (itemjsjobDegreelabel != null) {
                  id = R.id.itemjsjob_footlabel;
                  TikuTextView itemjsjobFootlabel = (TikuTextView)rootView.findViewById(id);
                  if (itemjsjobFootlabel != null) {
                     id = R.id.itemjsjob_label;
                     TikuTextView itemjsjobLabel = (TikuTextView)rootView.findViewById(id);
                     if (itemjsjobLabel != null) {
                        id = R.id.itemjsjob_leftline;
                        TikuView itemjsjobLeftline = (TikuView)rootView.findViewById(id);
                        if (itemjsjobLeftline != null) {
                           id = R.id.itemjsjob_line;
                           TikuView itemjsjobLine = (TikuView)rootView.findViewById(id);
                           if (itemjsjobLine != null) {
                              id = R.id.itemjsjob_llbg;
                              TikuLineLayout itemjsjobLlbg = (TikuLineLayout)rootView.findViewById(id);
                              if (itemjsjobLlbg != null) {
                                 id = R.id.itemjsjob_num;
                                 TikuTextView itemjsjobNum = (TikuTextView)rootView.findViewById(id);
                                 if (itemjsjobNum != null) {
                                    id = R.id.itemjsjob_rightline;
                                    TikuView itemjsjobRightline = (TikuView)rootView.findViewById(id);
                                    if (itemjsjobRightline != null) {
                                       id = R.id.itemjsjob_status;
                                       TikuTextView itemjsjobStatus = (TikuTextView)rootView.findViewById(id);
                                       if (itemjsjobStatus != null) {
                                          id = R.id.itemjsjob_toplabel;
                                          TikuTextView itemjsjobToplabel = (TikuTextView)rootView.findViewById(id);
                                          if (itemjsjobToplabel != null) {
                                             id = R.id.itemjsjob_topll;
                                             TikuLineLayout itemjsjobTopll = (TikuLineLayout)rootView.findViewById(id);
                                             if (itemjsjobTopll != null) {
                                                id = R.id.itemjsjob_topllbg;
                                                TikuLineLayout itemjsjobTopllbg = (TikuLineLayout)rootView.findViewById(id);
                                                if (itemjsjobTopllbg != null) {
                                                   // Reached only after all fifteen lookups succeed;
                                                   // the root itself is cast to TikuLineLayout, so
                                                   // binding a view with another root type throws
                                                   // ClassCastException here.
                                                   return new JoblistItemBinding((TikuLineLayout)rootView, itemjsjobCommeninfo, itemjsjobCompanyname, itemjsjobDegree, itemjsjobDegreelabel, itemjsjobFootlabel, itemjsjobLabel, itemjsjobLeftline, itemjsjobLine, itemjsjobLlbg, itemjsjobNum, itemjsjobRightline, itemjsjobStatus, itemjsjobToplabel, itemjsjobTopll, itemjsjobTopllbg);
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

      // getResourceName turns the numeric id into its full package, type and entry name, so the
      // exception message shows which layout entry is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent and without attaching, so no container layout parameters are applied
    * to the root and the caller must add it to a hierarchy.
    */
   @NonNull
   public static JoblistItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with the attach flag fixed to false and then adds the root manually; passing parent
    * still lets LayoutInflater build layout parameters for the root. When attachToParent is true,
    * parent is dereferenced, so a non-null parent is required in that case.
    */
   @NonNull
   public static JoblistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.joblist_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any addView, so a missing child is reported only after the root has
      // already been attached to parent.
      return bind(root);
   }

   /**
    * Returns the same root view that was passed to bind, typed as TikuLineLayout as a narrower
    * return type of the ViewBinding method.
    */
   @Override
   @NonNull
   public TikuLineLayout getRoot() {
      return this.rootView;
   }
}
