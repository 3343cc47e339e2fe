/*
 * Attaches the views of the UserFavoriteActivity layout to that activity's fields, and sends
 * clicks from two of them to its onClick method. The one-argument constructor passes the window's
 * decor view to the two-argument constructor. That constructor looks up each required view by id,
 * casts it to the field's type and stores it in the target. It also keeps the two clickable views
 * so that unbind can detach their listeners later. unbind can succeed only once per binding,
 * because it clears target and throws on any later call.
 */
package cn.net.eldatia.dratelix.futures.units.user_favorite.page;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

public class UserFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value is the "already cleared" marker that
   * unbind checks.
   */
  private UserFavoriteActivity target;

  /**
   * Keeps its own reference to the llTopbarLeft view. This lets unbind remove the click listener
   * after the target's fields have been nulled.
   */
  private View view7f09064b;

  /**
   * Keeps its own reference to the llHeaderContainer view so unbind can detach its listener, as
   * with view7f09064b.
   */
  private View view7f0905e7;

  @UiThread
  public UserFavoriteActivity_ViewBinding(UserFavoriteActivity target) {
    // Searches the whole window from the decor view. The activity's content must therefore be set
    // before this constructor runs, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFavoriteActivity_ViewBinding(final UserFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
    // Looks up the view untyped first, so the same reference can be cast for the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
    target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
    view7f09064b = view;
    // The debouncing listener passes only the first of rapid repeated clicks on to target.onClick.
    // Because both clickable views share that one method, onClick must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    // The top-bar left and title ids above come from cn.net.sylera.gpjiaoshi.syn.R, while this id
    // and the ones after it come from the futures package R. The layout must define each id in the
    // R class used here.
    target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
    target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
    target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
    target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
    target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
    target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.chapterLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_label, "field 'chapterLabel'", TextView.class);
    target.chaptericon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_icon, "field 'chaptericon'", ImageView.class);
    target.chapterSublabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_sublabel, "field 'chapterSublabel'", TextView.class);
    // Same lookup, cast and listener steps as llTopbarLeft. Here the header container is the click
    // source.
    view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer' and method 'onClick'");
    target.llHeaderContainer = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    view7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spaceBlockTopline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_topline, "field 'spaceBlockTopline'");
    target.spaceBlock = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line, "field 'spaceBlock'");
    target.spaceBlockUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.blank_line_underline, "field 'spaceBlockUnderline'");
    target.expandListView = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.expand_list_view, "field 'expandListView'", ExpandableListView.class);
    target.activityUserFavorite = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_favorite, "field 'activityUserFavorite'", LinearLayout.class);
    target.elvContainer = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.elv_container, "field 'elvContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFavoriteActivity target = this.target;
    // A second call reaches this line with target already null and fails, instead of silently
    // detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity even if a
    // later step fails.
    this.target = null;

    target.ivTopbarLeft = null;
    target.llTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.ivTopbarMiddle = null;
    target.llMiddleType1 = null;
    target.llMiddleType2 = null;
    target.flTopbarMiddle = null;
    target.ivTopbarRight = null;
    target.tvTopbarRight = null;
    target.llTopbarRight = null;
    target.topbarUnderline = null;
    target.barLayout = null;
    target.chapterLabel = null;
    target.chaptericon = null;
    target.chapterSublabel = null;
    target.llHeaderContainer = null;
    target.spaceBlockTopline = null;
    target.spaceBlock = null;
    target.spaceBlockUnderline = null;
    target.expandListView = null;
    target.activityUserFavorite = null;
    target.elvContainer = null;

    // Uses the stored view references, because the target's own fields were set to null just
    // above.
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
  }
}
