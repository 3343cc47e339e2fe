/*
 * Shows a numbered list of question groups in a ListView. Each row holds the group's name and a
 * caption built from two texts the caller supplies, with the question count put in place of the
 * dash in the second text. getView reuses rows through a ViewHolder kept in each row's tag, and it
 * resets every styled property on each bind because a recycled row may still carry another
 * position's state. A mask over the fifth row shows from construction until refreshGone() clears
 * the isshow flag and redraws. getSpannableString then sizes the count part of the caption and
 * greys the separator.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.List;

public class CourseShoppingProblemAdapter extends BaseAdapter {

    private Context context;
    private List<QVArrangeBean> mlist;
    private OnDeleteClickLitener mOnDeleteClickLitener;
    Typeface typeFace;

    public CourseShoppingProblemAdapter(Context context, List<QVArrangeBean> mlist, String text1, String text2) {
        this.context = context;
        this.mlist = mlist;
        this.ptext1 = text1;
        this.ptext2 = text2;
        // Loaded from the app assets once per adapter, not once per row, and applied to every row
        // number.
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        // Field initializers run before the constructor body, so isshow ends up true for every
        // adapter built here despite its false initializer; only refreshGone() turns it off.
        isshow = true;
    }

    private String ptext1, ptext2;

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows; getItem and getView still
        // expect a non-null list.
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    boolean isshow = false;

    /**
     * Hides the fifth-row mask for good: nothing here sets isshow back to true, and
     * notifyDataSetChanged makes the visible rows rebind without the mask.
     */
    public void refreshGone() {
        isshow = false;
        notifyDataSetChanged();
    }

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
        // holder back from the tag, so the findViewById calls happen once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_courseshoppinglive, parent, false);
            viewHolder.num = view.findViewById(R.id.itemcourselive_num);
            viewHolder.label = view.findViewById(R.id.itemcourselive_label);
            viewHolder.text = view.findViewById(R.id.itemcourselive_text);
            viewHolder.line = view.findViewById(R.id.itemcourselive_line);
            viewHolder.mask = view.findViewById(R.id.itemcourselive_textmask);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final QVArrangeBean beans = mlist.get(position);
        viewHolder.label.setTextSize(SkbApp.style.fontsize(34, false));
        viewHolder.label.setTextColor(Style.black3);
        viewHolder.num.setTextSize(SkbApp.style.fontsize(32, false));
        viewHolder.num.setTextColor(Color.parseColor("#DBDBDB"));
        viewHolder.text.setTextSize(SkbApp.style.fontsize(28, false));
        viewHolder.text.setTextColor(Color.parseColor("#ABABAB"));
        viewHolder.line.setBackgroundColor(Style.gray13);
        // The divider and the mask go back to their defaults before the position checks, because a
        // recycled row may last have been the final row or the fifth row.
        viewHolder.line.setVisibility(View.VISIBLE);
        viewHolder.mask.setVisibility(View.GONE);
        viewHolder.num.setTypeface(typeFace);
        // Single digits are zero-padded: position 0 gives "01." and position 8 gives "09.", while
        // position 9 falls to the else branch and gives "10.". The mask check can sit inside this
        // branch because position 4 is below 9.
        if (position < 9) {
            viewHolder.num.setText("0" + (position + 1) + ".");
            if (position == 4 && isshow) {
                viewHolder.mask.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.num.setText((position + 1) + ".");
        }
        // INVISIBLE rather than GONE hides the last row's divider but keeps its space.
        if (position == mlist.size() - 1) {
            viewHolder.line.setVisibility(View.INVISIBLE);
        }

        viewHolder.label.setText(beans.name);
        // A group with children shows the sum of their questiontotal values, so children with 12
        // and 8 give 20. An empty child list leaves the caption blank, and a null one falls back
        // to the group's own questiontotal.
        if (beans.child != null) {
            if (beans.child.size() > 0) {
                int total = 0;
                for (int i = 0; i < beans.child.size(); i++) {
                    total += beans.child.get(i).questiontotal;
                }
                // replace swaps every "-" in ptext2, so a template with two dashes shows the count
                // twice.
                String text = ptext1 + "  |  " + ptext2.replace("-", total + "");
                // With ptext1 "Topics" and ptext2 "- items", a total of 20 gives "Topics  |  20
                // items". The grey span covers indices 6 to 11, which is the five-character
                // separator, and the 12 sp span covers 11 to the end.
                SpannableStringBuilder spannableString = getSpannableString(text, 12, ptext1.length() + 5, text.length(), ptext1.length());
                viewHolder.text.setText(spannableString);
            } else {
                viewHolder.text.setText("");
            }
        } else {
            String text = ptext1 + "  |  " + ptext2.replace("-", beans.questiontotal + "");
            SpannableStringBuilder spannableString = getSpannableString(text, 12, ptext1.length() + 5, text.length(), ptext1.length());
            viewHolder.text.setText(spannableString);
        }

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
        // setSpan throws if color + 5 runs past the end of the text; the callers meet this because
        // the five-character separator always starts at index color.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), color, color + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }


    /**
     * Caches a row's views in that row's tag, so reusing a row needs no new findViewById lookups.
     */
    class ViewHolder {
        private TextView num, label, text;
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
