/*
 * Binds the note_list_activity layout, whose LinearLayout root holds a toolbar and a refreshable
 * list. bind looks up both views and throws with the id of the first one missing. inflate creates
 * the layout and then calls bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class NoteListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NormalToolbar normalToolbar;

    @NonNull
    public final CommonRefreshRecyclerView rvNoteList;

    /**
     * Stores the root and the two views as given, without checks. The non-null guarantee comes
     * only from bind.
     */
    public NoteListActivityBinding(@NonNull LinearLayout linearLayout, @NonNull NormalToolbar normalToolbar2, @NonNull CommonRefreshRecyclerView commonRefreshRecyclerView) {
        this.rootView = linearLayout;
        this.normalToolbar = normalToolbar2;
        this.rvNoteList = commonRefreshRecyclerView;
    }

    @NonNull
    public static NoteListActivityBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.normalToolbar;
        // Looked up first, so if both views are missing, the toolbar's id is the one reported.
        NormalToolbar normalToolbar2 = (NormalToolbar) view.findViewById(R.id.normalToolbar);
        if (normalToolbar2 != null) {
            i = R.id.rvNoteList;
            CommonRefreshRecyclerView commonRefreshRecyclerView = (CommonRefreshRecyclerView) view.findViewById(R.id.rvNoteList);
            if (commonRefreshRecyclerView != null) {
                // The root itself must be a LinearLayout. Otherwise the cast throws
                // ClassCastException instead of the missing-view error.
                return new NoteListActivityBinding((LinearLayout) view, normalToolbar2, commonRefreshRecyclerView);
            }
        }
        // i still holds whichever id failed, for example R.id.rvNoteList when the toolbar was
        // found but the list was not.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NoteListActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoteListActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout id is taken from the shikaobang R class, while the view ids in bind come from
        // the imported R class.
        View inflate = layoutInflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.note_list_activity, viewGroup, false);
        // z true requires a non-null viewGroup, because addView is called on it unchecked.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
