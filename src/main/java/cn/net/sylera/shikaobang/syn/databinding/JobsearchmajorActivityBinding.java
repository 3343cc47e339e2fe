/*
 * Collects the views of the jobsearchmajor_activity layout into final fields: the search box and
 * query button, list, tab strip, pager, top and record rows, and toolbar. The inflate methods
 * create the tree and hand it to bind, which checks nineteen child ids one after another and stops
 * at the first that is missing. The root view fills two fields, rootView and cvmajorParent.
 * Resource ids come partly from the imported R class and partly from the fully qualified
 * shikaobang R class, and each lookup keeps the class it names.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class JobsearchmajorActivityBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields instead
   * of looking this one up by id.
   */
  @NonNull
  public final TikuConstraintLayout cvmajorParent;

  @NonNull
  public final TikuTextView jsmajorBacklist;

  @NonNull
  public final RelativeLayout jsmajorBrelat;

  @NonNull
  public final TikuTextView jsmajorBtext2;

  @NonNull
  public final TikuTextView jsmajorBtext3;

  @NonNull
  public final TikuTextView jsmajorBtext4;

  @NonNull
  public final TikuEditText jsmajorEdit;

  @NonNull
  public final TikuView jsmajorLine;

  @NonNull
  public final ListView jsmajorMlist;

  @NonNull
  public final TikuTextView jsmajorQuery;

  @NonNull
  public final TikuTextView jsmajorRecord;

  @NonNull
  public final TikuImageView jsmajorRecordicon;

  @NonNull
  public final TikuLineLayout jsmajorRecordlinear;

  @NonNull
  public final TikuTablayout jsmajorSmart;

  @NonNull
  public final LinearLayout jsmajorTabll;

  @NonNull
  public final TikuImageView jsmajorTopicon;

  @NonNull
  public final TikuTextView jsmajorTopinfo;

  @NonNull
  public final LinearLayout jsmajorToplinear;

  @NonNull
  public final ViewPager2 jsmajorViewpager;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Stores every reference as given, without checks; bind is the path that ensures none of them is
   * null.
   */
  public JobsearchmajorActivityBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuConstraintLayout cvmajorParent, @NonNull TikuTextView jsmajorBacklist,
      @NonNull RelativeLayout jsmajorBrelat, @NonNull TikuTextView jsmajorBtext2,
      @NonNull TikuTextView jsmajorBtext3, @NonNull TikuTextView jsmajorBtext4,
      @NonNull TikuEditText jsmajorEdit, @NonNull TikuView jsmajorLine, @NonNull ListView jsmajorMlist,
      @NonNull TikuTextView jsmajorQuery, @NonNull TikuTextView jsmajorRecord,
      @NonNull TikuImageView jsmajorRecordicon, @NonNull TikuLineLayout jsmajorRecordlinear,
      @NonNull TikuTablayout jsmajorSmart, @NonNull LinearLayout jsmajorTabll,
      @NonNull TikuImageView jsmajorTopicon, @NonNull TikuTextView jsmajorTopinfo,
      @NonNull LinearLayout jsmajorToplinear, @NonNull ViewPager2 jsmajorViewpager,
      @NonNull NormalToolbar normalToolbar) {
    this.rootView = rootView;
    this.cvmajorParent = cvmajorParent;
    this.jsmajorBacklist = jsmajorBacklist;
    this.jsmajorBrelat = jsmajorBrelat;
    this.jsmajorBtext2 = jsmajorBtext2;
    this.jsmajorBtext3 = jsmajorBtext3;
    this.jsmajorBtext4 = jsmajorBtext4;
    this.jsmajorEdit = jsmajorEdit;
    this.jsmajorLine = jsmajorLine;
    this.jsmajorMlist = jsmajorMlist;
    this.jsmajorQuery = jsmajorQuery;
    this.jsmajorRecord = jsmajorRecord;
    this.jsmajorRecordicon = jsmajorRecordicon;
    this.jsmajorRecordlinear = jsmajorRecordlinear;
    this.jsmajorSmart = jsmajorSmart;
    this.jsmajorTabll = jsmajorTabll;
    this.jsmajorTopicon = jsmajorTopicon;
    this.jsmajorTopinfo = jsmajorTopinfo;
    this.jsmajorToplinear = jsmajorToplinear;
    this.jsmajorViewpager = jsmajorViewpager;
    this.normalToolbar = normalToolbar;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchmajorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container, and the caller is
    // responsible for adding it to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchmajorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the shikaobang R class. Passing parent with attachToRoot false lets
    // the inflater pick layout params for that parent, while the attaching happens below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearchmajor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchmajorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast needs no lookup and runs before any id check, so a root that is not a
      // TikuConstraintLayout throws ClassCastException and never reaches the missing-view message.
      TikuConstraintLayout cvmajorParent = (TikuConstraintLayout) rootView;

      // Each findViewById searches the whole tree under the root, and the generic result is
      // assigned to the declared type, so a view of another class under this id throws
      // ClassCastException at the assignment.
      id = R.id.jsmajor_backlist;
      TikuTextView jsmajorBacklist = rootView.findViewById(id);
      if (jsmajorBacklist == null) {
        break missingId;
      }

      id = R.id.jsmajor_brelat;
      RelativeLayout jsmajorBrelat = rootView.findViewById(id);
      if (jsmajorBrelat == null) {
        break missingId;
      }

      // The three jsmajor_btext lookups, like jsmajor_line, jsmajor_recordicon and
      // jsmajor_topicon, read ids from the fully qualified shikaobang R class; the bare R lookups
      // use the imported class.
      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_btext2;
      TikuTextView jsmajorBtext2 = rootView.findViewById(id);
      if (jsmajorBtext2 == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_btext3;
      TikuTextView jsmajorBtext3 = rootView.findViewById(id);
      if (jsmajorBtext3 == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_btext4;
      TikuTextView jsmajorBtext4 = rootView.findViewById(id);
      if (jsmajorBtext4 == null) {
        break missingId;
      }

      id = R.id.jsmajor_edit;
      TikuEditText jsmajorEdit = rootView.findViewById(id);
      if (jsmajorEdit == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_line;
      TikuView jsmajorLine = rootView.findViewById(id);
      if (jsmajorLine == null) {
        break missingId;
      }

      id = R.id.jsmajor_mlist;
      ListView jsmajorMlist = rootView.findViewById(id);
      if (jsmajorMlist == null) {
        break missingId;
      }

      id = R.id.jsmajor_query;
      TikuTextView jsmajorQuery = rootView.findViewById(id);
      if (jsmajorQuery == null) {
        break missingId;
      }

      id = R.id.jsmajor_record;
      TikuTextView jsmajorRecord = rootView.findViewById(id);
      if (jsmajorRecord == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_recordicon;
      TikuImageView jsmajorRecordicon = rootView.findViewById(id);
      if (jsmajorRecordicon == null) {
        break missingId;
      }

      id = R.id.jsmajor_recordlinear;
      TikuLineLayout jsmajorRecordlinear = rootView.findViewById(id);
      if (jsmajorRecordlinear == null) {
        break missingId;
      }

      id = R.id.jsmajor_smart;
      TikuTablayout jsmajorSmart = rootView.findViewById(id);
      if (jsmajorSmart == null) {
        break missingId;
      }

      id = R.id.jsmajor_tabll;
      LinearLayout jsmajorTabll = rootView.findViewById(id);
      if (jsmajorTabll == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsmajor_topicon;
      TikuImageView jsmajorTopicon = rootView.findViewById(id);
      if (jsmajorTopicon == null) {
        break missingId;
      }

      id = R.id.jsmajor_topinfo;
      TikuTextView jsmajorTopinfo = rootView.findViewById(id);
      if (jsmajorTopinfo == null) {
        break missingId;
      }

      id = R.id.jsmajor_toplinear;
      LinearLayout jsmajorToplinear = rootView.findViewById(id);
      if (jsmajorToplinear == null) {
        break missingId;
      }

      id = R.id.jsmajor_viewpager;
      ViewPager2 jsmajorViewpager = rootView.findViewById(id);
      if (jsmajorViewpager == null) {
        break missingId;
      }

      // The toolbar is checked last. A layout that lacks only the toolbar still runs all eighteen
      // earlier lookups before it fails here.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as cvmajorParent. The order
      // of arguments must match the constructor's parameter list, because many of them share a
      // type and a swap would still compile.
      return new JobsearchmajorActivityBinding((TikuConstraintLayout) rootView, cvmajorParent,
          jsmajorBacklist, jsmajorBrelat, jsmajorBtext2, jsmajorBtext3, jsmajorBtext4, jsmajorEdit,
          jsmajorLine, jsmajorMlist, jsmajorQuery, jsmajorRecord, jsmajorRecordicon,
          jsmajorRecordlinear, jsmajorSmart, jsmajorTabll, jsmajorTopicon, jsmajorTopinfo,
          jsmajorToplinear, jsmajorViewpager, normalToolbar);
    }
    // Reached only by a break, so id names the first absent view. For example, if jsmajor_backlist
    // through jsmajor_btext4 are found but jsmajor_edit is not, id holds jsmajor_edit's id, and
    // getResourceName gives its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
