/*
 * Builds the whole view in code, a tab line over a 300 dp list, and walks the station tree of
 * EstStationBean (top stations, their second level, its third) as a path of choices. chosen holds
 * that path. showLevel rebuilds the parallel lists shown and deeper from stations and chosen and
 * refills the list's adapter, and it runs after every change of chosen. choose either goes one
 * level down or, at a station without a lower level, reports the pick to the
 * OnAddressSelectedListener and takes it off the path again, so the list stays on the same level.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstStationBean;
import cn.net.eldatia.dratelix.futures.units.user_address.widget.OnAddressSelectedListener;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the station of a score estimate from its station list, level by level (station, second,
 * third): the levels chosen so far make the tab line, a tap on a tab goes back to that level, and
 * a station without a lower level is the one picked.
 */
public class EstExamSelector {
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    private final LinearLayout view;
    private final TextView tabs;
    private final ListView listView;
    private final ArrayAdapter<String> names;
    private final List<EstStationBean> stations;
    /** The stations chosen so far, one per level, as {id, name}. */
    private final List<String[]> chosen = new ArrayList<>();
    /** The stations of the level shown, as {id, name}, and whether each has a lower level. */
    private final List<String[]> shown = new ArrayList<>();
    /**
     * Parallel to shown: entry i tells whether row i opens a further level. add keeps both lists
     * the same length and in the order of the list rows.
     */
    private final List<Boolean> deeper = new ArrayList<>();
    private OnAddressSelectedListener listener;

    public EstExamSelector(Context context, List<EstStationBean> stations) {
        // A null list becomes an empty one, so showLevel can loop without a null check and the
        // list simply starts empty.
        this.stations = stations == null ? new ArrayList<EstStationBean>() : stations;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFFFFFFF);
        tabs = new TextView(context);
        // 12 dp of padding on every side of the tab line, converted to pixels for this screen.
        int pad = DensityUtil.dp2px(context, 12);
        tabs.setPadding(pad, pad, pad, pad);
        view.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 300)));
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(names);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                choose(position);
            }
        });
        tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back one level
                if (!chosen.isEmpty()) chosen.remove(chosen.size() - 1);
                showLevel();
            }
        });
        // Fills the first level before the view is handed out by getView.
        showLevel();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float sp) {
        tabs.setTextSize(sp);
    }

    public void setIndicatorBackgroundColor(int color) {
        tabs.setBackgroundColor(color);
    }

    public void setTextSelectedColor(int color) {
        tabs.setTextColor(color);
    }

    public void setTextUnSelectedColor(int color) {
        tabs.setHintTextColor(color);
    }

    /**
     * Appends the tapped row to the path. For a station with no lower level, it joins every name
     * on the path with spaces, takes the first level's id, removes the leaf and only then notifies
     * the listener. Example: path [{1, A}] and a leaf {12, B} give onAddressSelected("12", "1",
     * "B", "A B"), and the path is back at [{1, A}].
     */
    private void choose(int position) {
        String[] station = shown.get(position);
        chosen.add(station);
        if (deeper.get(position)) {
            showLevel();
            return;
        }
        StringBuilder location = new StringBuilder();
        for (String[] s : chosen) location.append(location.length() == 0 ? "" : " ").append(s[1]);
        // Read before the leaf is removed. For a leaf on the first level the path holds only that
        // leaf, so top is its own id.
        String top = chosen.get(0)[0];
        chosen.remove(chosen.size() - 1);
        // Without a listener the pick is dropped and the list stays as it is.
        if (listener != null) listener.onAddressSelected(station[0], top, station[1], location.toString());
    }

    /** The stations under the ones chosen so far. */
    private void showLevel() {
        shown.clear();
        deeper.clear();
        // An empty path lists the top stations. Otherwise only the top station whose id matches
        // the first choice counts. With one choice its second level is listed; with two, the third
        // level under the second choice. Third-level rows never open a further level.
        if (chosen.isEmpty()) {
            for (EstStationBean s : stations) add(s.getId(), s.getName(), s.getSecond() != null && !s.getSecond().isEmpty());
        } else {
            for (EstStationBean s : stations) {
                if (!s.getId().equals(chosen.get(0)[0]) || s.getSecond() == null) continue;
                for (EstStationBean.SecondBean second : s.getSecond()) {
                    boolean third = second.getThird() != null && !second.getThird().isEmpty();
                    if (chosen.size() == 1) {
                        add(second.getId(), second.getName(), third);
                    } else if (second.getId().equals(chosen.get(1)[0]) && third) {
                        for (EstStationBean.ThirdBean t : second.getThird()) add(t.getId(), t.getName(), false);
                    }
                }
            }
        }
        StringBuilder line = new StringBuilder();
        for (String[] s : chosen) line.append(s[1]).append(" > ");
        // The tab line is the path followed by the prompt. For example, path A, B gives "A > B >
        // 请选择", and an empty path shows the prompt alone.
        tabs.setText(line.append("请选择").toString());
        // The adapter is refilled from shown, so list position i maps to shown.get(i) and
        // deeper.get(i) when choose runs.
        names.clear();
        for (String[] s : shown) names.add(s[1]);
        names.notifyDataSetChanged();
    }

    private void add(String id, String name, boolean hasLower) {
        shown.add(new String[]{id, name});
        deeper.add(hasLower);
    }
}
