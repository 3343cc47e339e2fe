/*
 * Binds the nineteen views of the search_activity layout to typed final fields, so callers reach
 * each view without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, throwing
 * an exception that names that ID. Only when all eighteen lookups succeed does it build the
 * object, whose field references then stay fixed. getRoot hands back the LinearLayout the lookups
 * were made from.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

/**
 * Holds one reference per view; instances come from bind or from the public constructor.
 */
public final class SearchActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CleanableEditText etSearch;

    @NonNull
    public final TikuImageView ivClearHistory;

    @NonNull
    public final TikuImageView ivPhoto;

    @NonNull
    public final TikuImageView ivSearchIcon;

    @NonNull
    public final LinearLayout llPhotoSearch;

    @NonNull
    public final TikuLineLayout llSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final LinearLayout llSearchNone;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final EmptyFragment rvSearchHistoryList;

    @NonNull
    public final RecyclerView rvSearchHotList;

    @NonNull
    public final CommonRefreshRecyclerView rvSearchList;

    @NonNull
    public final TikuTextView tvCancel;

    @NonNull
    public final TikuTextView tvHistory;

    @NonNull
    public final TikuTextView tvHotSearch;

    @NonNull
    public final TikuTextView tvPhoto;

    @NonNull
    public final TikuView tvSearchLine;

    @NonNull
    public final View viewTopLine;

    /**
     * Stores each argument in the matching field as given, with no check that the views share one
     * tree, so a caller using it directly instead of bind must supply views from the same layout.
     */
    public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull CleanableEditText etSearch,
            @NonNull TikuImageView ivClearHistory, @NonNull TikuImageView ivPhoto,
            @NonNull TikuImageView ivSearchIcon, @NonNull LinearLayout llPhotoSearch,
            @NonNull TikuLineLayout llSearch, @NonNull LinearLayout llSearchHistory,
            @NonNull LinearLayout llSearchNone, @NonNull NormalToolbar normalToolbar,
            @NonNull EmptyFragment rvSearchHistoryList, @NonNull RecyclerView rvSearchHotList,
            @NonNull CommonRefreshRecyclerView rvSearchList, @NonNull TikuTextView tvCancel,
            @NonNull TikuTextView tvHistory, @NonNull TikuTextView tvHotSearch, @NonNull TikuTextView tvPhoto,
            @NonNull TikuView tvSearchLine, @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClearHistory = ivClearHistory;
        this.ivPhoto = ivPhoto;
        this.ivSearchIcon = ivSearchIcon;
        this.llPhotoSearch = llPhotoSearch;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.llSearchNone = llSearchNone;
        this.normalToolbar = normalToolbar;
        this.rvSearchHistoryList = rvSearchHistoryList;
        this.rvSearchHotList = rvSearchHotList;
        this.rvSearchList = rvSearchList;
        this.tvCancel = tvCancel;
        this.tvHistory = tvHistory;
        this.tvHotSearch = tvHotSearch;
        this.tvPhoto = tvPhoto;
        this.tvSearchLine = tvSearchLine;
        this.viewTopLine = viewTopLine;
    }

    /**
     * Returns the view stored as rootView, which for a bind-created instance is the view bind was
     * given, not its parent.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks the layout with nested null checks: each step first writes the target ID into id, then
     * looks it up, and descends only if the view was found. Because id is updated before every
     * lookup, falling out of the nesting leaves it holding the first missing ID; for example, if
     * etSearch through llSearchNone exist but normalToolbar does not, id equals the normalToolbar
     * ID when the throw is reached. findViewById searches only rootView and its descendants.
     */
    @NonNull
    public static SearchActivityBinding bind(@NonNull View rootView) {
        // Set before the first lookup so the throw below has a real ID even when etSearch is the
        // missing view.
        int id = R.id.etSearch;
        // The explicit cast means a view of another type under this ID throws ClassCastException
        // here rather than the missing-view exception; the same holds for every cast lookup below.
        CleanableEditText etSearch = (CleanableEditText)rootView.findViewById(id);
        if (etSearch != null) {
            id = R.id.ivClearHistory;
            TikuImageView ivClearHistory = (TikuImageView)rootView.findViewById(id);
            if (ivClearHistory != null) {
                id = R.id.ivPhoto;
                TikuImageView ivPhoto = (TikuImageView)rootView.findViewById(id);
                if (ivPhoto != null) {
                    id = R.id.ivSearchIcon;
                    TikuImageView ivSearchIcon = (TikuImageView)rootView.findViewById(id);
                    if (ivSearchIcon != null) {
                        id = R.id.llPhotoSearch;
                        LinearLayout llPhotoSearch = (LinearLayout)rootView.findViewById(id);
                        if (llPhotoSearch != null) {
                            id = R.id.llSearch;
                            TikuLineLayout llSearch = (TikuLineLayout)rootView.findViewById(id);
                            if (llSearch != null) {
                                id = R.id.llSearchHistory;
                                LinearLayout llSearchHistory = (LinearLayout)rootView.findViewById(id);
                                if (llSearchHistory != null) {
                                    id = R.id.llSearchNone;
                                    LinearLayout llSearchNone = (LinearLayout)rootView.findViewById(id);
                                    if (llSearchNone != null) {
                                        // This ID is read from the cn.net.sylera.gpjiaoshi.syn R
                                        // class, unlike the other IDs in this method.
                                        id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
                                        NormalToolbar normalToolbar = (NormalToolbar)rootView.findViewById(
                                                id);
                                        if (normalToolbar != null) {
                                            id = R.id.rvSearchHistoryList;
                                            EmptyFragment rvSearchHistoryList = (EmptyFragment)rootView.findViewById(
                                                    id);
                                            if (rvSearchHistoryList != null) {
                                                id = R.id.rvSearchHotList;
                                                RecyclerView rvSearchHotList = (RecyclerView)rootView.findViewById(
                                                        id);
                                                if (rvSearchHotList != null) {
                                                    id = R.id.rvSearchList;
                                                    CommonRefreshRecyclerView rvSearchList = (CommonRefreshRecyclerView)rootView.findViewById(
                                                            id);
                                                    if (rvSearchList != null) {
                                                        id = R.id.tvCancel;
                                                        TikuTextView tvCancel = (TikuTextView)rootView.findViewById(
                                                                id);
                                                        if (tvCancel != null) {
                                                            id = R.id.tvHistory;
                                                            TikuTextView tvHistory = (TikuTextView)rootView.findViewById(
                                                                    id);
                                                            if (tvHistory != null) {
                                                                id = R.id.tvHotSearch;
                                                                TikuTextView tvHotSearch = (TikuTextView)rootView.findViewById(
                                                                        id);
                                                                if (tvHotSearch != null) {
                                                                    id = R.id.tvPhoto;
                                                                    TikuTextView tvPhoto = (TikuTextView)rootView.findViewById(
                                                                            id);
                                                                    if (tvPhoto != null) {
                                                                        id = R.id.tvSearchLine;
                                                                        TikuView tvSearchLine = (TikuView)rootView.findViewById(
                                                                                id);
                                                                        if (tvSearchLine != null) {
                                                                            id = R.id.viewTopLine;
                                                                            // Typed as plain View, so any view type carrying
                                                                            // this ID passes the check.
                                                                            View viewTopLine = rootView.findViewById(id);
                                                                            if (viewTopLine != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The cast of the root to LinearLayout
                                                                                // happens here, after the lookups, so a root of
                                                                                // another type fails with ClassCastException rather
                                                                                // than the missing-view exception.
                                                                                return new SearchActivityBinding((LinearLayout)rootView, etSearch, ivClearHistory, ivPhoto, ivSearchIcon, llPhotoSearch, llSearch, llSearchHistory, llSearchNone, normalToolbar, rvSearchHistoryList, rvSearchHotList, rvSearchList, tvCancel, tvHistory, tvHotSearch, tvPhoto, tvSearchLine, viewTopLine);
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
        // Reached only by falling out of the nesting, that is when some lookup returned null.
        // getResourceName turns the stored int back into its resource name for the message, and
        // would itself throw Resources.NotFoundException if the ID were unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Form with no parent: the root gets no layout parameters from a parent and is left detached.
     */
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the inflater uses parent only to build layout
     * parameters for the root, then adds the root itself when attachToParent is true. parent must
     * be non-null whenever attachToParent is true, since addView is called on it. If bind then
     * throws, the root already added stays in parent.
     */
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
