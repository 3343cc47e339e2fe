/*
 * Builds a spacer row for the list. It inflates view_blank_line, hides the top and bottom line
 * views and colors only the middle view with Style.gray14. There is no setData override, so every
 * bound item looks the same.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.viewholder;

import android.view.View;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class BlankLineViewHolder extends BaseViewHolder<String> {

    private final View blank_line_topline;
    private final View blank_line;
    private final View blank_line_underline;

    public BlankLineViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_blank_line);

        blank_line_topline = $(R.id.blank_line_topline);
        blank_line = $(R.id.blank_line);
        blank_line_underline=$(R.id.blank_line_underline);

        blank_line_topline.setVisibility(View.GONE);
        blank_line.setBackgroundColor(Style.gray14);
        blank_line_underline.setVisibility(View.GONE);
    }
}
