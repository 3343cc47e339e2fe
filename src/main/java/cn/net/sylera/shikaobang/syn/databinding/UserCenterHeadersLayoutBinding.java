/*
 * Binds the user_center_headers_layout view tree: a ConstraintLayout root holding a guideline, two
 * TikuImageView children, a RecyclerView and three TikuTextView children. Both inflate overloads
 * inflate the layout detached, attach it by hand if asked, and then call bind. bind can also be
 * called directly on a root inflated elsewhere. bind resolves the seven children in field order
 * and returns a holder whose fields are final, so the references stay fixed for the life of the
 * binding. If any child is absent, construction stops with an exception that names that child's
 * id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterHeadersLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is typed only as View, so any widget-specific call on it needs a cast.
     */
    @NonNull
    public final View guideline3;

    @NonNull
    public final TikuImageView ivSetting;

    @NonNull
    public final TikuImageView ivUserPortrait;

    @NonNull
    public final RecyclerView rvUserMenuList;

    @NonNull
    public final TikuTextView tvUserNickName;

    @NonNull
    public final TikuTextView tvUserPhone;

    @NonNull
    public final TikuTextView viewUserTopBg;

    public UserCenterHeadersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline3,
            @NonNull TikuImageView ivSetting, @NonNull TikuImageView ivUserPortrait,
            @NonNull RecyclerView rvUserMenuList, @NonNull TikuTextView tvUserNickName,
            @NonNull TikuTextView tvUserPhone, @NonNull TikuTextView viewUserTopBg) {
        this.rootView = rootView;
        this.guideline3 = guideline3;
        this.ivSetting = ivSetting;
        this.ivUserPortrait = ivUserPortrait;
        this.rvUserMenuList = rvUserMenuList;
        this.tvUserNickName = tvUserNickName;
        this.tvUserPhone = tvUserPhone;
        this.viewUserTopBg = viewUserTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCenterHeadersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The root's layout_ attributes have no
        // parent to resolve against until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCenterHeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root equal to the layout root rather than the parent. A
        // non-null parent still supplies layout params, and the optional attach is done by
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.user_center_headers_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCenterHeadersLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first null, so only one missing view is ever reported. For
        // example, if both tvUserPhone and viewUserTopBg are absent, the break happens while id
        // still holds tvUserPhone's id, and that is the name in the message.
        missingId: {
            id = R.id.guideline3;
            // findViewById searches the root and all its descendants, so a matching id anywhere
            // under the root passes this check, not only a direct child.
            View guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.ivSetting;
            TikuImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
            TikuImageView ivUserPortrait = rootView.findViewById(id);
            if (ivUserPortrait == null) {
                break missingId;
            }

            id = R.id.rvUserMenuList;
            RecyclerView rvUserMenuList = rootView.findViewById(id);
            if (rvUserMenuList == null) {
                break missingId;
            }

            id = R.id.tvUserNickName;
            TikuTextView tvUserNickName = rootView.findViewById(id);
            if (tvUserNickName == null) {
                break missingId;
            }

            id = R.id.tvUserPhone;
            TikuTextView tvUserPhone = rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }

            id = R.id.viewUserTopBg;
            TikuTextView viewUserTopBg = rootView.findViewById(id);
            if (viewUserTopBg == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new UserCenterHeadersLayoutBinding((ConstraintLayout) rootView, guideline3,
                    ivSetting, ivUserPortrait, rvUserMenuList, tvUserNickName, tvUserPhone,
                    viewUserTopBg);
        }
        // This point is reached only after a break. The numeric id is turned into its full
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
