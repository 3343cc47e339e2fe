/*
 * Gives typed access to the views of the noticedetail_activity layout: a toolbar, a scroll view, a
 * web view, text views and two TikuLineLayouts under a TikuConstraintLayout root. inflate creates
 * the layout and passes its root to bind. bind looks up eight views in a fixed nested order and
 * throws with the first missing id. The ids come from two R classes: some from the imported
 * shikaobang R, and some written with the full gpjiaoshi R name. The id and the lookup use the
 * same class at each step.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class NoticedetailActivityBinding implements ViewBinding {
    /**
     * The root given to bind, cast to TikuConstraintLayout, and returned from getRoot.
     */
    @NonNull
    public final TikuConstraintLayout rootView;

    @NonNull
    public final TikuLineLayout jobNoticeBom;

    @NonNull
    public final TikuTextView jsnoticeContent;

    @NonNull
    public final TikuTextView jsnoticeLabel;

    @NonNull
    public final TikuLineLayout jsnoticeLabelll;

    @NonNull
    public final NestedScrollView jsnoticeScroll;

    @NonNull
    public final TikuTextView jsnoticeTitle;

    @NonNull
    public final TiKuWebView jsnoticeWebview;

    @NonNull
    public final NormalToolbar normalToolbar;

    /**
     * Stores the nine arguments as given without checking them. Three share TikuTextView and two
     * share TikuLineLayout, so argument order must follow the field order exactly.
     */
    public NoticedetailActivityBinding(@NonNull TikuConstraintLayout tikuConstraintLayout, @NonNull TikuLineLayout tikuLineLayout, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2, @NonNull TikuLineLayout tikuLineLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull TikuTextView tikuTextView3, @NonNull TiKuWebView tiKuWebView, @NonNull NormalToolbar normalToolbar2) {
        this.rootView = tikuConstraintLayout;
        this.jobNoticeBom = tikuLineLayout;
        this.jsnoticeContent = tikuTextView;
        this.jsnoticeLabel = tikuTextView2;
        this.jsnoticeLabelll = tikuLineLayout2;
        this.jsnoticeScroll = nestedScrollView;
        this.jsnoticeTitle = tikuTextView3;
        this.jsnoticeWebview = tiKuWebView;
        this.normalToolbar = normalToolbar2;
    }

    /**
     * Each lookup runs only when the one before it succeeded. Whatever is missing first, in this
     * order, is the id reported.
     */
    @NonNull
    public static NoticedetailActivityBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.jobNoticeBom;
        TikuLineLayout tikuLineLayout = (TikuLineLayout) view.findViewById(R.id.jobNoticeBom);
        if (tikuLineLayout != null) {
            // The field names are camel-case forms of these underscored ids, for example
            // jsnoticeContent for jsnotice_content. This id comes from the gpjiaoshi R class.
            i = cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_content;
            TikuTextView tikuTextView = (TikuTextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_content);
            if (tikuTextView != null) {
                i = R.id.jsnotice_label;
                TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.jsnotice_label);
                if (tikuTextView2 != null) {
                    i = R.id.jsnotice_labelll;
                    TikuLineLayout tikuLineLayout2 = (TikuLineLayout) view.findViewById(R.id.jsnotice_labelll);
                    if (tikuLineLayout2 != null) {
                        i = R.id.jsnotice_scroll;
                        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.jsnotice_scroll);
                        if (nestedScrollView != null) {
                            i = cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_title;
                            TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_title);
                            if (tikuTextView3 != null) {
                                i = cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_webview;
                                TiKuWebView tiKuWebView = (TiKuWebView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.jsnotice_webview);
                                if (tiKuWebView != null) {
                                    // The toolbar id is also taken from the gpjiaoshi R class,
                                    // both for tracking and for the search.
                                    i = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
                                    NormalToolbar normalToolbar2 = (NormalToolbar) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar);
                                    if (normalToolbar2 != null) {
                                        // Reached only after all eight lookups are non-null. A
                                        // root that is not a TikuConstraintLayout makes the cast
                                        // throw ClassCastException.
                                        return new NoticedetailActivityBinding((TikuConstraintLayout) view, tikuLineLayout, tikuTextView, tikuTextView2, tikuLineLayout2, nestedScrollView, tikuTextView3, tiKuWebView, normalToolbar2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null. For example, if the web view is
        // missing, i was last set to the gpjiaoshi jsnotice_webview id, and getResourceName
        // returns its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NoticedetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoticedetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the parent only informs LayoutParams. Attaching depends on z,
        // and z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.noticedetail_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }
}
