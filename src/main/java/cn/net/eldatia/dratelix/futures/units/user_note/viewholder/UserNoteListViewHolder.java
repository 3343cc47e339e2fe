/*
 * Binds a UserNoteListBean into the item_user_note_list row of an EasyRecyclerView list, finding
 * the four text views once when the holder is made and filling them on each setData.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_note.model.UserNoteListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A note row: the question text (qc), the note (nc), its date (d) and its up count.
 */
public class UserNoteListViewHolder extends BaseViewHolder<UserNoteListBean> {
    private final TextView tvQuestion;
    private final TextView tvNote;
    private final TextView tvDate;
    private final TextView tvUp;

    public UserNoteListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_note_list);
        tvQuestion = $(R.id.note_list_question);
        tvNote = $(R.id.note_list_note);
        tvDate = $(R.id.note_list_date);
        tvUp = $(R.id.note_list_up);
    }

    @Override
    public void setData(UserNoteListBean data) {
        super.setData(data);
        // Style is set on every bind, so a recycled row always shows the question smaller and
        // greyer than the note: size 26 against 30, each passed through fontsize.
        tvQuestion.setTextColor(Style.gray2);
        tvQuestion.setTextSize(SkbApp.style.fontsize(26, false));
        tvNote.setTextColor(Style.black2);
        tvNote.setTextSize(SkbApp.style.fontsize(30, false));
        tvQuestion.setText(data.qc);
        tvNote.setText(data.nc);
        tvDate.setText(data.d);
        // An up count of zero or less shows an empty label rather than a number.
        tvUp.setText(data.up > 0 ? String.valueOf(data.up) : "");
    }
}
