/*
 * Shows a numbered list of recorded lessons in a ListView. Each row has the lesson's name and a
 * duration caption, plus an audition button for free lessons. The constructor reads a command type
 * and a JSON parameter from the extension string. Tapping the button on a free lesson of type "1"
 * writes that lesson's id into the parameter and runs the command through Pdu.cmd. Rows are reused
 * through a ViewHolder kept in each tag, numbers are zero-padded below ten, and a fifth-row mask
 * shows until refreshGone() clears the isshow flag.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CourseShoppingVodAdapter extends BaseAdapter {

    private Context context;
    private List<CourseVodBean> mlist;
    private OnDeleteClickLitener mOnDeleteClickLitener;
    private String text1, textv, param, cmdType;
    Typeface typeFace;

    public CourseShoppingVodAdapter(Context context, List<CourseVodBean> mlist, String text1, String textv, String extension) {
        this.context = context;
        this.mlist = mlist;
        this.text1 = text1;
        this.textv = textv;
        // Both values are read once, from the paths vod.cmd_click.cmdType and vod.cmd_click.param
        // in the extension JSON; the click handler acts only when param is non-empty.
        JSONObject object = JsonUtil.toJSONObject(extension);
        cmdType = JsonUtil.getJsonData(object, "vod.cmd_click.cmdType");
        param = JsonUtil.getJsonData(object, "vod.cmd_click.param");

        int strokeWidthed = 2; // 边框宽度(px)
        int roundRadiused = 6; // 圆角半径(px)
        int strokeColored = Style.themeA7;
        int fillColored = Style.white1;
        // One drawable with a white fill and a 2 px theme-coloured stroke, shared as the
        // background of every audition button.
        gd = new GradientDrawable();
        gd.setColor(fillColored);
        gd.setCornerRadius(roundRadiused);
        gd.setStroke(strokeWidthed, strokeColored);
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        // Field initializers run before the constructor body, so isshow ends up true despite its
        // false initializer; only refreshGone() turns it off.
        isshow = true;

    }

    boolean isshow = false;

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView still expect a non-null list.
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Hides the fifth-row mask for good: nothing here sets isshow back to true, and the visible
     * rows rebind without the mask.
     */
    public void refreshGone() {
        isshow = false;
        notifyDataSetChanged();
    }

    GradientDrawable gd;

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its views; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_courseshoppinglive, parent, false);
            viewHolder.num = view.findViewById(R.id.itemcourselive_num);
            viewHolder.label = view.findViewById(R.id.itemcourselive_label);
            viewHolder.text = view.findViewById(R.id.itemcourselive_text);
            viewHolder.audition = view.findViewById(R.id.itemcourselive_audition);
            viewHolder.line = view.findViewById(R.id.itemcourselive_line);
            viewHolder.mask = view.findViewById(R.id.itemcourselive_textmask);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CourseVodBean beans = mlist.get(position);
        viewHolder.label.setTextSize(SkbApp.style.fontsize(34, false));
        viewHolder.label.setTextColor(Style.black3);
        viewHolder.num.setTextSize(SkbApp.style.fontsize(32, false));
        viewHolder.num.setTextColor(Color.parseColor("#DBDBDB"));
        viewHolder.text.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.text.setTextColor(Color.parseColor("#ABABAB"));

        viewHolder.audition.setTextSize(SkbApp.style.fontsize(26, false));
        viewHolder.audition.setTextColor(Style.themeA7);


        viewHolder.line.setBackgroundColor(Style.gray13);
        viewHolder.line.setVisibility(View.VISIBLE);

        // The mask and the divider go back to their defaults before the position checks, because a
        // recycled row may last have shown the fifth or the final position.
        viewHolder.mask.setVisibility(View.GONE);
        viewHolder.num.setTypeface(typeFace);
        // Position 0 gives "01." and position 8 gives "09.", while position 9 gives "10."; the
        // mask applies only at position 4, which falls inside this branch.
        if (position < 9) {
            viewHolder.num.setText("0" + (position + 1) + ".");
            if (position == 4 && isshow) {
                viewHolder.mask.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.num.setText((position + 1) + ".");
        }
        // INVISIBLE hides the last row's divider but keeps its space.
        if (position == mlist.size() - 1) {
            viewHolder.line.setVisibility(View.INVISIBLE);
        }

        viewHolder.label.setText(beans.getName());
        // With textv "Length" and time "45:00", the caption is "Length  |  45:00": indices 6 to
        // 11, the separator, turn grey, and 11 to the end is set to 12 sp.
        String text = textv + "  |  " + beans.getTime();
        SpannableStringBuilder spannableString = getSpannableString(text, 12, textv.length() + 5, text.length(), textv.length());
        viewHolder.text.setText(spannableString);

        viewHolder.audition.setText(text1);
        viewHolder.audition.setBackground(gd);
        // Only the exact string "1" counts as free. A free lesson replaces the styled caption with
        // two spaces and the time, so it shows neither textv nor any span. This local text1
        // shadows the field that labels the button.
        if ("1".equals(beans.getIs_free())) {
            viewHolder.audition.setVisibility(View.VISIBLE);
            String text1 = "  " + beans.getTime();
            viewHolder.text.setText(text1);
        } else {
            viewHolder.audition.setVisibility(View.GONE);
        }

        // A listener is set on every row, free or not, but it acts only when is_free is "1", type
        // is "1" and param is non-empty.
        viewHolder.audition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(beans.getIs_free()) && beans.getIs_free().equals("1") && beans.getType().equals("1") && !TextUtils.isEmpty(param)) {
                    // The updated JSON is stored back into the param field, so each later click,
                    // on any row, starts from the parameter as it was last updated.
                    param = genParam(param, beans.getId());
                    Pdu.cmd.run(context, cmdType, param);
                }
            }
        });

        return view;
    }

    /**
     * 在字符串中, 从 textSizeStart 位 到 textSizeEnd 字体大小修改为 textSize sp,
     * 并将从 color 位起的 5 个字符设为浅灰色
     */
    public SpannableStringBuilder getSpannableString(
            String text,
            int textSize,
            int textSizeStart,
            int textSizeEnd,
            int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);//创建一个 SpannableStringBuilder对象
        // 字体大小为绝对值,由 sp 换算成像素
        style.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), textSize)), textSizeStart, textSizeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setSpan throws if color + 5 runs past the end of the text; the one caller meets this
        // because the five-character separator always starts at index color.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), color, color + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Sets the node at options.constructParam.id in the param JSON to the lesson id through
     * Pdu.dp.updateNode and returns the resulting string.
     */
    private String genParam(String param, String id) {
        String jsonAction = Pdu.dp.updateNode(param,
                "options.constructParam.id", id);
        return jsonAction;
    }

    /**
     * Caches a row's views, including the audition button, in that row's tag.
     */
    class ViewHolder {
        private TextView num, label, text, audition;
        private View line;
        private View mask;
    }

    public void setOnDeleteClickLitener(OnDeleteClickLitener mOnDeleteClickLitener) {
        this.mOnDeleteClickLitener = mOnDeleteClickLitener;
    }

    public interface OnDeleteClickLitener {
        void onDeleteClick(View view, int position);
    }
}
