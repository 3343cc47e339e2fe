/*
 * Binds the R.layout.jobsearch_alllist_item layout to five typed child fields under a
 * TikuLineLayout root. inflate builds the layout and calls bind, which looks up each child in
 * order and throws a NullPointerException naming the first missing id.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchAlllistItemBinding implements ViewBinding {
   @NonNull
   public final TikuLineLayout rootView;
   @NonNull
   public final TikuTextView itemjssearchLabel;
   @NonNull
   public final EmptyFragment itemjssearchList;
   @NonNull
   public final TikuTextView itemjssearchMore;
   @NonNull
   public final LinearLayout itemjssearchMorell;
   @NonNull
   public final TikuView itemjssearchTopLine;

   public JobsearchAlllistItemBinding(@NonNull TikuLineLayout rootView, @NonNull TikuTextView itemjssearchLabel, @NonNull EmptyFragment itemjssearchList, @NonNull TikuTextView itemjssearchMore, @NonNull LinearLayout itemjssearchMorell, @NonNull TikuView itemjssearchTopLine) {
      this.rootView = rootView;
      this.itemjssearchLabel = itemjssearchLabel;
      this.itemjssearchList = itemjssearchList;
      this.itemjssearchMore = itemjssearchMore;
      this.itemjssearchMorell = itemjssearchMorell;
      this.itemjssearchTopLine = itemjssearchTopLine;
   }

   /**
    * The five lookups run label, list, more, morell, topLine, and id tracks the current one, so
    * the error names the first missing child. For example, it names R.id.itemjssearch_morell when
    * only the first three exist.
    */
   @NonNull
   public static JobsearchAlllistItemBinding bind(@NonNull View rootView) {
      int id = R.id.itemjssearch_label;
      TikuTextView itemjssearchLabel = (TikuTextView)rootView.findViewById(id);
      if (itemjssearchLabel != null) {
         id = R.id.itemjssearch_list;
         // The list child is cast to EmptyFragment; a different class under this id raises
         // ClassCastException instead of the missing-view message.
         EmptyFragment itemjssearchList = (EmptyFragment)rootView.findViewById(id);
         if (itemjssearchList != null) {
            id = R.id.itemjssearch_more;
            TikuTextView itemjssearchMore = (TikuTextView)rootView.findViewById(id);
            if (itemjssearchMore != null) {
               id = R.id.itemjssearch_morell;
               LinearLayout itemjssearchMorell = (LinearLayout)rootView.findViewById(id);
               if (itemjssearchMorell != null) {
                  id = R.id.itemjssearch_topLine;
                  TikuView itemjssearchTopLine = (TikuView)rootView.findViewById(id);
                  if (itemjssearchTopLine != null) {
                     // Casting rootView requires the bound root to be a TikuLineLayout.
                     return new JobsearchAlllistItemBinding((TikuLineLayout)rootView, itemjssearchLabel, itemjssearchList, itemjssearchMore, itemjssearchMorell, itemjssearchTopLine);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static JobsearchAlllistItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always inflates with the attach flag set to false and adds the root itself, so parent only
    * supplies layout parameters unless attachToParent is true. attachToParent true requires a
    * non-null parent.
    */
   @NonNull
   public static JobsearchAlllistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.jobsearch_alllist_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Returns the root passed to bind, typed as TikuLineLayout.
    */
   @Override
   @NonNull
   public TikuLineLayout getRoot() {
      return this.rootView;
   }
}
