/*
 * Lists notes for one question, together with a footer row. String items become footer rows and
 * NoteBean items become note rows. Both the footer and the note holders get the question id and
 * the text for the case with no own note.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerNoteFooterViewHolder;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerNoteViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

/**
 * 练习笔记的适配器
 */
public class ExerNoteAdapter extends RecyclerArrayAdapter<Object> {

    public static final int TYPE_INVALID = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NOTE = 2;

    private String qId;
    private String notearea_text_noselfnote;

    public ExerNoteAdapter(Context context, String qId, String notearea_text_noselfnote) {
        super(context);
        this.qId = qId;
        this.notearea_text_noselfnote = notearea_text_noselfnote;
    }

    /**
     * The type depends only on the item's class. For example, adding the string "more" gives one
     * footer row, wherever in the list it was placed.
     */
    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof String) {
            return TYPE_FOOTER;
        } else if (getItem(position) instanceof NoteBean) {
            return TYPE_NOTE;
        }
        return TYPE_INVALID;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                // Unlike a note row, the footer is not given the adapter.
                return new ExerNoteFooterViewHolder(parent, qId, notearea_text_noselfnote);
            case TYPE_NOTE:
                return new ExerNoteViewHolder(parent, qId, this, notearea_text_noselfnote);
            case TYPE_INVALID:
                throw new InvalidParameterException();
        }
        // Reached only for a view type outside the three constants. Any type other than the footer
        // or a note throws.
        throw new InvalidParameterException();
    }
}
