/*
 * Binds the transaction_result_activity layout: a ConstraintLayout root holding a NormalToolbar, a
 * status icon and status texts, a TikuLineLayout, and further TikuTextView children for result,
 * wait and detail text. Ids come from two R classes: the imported cn.net.sylera.gpjiaoshi.syn.R
 * for most views, and cn.net.sylera.shikaobang.syn.R for the layout and one container. The inflate
 * path creates the view tree unattached, optionally adds it to the parent, and hands it to bind.
 * bind resolves the eight children in a fixed order and throws on the first one missing.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class TransactionResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a TikuTextView; findViewById's generic result is cast at the assignment in bind, so a
   * view of another type under this id throws ClassCastException there.
   */
  @NonNull
  public final TikuTextView ivTransactionCorrect;

  @NonNull
  public final TikuImageView ivTransactionStatusIcon;

  @NonNull
  public final TikuTextView ivTransactionStatusText;

  @NonNull
  public final TikuLineLayout llTransactionStatusText;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvTransactionDetail;

  @NonNull
  public final TikuTextView tvTransactionResultText;

  @NonNull
  public final TikuTextView tvTransactionWaitText;

  public TransactionResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView ivTransactionCorrect, @NonNull TikuImageView ivTransactionStatusIcon,
      @NonNull TikuTextView ivTransactionStatusText, @NonNull TikuLineLayout llTransactionStatusText,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvTransactionDetail,
      @NonNull TikuTextView tvTransactionResultText, @NonNull TikuTextView tvTransactionWaitText) {
    this.rootView = rootView;
    this.ivTransactionCorrect = ivTransactionCorrect;
    this.ivTransactionStatusIcon = ivTransactionStatusIcon;
    this.ivTransactionStatusText = ivTransactionStatusText;
    this.llTransactionStatusText = llTransactionStatusText;
    this.normalToolbar = normalToolbar;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvTransactionResultText = tvTransactionResultText;
    this.tvTransactionWaitText = tvTransactionWaitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from cn.net.sylera.shikaobang.syn.R while most view ids in bind come
    // from the imported R; each must resolve to the id actually used in the inflated layout, or
    // bind throws.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.transaction_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last id tried, so when the block is left by
    // break the message names that view.
    missingId: {
      id = R.id.ivTransaction_correct;
      TikuTextView ivTransactionCorrect = rootView.findViewById(id);
      if (ivTransactionCorrect == null) {
        break missingId;
      }

      id = R.id.ivTransaction_statusIcon;
      TikuImageView ivTransactionStatusIcon = rootView.findViewById(id);
      if (ivTransactionStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivTransaction_StatusText;
      TikuTextView ivTransactionStatusText = rootView.findViewById(id);
      if (ivTransactionStatusText == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from cn.net.sylera.shikaobang.syn.R.
      id = cn.net.sylera.shikaobang.syn.R.id.llTransaction_StatusText;
      TikuLineLayout llTransactionStatusText = rootView.findViewById(id);
      if (llTransactionStatusText == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvTransaction_Detail;
      TikuTextView tvTransactionDetail = rootView.findViewById(id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvTransaction_ResultText;
      TikuTextView tvTransactionResultText = rootView.findViewById(id);
      if (tvTransactionResultText == null) {
        break missingId;
      }

      id = R.id.tvTransaction_WaitText;
      TikuTextView tvTransactionWaitText = rootView.findViewById(id);
      if (tvTransactionWaitText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new TransactionResultActivityBinding((ConstraintLayout) rootView, ivTransactionCorrect,
          ivTransactionStatusIcon, ivTransactionStatusText, llTransactionStatusText, normalToolbar,
          tvTransactionDetail, tvTransactionResultText, tvTransactionWaitText);
    }
    // getResourceName resolves the numeric id against the root's resources; if the id is unknown
    // there, it throws Resources.NotFoundException instead of the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
