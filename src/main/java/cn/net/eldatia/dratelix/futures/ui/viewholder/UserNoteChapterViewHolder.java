/*
 * Binds one chapter row for several note-style lists; the noteType given at construction is fixed
 * for the holder. The constructor looks up the views, sends taps on the count area to an optional
 * listener together with the adapter position, and resolves the icon once. setData sets the title
 * and the count that matches noteType, applies the theme colours, binds the tinted icon, and hides
 * the bottom line and underline on the row marked isEnd.
 */
package cn.net.eldatia.dratelix.futures.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Chapter row for the note, favourite, updated-note and wrong-question lists; noteType selects which
 * count and icon are shown.
 */
public class UserNoteChapterViewHolder extends BaseViewHolder<PointBean> {


    private final TextView tv_count;
    private final TextView title;
    private final View bottom_line;
    private final LinearLayout ll_container;
    private final ImageView iv_dot;
    private final View underline;

    private final ImageView iv_icon;
    private final LinearLayout ll_note_count_area;
    private BaseUnitActivity activity;
    private PointBean data;
    private View topline;

    private String noteType;
    private ERVRightOnItemClickListener ervRightOnItemClickListener;

    private String showlist_url;

    public UserNoteChapterViewHolder(ViewGroup parent, Context context, String noteType) {
        super(parent, R.layout.item_qv_lv1);

        // The context must be a BaseUnitActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (BaseUnitActivity) context;

        this.noteType = noteType;

        tv_count = $(R.id.tv_count);
        title = $(R.id.title);
        bottom_line = $(R.id.bottom_line);
        topline =$(R.id.tvtop_line);
        ll_container = $(R.id.ll_container);
        iv_dot = $(R.id.iv_dot);
        underline = $(R.id.underline);

        iv_icon = $(R.id.iv_icon);

        ll_note_count_area = $(R.id.ll_note_count_area);

        ll_note_count_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so it can be set after construction;
                // until then taps are ignored. getAdapterPosition reports the row's current
                // position, which is RecyclerView.NO_POSITION while the row is being removed.
                if (ervRightOnItemClickListener != null) {
                    ervRightOnItemClickListener.rightIconItemERVOnClick(v, getAdapterPosition());
                }
            }
        });


        // The icon depends only on noteType, so it is resolved once here. "wrong" and any other value
        // leave showlist_url null.
        switch (noteType) {
            case "mynote":
                showlist_url = SkbApp.style.icon("showlist");
                break;
            case "favorited":
                showlist_url = SkbApp.style.icon("doexercise");
                break;
            case "updnote":
                showlist_url = SkbApp.style.icon("showlist");
                break;
            case "wrong":
                break;
            default:
                break;
        }

    }

    @Override
    public void setData(PointBean data) {
        this.data = data;
        title.setText(data.name);

        // For a noteType outside these cases, tv_count keeps whatever text it already had.
        switch (noteType) {
            case "mynote":
                // data.comprehensive must be non-null for the known types; concatenating with ""
                // turns the count into text.
                tv_count.setText("" + data.comprehensive.allNoted);
                break;
            case "favorited":
                tv_count.setText("" + data.comprehensive.allFavorited);
                break;
            case "updnote":
                tv_count.setText("" + data.comprehensive.allUpdnoted);
                break;
            case "wrong":
                tv_count.setText("" + data.comprehensive.allWrong);
                break;
            default:
                break;
        }


        // 设置按钮背景(圆环)
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        iv_dot.setImageDrawable(drawable);

        // 设置颜色，背景色，字体大小
        ll_container.setBackgroundColor(Style.gray6);
        title.setTextSize(SkbApp.style.fontsize(30, false));
        title.setTextColor(Style.gray1);
        tv_count.setTextColor(Style.themeA1);
        tv_count.setTextSize(SkbApp.style.fontsize(24, false));
        underline.setBackgroundColor(Style.gray4);

        bottom_line.setBackgroundColor(Style.themeA1);    //最下面的线使用主题色

        topline.setBackgroundColor(Style.themeA1);        //顶部线条使用主题色


        // 绑定彩色的图标
        CommonUtil.bindImgWithColor(showlist_url, Style.themeA1, iv_icon);

        // isEnd marks the last row of a group, which drops the connecting bottom line and the
        // divider.
        if (data.isEnd) {
            bottom_line.setVisibility(View.INVISIBLE);
            underline.setVisibility(View.INVISIBLE);
        } else {
            bottom_line.setVisibility(View.VISIBLE);
            underline.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Can be called at any time after construction, because the click handler reads this field on
     * each tap.
     */
    public void setErvRightOnItemClickListener(ERVRightOnItemClickListener ervRightOnItemClickListener) {
        this.ervRightOnItemClickListener = ervRightOnItemClickListener;
    }

    /**
     * Callback for taps on the count area; it receives the tapped view and the holder's adapter
     * position.
     */
    public interface ERVRightOnItemClickListener {
        void rightIconItemERVOnClick(View view, int position);
    }
}
