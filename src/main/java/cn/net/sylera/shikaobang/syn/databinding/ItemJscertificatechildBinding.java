/*
 * Binds the item_jscertificatechild layout to typed, final fields, so callers reach its fifteen
 * views without repeated lookups. Callers either use inflate, which loads the layout and passes
 * its root to bind, or call bind on a view that is already inflated. bind resolves all fourteen
 * children by id and builds the instance through the constructor only when every one is found. If
 * any is missing, it throws an exception that names the first missing id. Since the fields are
 * final, one instance keeps the same view references for its whole life.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.donkingliang.labels.LabelsView;

/**
 * Holds the layout root and fourteen child views. Each reference is non-null once the instance
 * comes from bind, because bind passes nothing to the constructor until every lookup has
 * succeeded.
 */
public final class ItemJscertificatechildBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemJschildlinear;

  @NonNull
  public final TikuTextView itemjscertifiCvlabel;

  @NonNull
  public final LinearLayout itemjscertifiCvll;

  @NonNull
  public final TikuImageView itemjscertifiCvstatusicon;

  @NonNull
  public final TikuImageView itemjscertifiIcon;

  @NonNull
  public final TikuTextView itemjscertifiLabel;

  /**
   * Typed as plain View, like itemjscertifiLine2 below, so bind stores whatever view carries this
   * id without a cast.
   */
  @NonNull
  public final View itemjscertifiLine;

  @NonNull
  public final View itemjscertifiLine2;

  @NonNull
  public final TikuView itemjscertifiLine3;

  @NonNull
  public final LinearLayout itemjscertifiLl;

  @NonNull
  public final TikuImageView itemjscertifiStatusicon;

  @NonNull
  public final LabelsView itemjscvthirdLabels;

  @NonNull
  public final TikuView itemjscvthirdLine;

  @NonNull
  public final LinearLayout itemjscvthirdLl;

  /**
   * Stores each reference as given, with no checks of its own. The non-null guarantee comes from
   * bind, which calls this constructor only after all lookups succeed.
   */
  public ItemJscertificatechildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemJschildlinear, @NonNull TikuTextView itemjscertifiCvlabel,
      @NonNull LinearLayout itemjscertifiCvll, @NonNull TikuImageView itemjscertifiCvstatusicon,
      @NonNull TikuImageView itemjscertifiIcon, @NonNull TikuTextView itemjscertifiLabel,
      @NonNull View itemjscertifiLine, @NonNull View itemjscertifiLine2,
      @NonNull TikuView itemjscertifiLine3, @NonNull LinearLayout itemjscertifiLl,
      @NonNull TikuImageView itemjscertifiStatusicon, @NonNull LabelsView itemjscvthirdLabels,
      @NonNull TikuView itemjscvthirdLine, @NonNull LinearLayout itemjscvthirdLl) {
    this.rootView = rootView;
    this.itemJschildlinear = itemJschildlinear;
    this.itemjscertifiCvlabel = itemjscertifiCvlabel;
    this.itemjscertifiCvll = itemjscertifiCvll;
    this.itemjscertifiCvstatusicon = itemjscertifiCvstatusicon;
    this.itemjscertifiIcon = itemjscertifiIcon;
    this.itemjscertifiLabel = itemjscertifiLabel;
    this.itemjscertifiLine = itemjscertifiLine;
    this.itemjscertifiLine2 = itemjscertifiLine2;
    this.itemjscertifiLine3 = itemjscertifiLine3;
    this.itemjscertifiLl = itemjscertifiLl;
    this.itemjscertifiStatusicon = itemjscertifiStatusicon;
    this.itemjscvthirdLabels = itemjscvthirdLabels;
    this.itemjscvthirdLine = itemjscvthirdLine;
    this.itemjscvthirdLl = itemjscvthirdLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemJscertificatechildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params. The root is then
   * added by hand when attachToParent is true, and in that case parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemJscertificatechildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jscertificatechild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all fourteen ids. A child whose class
   * does not match its cast throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static ItemJscertificatechildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break skips the return at the end of this labeled block and lands on the error path,
    // with id still holding the id that failed. For example, if item_jschildlinear is found but
    // itemjscertifi_cvlabel is not, id equals R.id.itemjscertifi_cvlabel when the block exits.
    missingId: {
      id = R.id.item_jschildlinear;
      LinearLayout itemJschildlinear = (LinearLayout) rootView.findViewById(id);
      if (itemJschildlinear == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvlabel;
      TikuTextView itemjscertifiCvlabel = (TikuTextView) rootView.findViewById(id);
      if (itemjscertifiCvlabel == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvll;
      LinearLayout itemjscertifiCvll = (LinearLayout) rootView.findViewById(id);
      if (itemjscertifiCvll == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_cvstatusicon;
      TikuImageView itemjscertifiCvstatusicon = (TikuImageView) rootView.findViewById(id);
      if (itemjscertifiCvstatusicon == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_icon;
      TikuImageView itemjscertifiIcon = (TikuImageView) rootView.findViewById(id);
      if (itemjscertifiIcon == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_label;
      TikuTextView itemjscertifiLabel = (TikuTextView) rootView.findViewById(id);
      if (itemjscertifiLabel == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line;
      // No cast is needed here because the field type is View; only the null check applies.
      View itemjscertifiLine = rootView.findViewById(id);
      if (itemjscertifiLine == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line2;
      View itemjscertifiLine2 = rootView.findViewById(id);
      if (itemjscertifiLine2 == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_line3;
      TikuView itemjscertifiLine3 = (TikuView) rootView.findViewById(id);
      if (itemjscertifiLine3 == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_ll;
      LinearLayout itemjscertifiLl = (LinearLayout) rootView.findViewById(id);
      if (itemjscertifiLl == null) {
        break missingId;
      }

      id = R.id.itemjscertifi_statusicon;
      TikuImageView itemjscertifiStatusicon = (TikuImageView) rootView.findViewById(id);
      if (itemjscertifiStatusicon == null) {
        break missingId;
      }

      id = R.id.itemjscvthird_labels;
      LabelsView itemjscvthirdLabels = (LabelsView) rootView.findViewById(id);
      if (itemjscvthirdLabels == null) {
        break missingId;
      }

      id = R.id.itemjscvthird_line;
      TikuView itemjscvthirdLine = (TikuView) rootView.findViewById(id);
      if (itemjscvthirdLine == null) {
        break missingId;
      }

      id = R.id.itemjscvthird_ll;
      LinearLayout itemjscvthirdLl = (LinearLayout) rootView.findViewById(id);
      if (itemjscvthirdLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, in the order listed above.
      return new ItemJscertificatechildBinding((LinearLayout) rootView, itemJschildlinear,
          itemjscertifiCvlabel, itemjscertifiCvll, itemjscertifiCvstatusicon, itemjscertifiIcon,
          itemjscertifiLabel, itemjscertifiLine, itemjscertifiLine2, itemjscertifiLine3,
          itemjscertifiLl, itemjscertifiStatusicon, itemjscvthirdLabels, itemjscvthirdLine,
          itemjscvthirdLl);
    }
    // Turns the failing integer id into its full resource name for the message. getResourceName
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
