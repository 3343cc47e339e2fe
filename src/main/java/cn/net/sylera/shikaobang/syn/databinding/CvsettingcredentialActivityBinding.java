/*
 * Gives typed, final references to the views of the cvsettingcredential_activity layout, so
 * callers need not look them up repeatedly. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and throws at the first
 * one that is absent; otherwise it hands every view to the constructor. Once built, the fields
 * never change, and getRoot exposes the LinearLayout root to its caller, for example as a screen's
 * content view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * The public constructor stores its arguments without checking them; bind is the path that
 * verifies each view exists and has the expected type before construction.
 */
public final class CvsettingcredentialActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView jscvcertifiAdd;

  @NonNull
  public final TikuTextView jscvcertifiAddlabel;

  @NonNull
  public final LinearLayout jscvcertifiAddllinear;

  @NonNull
  public final TikuTextView jscvcertifiGetlabel;

  /**
   * A ListView child found by ID, so bind fails with a ClassCastException if the view with that ID
   * is some other widget.
   */
  @NonNull
  public final ListView jscvcertifiGetlist;

  @NonNull
  public final TikuView jscvcertifiIcon;

  @NonNull
  public final TikuView jscvcertifiListLine;

  /**
   * When created through bind this is the root itself rather than a child looked up by ID, so it
   * and rootView are one LinearLayout, and changes made through either field affect the other.
   */
  @NonNull
  public final LinearLayout jscvcertifiLl;

  @NonNull
  public final TikuTextView jscvcertifiName;

  @NonNull
  public final TikuTextView jscvcertifiNameedit;

  @NonNull
  public final LinearLayout jscvcertifiNamelinear;

  @NonNull
  public final TextView jscvcertifiText;

  @NonNull
  public final TikuTextView jscvcertifiType;

  @NonNull
  public final TikuTextView jscvcertifiTypeedit;

  @NonNull
  public final LinearLayout jscvcertifiTypelinear;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Argument order must match the call in bind, because many parameters share a type and a swapped
   * pair would compile and silently bind the wrong widget.
   */
  public CvsettingcredentialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView jscvcertifiAdd, @NonNull TikuTextView jscvcertifiAddlabel,
      @NonNull LinearLayout jscvcertifiAddllinear, @NonNull TikuTextView jscvcertifiGetlabel,
      @NonNull ListView jscvcertifiGetlist, @NonNull TikuView jscvcertifiIcon,
      @NonNull TikuView jscvcertifiListLine, @NonNull LinearLayout jscvcertifiLl,
      @NonNull TikuTextView jscvcertifiName, @NonNull TikuTextView jscvcertifiNameedit,
      @NonNull LinearLayout jscvcertifiNamelinear, @NonNull TextView jscvcertifiText,
      @NonNull TikuTextView jscvcertifiType, @NonNull TikuTextView jscvcertifiTypeedit,
      @NonNull LinearLayout jscvcertifiTypelinear, @NonNull NormalToolbar normalToolbar) {
    this.rootView = rootView;
    this.jscvcertifiAdd = jscvcertifiAdd;
    this.jscvcertifiAddlabel = jscvcertifiAddlabel;
    this.jscvcertifiAddllinear = jscvcertifiAddllinear;
    this.jscvcertifiGetlabel = jscvcertifiGetlabel;
    this.jscvcertifiGetlist = jscvcertifiGetlist;
    this.jscvcertifiIcon = jscvcertifiIcon;
    this.jscvcertifiListLine = jscvcertifiListLine;
    this.jscvcertifiLl = jscvcertifiLl;
    this.jscvcertifiName = jscvcertifiName;
    this.jscvcertifiNameedit = jscvcertifiNameedit;
    this.jscvcertifiNamelinear = jscvcertifiNamelinear;
    this.jscvcertifiText = jscvcertifiText;
    this.jscvcertifiType = jscvcertifiType;
    this.jscvcertifiTypeedit = jscvcertifiTypeedit;
    this.jscvcertifiTypelinear = jscvcertifiTypelinear;
    this.normalToolbar = normalToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvsettingcredentialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and the view is not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvsettingcredentialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attaching is always false, so the inflater can still build layout
    // params for the parent's type while returning the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.cvsettingcredential_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; a false value leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvsettingcredentialActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw; only the first absent view in this order is reported, even if several
    // are missing.
    missingId: {
      id = R.id.jscvcertifi_add;
      // The cast throws a ClassCastException instead of breaking if a view with this ID exists but
      // is not a TikuTextView.
      TikuTextView jscvcertifiAdd = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiAdd == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_addlabel;
      TikuTextView jscvcertifiAddlabel = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiAddlabel == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_addllinear;
      LinearLayout jscvcertifiAddllinear = (LinearLayout) rootView.findViewById(id);
      if (jscvcertifiAddllinear == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_getlabel;
      TikuTextView jscvcertifiGetlabel = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiGetlabel == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_getlist;
      ListView jscvcertifiGetlist = (ListView) rootView.findViewById(id);
      if (jscvcertifiGetlist == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_icon;
      TikuView jscvcertifiIcon = (TikuView) rootView.findViewById(id);
      if (jscvcertifiIcon == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_listLine;
      TikuView jscvcertifiListLine = (TikuView) rootView.findViewById(id);
      if (jscvcertifiListLine == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so a root of any other type fails here
      // with a ClassCastException.
      LinearLayout jscvcertifiLl = (LinearLayout) rootView;

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_name;
      TikuTextView jscvcertifiName = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiName == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_nameedit;
      TikuTextView jscvcertifiNameedit = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiNameedit == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_namelinear;
      LinearLayout jscvcertifiNamelinear = (LinearLayout) rootView.findViewById(id);
      if (jscvcertifiNamelinear == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_text;
      TextView jscvcertifiText = (TextView) rootView.findViewById(id);
      if (jscvcertifiText == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jscvcertifi_type;
      TikuTextView jscvcertifiType = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiType == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_typeedit;
      TikuTextView jscvcertifiTypeedit = (TikuTextView) rootView.findViewById(id);
      if (jscvcertifiTypeedit == null) {
        break missingId;
      }

      id = R.id.jscvcertifi_typelinear;
      LinearLayout jscvcertifiTypelinear = (LinearLayout) rootView.findViewById(id);
      if (jscvcertifiTypelinear == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, which is why every field can be marked
      // non-null.
      return new CvsettingcredentialActivityBinding((LinearLayout) rootView, jscvcertifiAdd,
          jscvcertifiAddlabel, jscvcertifiAddllinear, jscvcertifiGetlabel, jscvcertifiGetlist,
          jscvcertifiIcon, jscvcertifiListLine, jscvcertifiLl, jscvcertifiName, jscvcertifiNameedit,
          jscvcertifiNamelinear, jscvcertifiText, jscvcertifiType, jscvcertifiTypeedit,
          jscvcertifiTypelinear, normalToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // jscvcertifi_icon is absent, the message ends with that resource name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
