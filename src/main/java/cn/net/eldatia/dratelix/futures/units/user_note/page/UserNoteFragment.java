/*
 * Shows one note class (k) as a list of rows: first the chapters of the note chapter data, then
 * the question sets, each set with its note count for that class. loadRows rebuilds the shared
 * rows list from CommonUtil, and the adapter reads that list by position. Rows load when the view
 * is created and again on every resume, so counts follow notes changed on another page. A tap
 * sends the row's kind and key, with the host activity's unit and notelist, to
 * UserNoteListActivity, so the host must be a UserNoteActivity.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.model.NoteChapterBean;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the notes page, for the note class k ("mynote" notes, "updnote" questions asked):
 * the chapters and the question sets that hold such notes. A tap opens their notes in
 * UserNoteListActivity.
 */
public class UserNoteFragment extends Fragment {
    /**
     * Bundle key that newInstance writes and onCreate reads, so k comes back when the system
     * re-creates the fragment.
     */
    private static final String ARG_K = "k";

    /**
     * Stays null when no arguments were set, and is then passed on as null to the CommonUtil
     * lookups and to the "class" extra.
     */
    private String k;
    /**
     * Filled only by loadRows; the adapter reads this same list, not a copy.
     */
    private final List<Row> rows = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * The class goes into the arguments Bundle, not a constructor, because the framework
     * re-creates fragments with the no-arg constructor and restores only the arguments.
     */
    public static UserNoteFragment newInstance(String k) {
        UserNoteFragment fragment = new UserNoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_K, k);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            k = getArguments().getString(ARG_K);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setBackgroundColor(Style.gray6);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The empty ViewHolder subclass is there only because RecyclerView.ViewHolder is abstract.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_note_catalog, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final Row row = rows.get(position);
                TextView title = holder.itemView.findViewById(R.id.note_catalog_title);
                TextView count = holder.itemView.findViewById(R.id.note_catalog_count);
                title.setTextColor(Style.black2);
                title.setText(row.name);
                // A count of zero shows an empty label rather than "0"; chapter rows never set
                // count, so they always show empty.
                count.setText(row.count > 0 ? String.valueOf(row.count) : "");
                // The listener is set again on each bind so a recycled view opens the row it now
                // shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNotes(row);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setAdapter(adapter);
        // The adapter is assigned above, before this call, so notifyDataSetChanged reaches it.
        loadRows();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRows();
    }

    private void loadRows() {
        // Clearing first keeps the repeated loads from piling up duplicate rows.
        rows.clear();
        NoteChapterBean chapters = CommonUtil.getNoteChapterBean(k);
        if (chapters != null && chapters.point != null) {
            for (PointBean point : chapters.point) {
                Row row = new Row();
                row.type = "chapter";
                row.name = point.name;
                row.pointKey = point.key;
                rows.add(row);
            }
        }
        List<QuestionSetBean> sets = CommonUtil.get_NWFdata(k);
        if (sets != null) {
            for (QuestionSetBean set : sets) {
                Row row = new Row();
                row.type = "question_set";
                row.name = set.name;
                row.qsKey = set.no;
                // "updnote" takes updnoted and any other k, null included, takes noted; for
                // example k "mynote" with noted 3 and updnoted 1 shows 3.
                row.count = "updnote".equals(k) ? set.updnoted : set.noted;
                rows.add(row);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void openNotes(Row row) {
        // Casts the host to UserNoteActivity to read its unit and notelist.
        UserNoteActivity activity = (UserNoteActivity) getActivity();
        Intent intent = new Intent(activity, UserNoteListActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("type", row.type);
        intent.putExtra("class", k);
        // A chapter row sends a null qs_key and a question-set row a null point_key, and type
        // tells the list page which key to use.
        intent.putExtra("point_key", row.pointKey);
        intent.putExtra("qs_key", row.qsKey);
        intent.putExtra("notelist", activity.notelist);
        startActivity(intent);
    }

    /**
     * One flat row for both kinds; type is "chapter" or "question_set".
     */
    private static class Row {
        String type;
        String name;
        String pointKey;
        String qsKey;
        int count;
    }
}
