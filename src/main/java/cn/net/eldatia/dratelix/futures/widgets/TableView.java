/*
 * Collects label / value pairs in a list and rebuilds all child views from it only when
 * refreshTable runs, so additions show after that call. Grid lines come from gaps: the grey table
 * background shows through one-line padding and margins between the light label cells and white
 * value cells.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-column table of label / value rows with grid lines:
 * clearTableContents().addContent(label, value)...refreshTable().
 */
public class TableView extends LinearLayout {

    private final List<String[]> rows = new ArrayList<>();

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#EEEEEF"));
    }

    public TableView clearTableContents() {
        rows.clear();
        return this;
    }

    public TableView addContent(String label, String value) {
        rows.add(new String[]{label, value});
        return this;
    }

    public void refreshTable() {
        removeAllViews();
        // Line width is the density truncated, at least 1 px, and padding is ten lines, e.g.
        // density 3 gives 3 px lines and 30 px cell padding.
        int line = Math.max(1, (int) getResources().getDisplayMetrics().density);
        int pad = 10 * line;
        // No bottom padding, because each row's bottom margin already draws the last line.
        setPadding(line, line, line, 0);
        for (String[] row : rows) {
            LinearLayout rowView = new LinearLayout(getContext());
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowParams.bottomMargin = line;
            for (int i = 0; i < 2; i++) {
                TextView cell = new TextView(getContext());
                cell.setText(row[i]);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(pad, pad, pad, pad);
                cell.setBackgroundColor(i == 0 ? Color.parseColor("#F8F8F9") : Color.WHITE);
                cell.setTextColor(i == 0 ? Color.parseColor("#9599A2") : Color.parseColor("#2F2F2F"));
                // Weights 1 and 2 split the row width a third to the label and two thirds to the
                // value.
                LayoutParams cellParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, i == 0 ? 1 : 2);
                if (i == 0) cellParams.rightMargin = line;
                rowView.addView(cell, cellParams);
            }
            addView(rowView, rowParams);
        }
    }
}
