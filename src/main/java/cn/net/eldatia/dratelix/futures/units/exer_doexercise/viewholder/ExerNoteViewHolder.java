/*
 * Shows one NoteBean and lets the user toggle a like on it. setData styles the texts and loads the
 * image into ivHead as a circle through Glide. It then shows either the own-note placeholder or
 * the note text with its like count. The click handler changes the bean first, queues the change,
 * and then asks the shared adapter to redraw this row, so the new count and colour are read from
 * the changed bean.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A note on a question: the writer's picture and name, the date, the text and its likes. The
 * user's own note without text shows the "no note of yours" text. A tap on the like count likes
 * or unlikes the note and queues that for the server (action submit_note_up).
 */
public class ExerNoteViewHolder extends BaseViewHolder<Object> {
    private final String qId;
    /**
     * The adapter holding this row, used to rebind the row after a like.
     */
    private final RecyclerArrayAdapter<Object> adapter;
    private final String noSelfNoteText;
    private final ImageView ivHead;
    private final TextView tvName, tvDate, tvContent, tvUp;

    public ExerNoteViewHolder(ViewGroup parent, String qId, RecyclerArrayAdapter<Object> adapter, String noSelfNoteText) {
        super(parent, R.layout.item_exer_note);
        this.qId = qId;
        this.adapter = adapter;
        this.noSelfNoteText = noSelfNoteText;
        ivHead = $(R.id.exer_note_head);
        tvName = $(R.id.exer_note_name);
        tvDate = $(R.id.exer_note_date);
        tvContent = $(R.id.exer_note_content);
        tvUp = $(R.id.exer_note_up);
    }

    @Override
    public void setData(Object item) {
        final NoteBean note = (NoteBean) item;
        tvName.setTextColor(Style.gray1);
        tvName.setTextSize(SkbApp.style.fontsize(26, false));
        tvContent.setTextColor(Style.black2);
        tvContent.setTextSize(SkbApp.style.fontsize(30, false));
        tvDate.setTextColor(Style.gray2);
        Glide.with(getContext()).load(note.p).transform(new GlideCircleTransform(getContext())).into(ivHead);
        tvName.setText(note.n);
        tvDate.setText(note.d);
        // Only the user's own note with empty text gets the placeholder, and its like count is
        // hidden. The return also skips setting the like listener.
        if (note.isSelf && TextUtils.isEmpty(note.c)) {
            tvContent.setText(noSelfNoteText);
            tvUp.setVisibility(View.GONE);
            return;
        }
        tvContent.setText(note.c);
        tvUp.setVisibility(View.VISIBLE);
        // A liked note shows its count in the theme colour, and an unliked one in gray.
        tvUp.setTextColor(note.upd ? Style.themeA1 : Style.gray2);
        tvUp.setText(String.valueOf(note.up));
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and moves the count with it. Example: up 5 and not
                // liked becomes liked with 6 and sends up 1. A second tap goes back to 5 and sends
                // up 0.
                note.upd = !note.upd;
                note.up += note.upd ? 1 : -1;
                JSONObject submit = new JSONObject();
                submit.put("action", "submit_note_up");
                submit.put("qid", qId);
                submit.put("nid", note.id);
                submit.put("up", note.upd ? 1 : 0);
                // The change is handed to a submit queue named from the app key plus ".all". The
                // row is redrawn at once, without waiting for any reply.
                Pdu.dp.set(Pdu.dp.newSubmitQueue(Pdu.app.getAppkey() + ".all"), submit);
                adapter.notifyItemChanged(getAdapterPosition());
            }
        });
    }
}
