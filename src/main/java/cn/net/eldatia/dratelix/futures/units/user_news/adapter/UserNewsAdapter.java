/*
 * Chooses one of four news-row layouts for each list position. getViewType maps each bean's
 * illustration tag and image to a type constant, and OnCreateViewHolder turns that constant into
 * the matching view holder. The two methods must stay in step, since a type with no holder case
 * throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;
import cn.net.eldatia.dratelix.futures.units.user_news.viewholder.UserNewsBannerViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_news.viewholder.UserNewsBigPicViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_news.viewholder.UserNewsNoPicViewHolder;
import cn.net.eldatia.dratelix.futures.units.user_news.viewholder.UserNewsSmallPicViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class UserNewsAdapter extends RecyclerArrayAdapter<UserNewsBean> {


    public static final int TYPE_INVALID = 0;
    public static final int TYPE_NO_PIC = 1;
    public static final int TYPE_BIG_PIC = 2;
    public static final int TYPE_SMALL_PIC = 3;
    public static final int TYPE_BANNER = 4;
    /**
     * Kept for the banner holder, the only holder that is given a context.
     */
    Context context;

    public UserNewsAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getViewType(int position) {
        UserNewsBean result = getItem(position);
        //数据判断显示类型
        int type = TYPE_INVALID;
        // A null tag is treated as "no", which also keeps the string switch from failing on null.
        String new_illustration = result.new_illustration == null ? "no" : result.new_illustration;

        switch (new_illustration){
            case "no":{
                type = TYPE_NO_PIC;
            }break;
            case "big":{
                type = TYPE_BIG_PIC;
            }break;
            case "small":{
                type = TYPE_SMALL_PIC;
            }break;
            case "banner":{
                type = TYPE_BANNER;
            }break;
            default:
                break;
        }
        // Without an image, every row except a banner falls back to the text-only layout. For
        // example, tag "big" with an empty new_img gives TYPE_NO_PIC, while "banner" stays
        // TYPE_BANNER. An unrecognised tag with an empty image also becomes TYPE_NO_PIC, but with
        // an image it stays TYPE_INVALID.
        if(TextUtils.isEmpty(result.new_img) && type!=TYPE_BANNER) type = TYPE_NO_PIC;
        return type;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_NO_PIC: {
                viewHolder = new UserNewsNoPicViewHolder(parent);
            }
            break;
            case TYPE_BIG_PIC: {
                viewHolder = new UserNewsBigPicViewHolder(parent);
            }
            break;
            case TYPE_SMALL_PIC: {
                viewHolder = new UserNewsSmallPicViewHolder(parent);
            }
            break;
            case TYPE_BANNER: {
                viewHolder = new UserNewsBannerViewHolder(parent,context);
            }
            break;
            // TYPE_INVALID and any unmapped value throw here instead of producing a holder.
            default:
                throw new InvalidParameterException();
        }
        return viewHolder;
    }
}
