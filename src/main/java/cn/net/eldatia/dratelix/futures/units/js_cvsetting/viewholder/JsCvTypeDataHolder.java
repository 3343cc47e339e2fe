/*
 * Renders one editable CV field row: a required-field mark, a label, the current value or a hint,
 * and a right-side icon. The constructor inflates the row layout, binds its views, and applies
 * fixed sizes and colours once. setData first resets per-row state and then fills it from the
 * bean, so a recycled holder carries nothing over from its previous row.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeDataHolder extends BaseViewHolder<JsCvListBean> {

    @BindView(R.id.blockscvdata_ll)
    public LinearLayout ll;
    @BindView(R.id.blockscvdata_mark)
    public TextView mark;
    @BindView(R.id.blockscvdata_label)
    public TextView label;
    @BindView(R.id.blockscvdata_data)
    public TextView editdata;
    @BindView(R.id.blockscvdata_ivright)
    public ImageView icon;
    @BindView(R.id.blockscvdata_line)
    public View line;

    Context mContext;

    public JsCvTypeDataHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.blocks_jscvtypedata);
        ButterKnife.bind(this, itemView);
        this.mContext = context;

        ll.setBackgroundColor(Style.white1);
        mark.setTextSize(SkbApp.style.fontsize(32,false));
        mark.setTextColor(Color.parseColor("#FF7E3D"));
        label.setTextSize(SkbApp.style.fontsize(30,false));
        label.setTextColor(Style.gray1);
        editdata.setTextSize(SkbApp.style.fontsize(28,false));
        line.setBackgroundColor(Style.gray13);

    }

    @Override
    public void setData(JsCvListBean data) {
        super.setData(data);
        // The mark and value colour are reset first, because a recycled holder may still show the
        // star or the darker colour from its previous row.
        mark.setText(" ");
        editdata.setTextColor(Style.gray3);
        label.setText(data.text);
        editdata.setText(data.text1);//默认提示文字
        // Only the exact string "1" marks the row as required; is_require is dereferenced
        // directly, so it must not be null.
        if (data.is_require.equals("1"))
            mark.setText("*");

        // Resolves the icon through the shared style helper and writes the result back into the
        // bean before Glide loads it into the image view.
        data.icon = SkbApp.jsstyle.iconStr(data.icon);
        Glide.with(mContext).load(data.icon).into(icon);

        // The stored value replaces the hint only when it is present and not "0". For example,
        // text2 "Beijing" shows that text in gray1, while a null, empty or "0" text2 leaves text1
        // showing in gray3.
        if(!TextUtils.isEmpty(data.text2)&&!data.text2.equals("0")){
            editdata.setTextColor(Style.gray1);
            editdata.setText(data.text2);//历史修改的内容
        }
    }


}
