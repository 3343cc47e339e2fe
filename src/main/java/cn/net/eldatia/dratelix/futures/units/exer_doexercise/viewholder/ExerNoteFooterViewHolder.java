/*
 * Builds the row that opens the full note list of one question. The question id and the text for a
 * missing own note are fixed when the holder is created and are passed on as extras. The launching
 * activity receives the result through its onActivityResult.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerMoreNoteActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The last row of a question's notes when the server has more: a tap opens all the notes of the
 * question (ExerMoreNoteActivity, request 9; it hands back the user's own note with result 10).
 */
public class ExerNoteFooterViewHolder extends BaseViewHolder<Object> {

    public ExerNoteFooterViewHolder(ViewGroup parent, final String qId, final String noSelfNoteText) {
        super(parent, R.layout.item_futu_row);
        TextView title = $(R.id.futu_row_title);
        title.setTextColor(Style.themeA1);
        title.setText("···");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's context is taken to be an Activity, since startActivityForResult
                // needs one.
                Activity activity = (Activity) getContext();
                Intent intent = new Intent(activity, ExerMoreNoteActivity.class);
                // The unit is passed only when the host is a BaseUnitActivity. From any other
                // activity the page opens without it.
                if (activity instanceof BaseUnitActivity) {
                    intent.putExtra("unit", ((BaseUnitActivity) activity).unit);
                }
                intent.putExtra("qId", qId);
                intent.putExtra("notearea_text_noselfnote", noSelfNoteText);
                activity.startActivityForResult(intent, Config.EXER_MORE_NOTE_REQUEST_CODE);
            }
        });
    }
}
