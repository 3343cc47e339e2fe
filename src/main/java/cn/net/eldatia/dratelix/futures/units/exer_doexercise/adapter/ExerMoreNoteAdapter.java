/*
 * Lists notes for one question. String items become title rows and NoteBean items become note
 * rows. The view type is chosen per item in getViewType and then turned into a holder in
 * OnCreateViewHolder.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerMoreNoteTitleViewHolder;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder.ExerNoteViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

/**
 * 练习笔记的适配器
 */
public class ExerMoreNoteAdapter extends RecyclerArrayAdapter<Object> {

    public static final int TYPE_INVALID = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_NOTE = 2;

    /**
     * The question id, passed on to every note row holder.
     */
    private String qId;
    private String notearea_text_noselfnote;

    public ExerMoreNoteAdapter(Context context, String qId, String notearea_text_noselfnote) {
        super(context);
        this.qId = qId;
        this.notearea_text_noselfnote = notearea_text_noselfnote;
    }

    /**
     * Items that are neither String nor NoteBean get TYPE_INVALID, and creating a holder for that
     * type throws.
     */
    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof String) {
            return TYPE_TITLE;
        } else if (getItem(position) instanceof NoteBean) {
            return TYPE_NOTE;
        }
        return TYPE_INVALID;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new ExerMoreNoteTitleViewHolder(parent);
            case TYPE_NOTE:
                // The adapter passes itself to the holder, so a note row can work with the adapter
                // that contains it.
                return new ExerNoteViewHolder(parent, qId, this, notearea_text_noselfnote);
            case TYPE_INVALID:
                throw new InvalidParameterException();
        }
        // Reached only for a view type outside the three constants.
        throw new InvalidParameterException();
    }
}
