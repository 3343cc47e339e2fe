/*
 * Maps home feed block ids to view types and creates the RecyclerView holder for each type.
 * getType turns a block id string into one of the TYPE_ constants. getViewHolder inflates the
 * matching block layout under the given parent and wraps it in the holder class that looks up that
 * layout's views. Each static holder class only finds its views once, at creation, and leaves
 * filling them to the code that binds the holders. The context given to the constructor is used
 * for every inflation.
 */
package cn.net.eldatia.dratelix.futures.units.home.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.home.widght.MZBannerView;
import cn.net.eldatia.dratelix.futures.units.home.widght.ScanScrollRecyclerView;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

/**
 * View holders of the home feed blocks. A block's "blockID" gives its view type (getType) and
 * getViewHolder inflates the block's layout for that type.
 */
public class HomenewHolder {
    /**
     * View type numbers 1 to 8. getType and getViewHolder must agree on them, and TYPE_NOTHING is
     * the fallback for anything unknown.
     */
    public static final int TYPE_ADVERTISING = 1;
    public static final int TYPE_MENU = 2;
    public static final int TYPE_EXER_CHAPTER = 3;
    public static final int TYPE_PROJECT = 4;
    public static final int TYPE_VODPLAYER = 5;
    public static final int TYPE_POINTS = 6;
    public static final int TYPE_SPECIAL = 7;
    public static final int TYPE_NOTHING = 8;

    /**
     * Context used to get the LayoutInflater, so its theme applies to every inflated block.
     */
    private Context context;

    public HomenewHolder(Context context) {
        this.context = context;
    }

    public int getType(String blockID) {
        // Comparing from the literal side keeps a null blockID from throwing. Null falls through
        // to TYPE_NOTHING like any unknown id.
        if ("blocks_advertising".equals(blockID)) return TYPE_ADVERTISING;
        if ("blocks_menu".equals(blockID)) return TYPE_MENU;
        if ("blocks_exer_chapter".equals(blockID)) return TYPE_EXER_CHAPTER;
        if ("blocks_project".equals(blockID)) return TYPE_PROJECT;
        if ("blocks_vodplayer".equals(blockID)) return TYPE_VODPLAYER;
        if ("blocks_points".equals(blockID)) return TYPE_POINTS;
        if ("blocks_special".equals(blockID)) return TYPE_SPECIAL;
        return TYPE_NOTHING;
    }

    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every layout is inflated with attachToRoot false, because RecyclerView adds item views
        // to the parent itself.
        switch (viewType) {
            case TYPE_ADVERTISING:
                return new AdvertisViewHolder(inflater.inflate(R.layout.blocks_advertising, parent, false));
            case TYPE_MENU:
                return new MenuViewHolder(inflater.inflate(R.layout.blocks_menu, parent, false));
            case TYPE_EXER_CHAPTER:
                return new ExerViewHolder(inflater.inflate(R.layout.blocks_exer_chapter, parent, false));
            case TYPE_PROJECT:
                return new ProjectViewHolder(inflater.inflate(R.layout.blocks_project, parent, false));
            case TYPE_VODPLAYER:
                return new VodplayerViewHolder(inflater.inflate(R.layout.blocks_vodplayer, parent, false));
            case TYPE_POINTS:
                // The points block uses ExerListViewHolder, whose views come from the
                // blocks_points layout.
                return new ExerListViewHolder(inflater.inflate(R.layout.blocks_points, parent, false));
            case TYPE_SPECIAL:
                return new SpecialViewHolder(inflater.inflate(R.layout.blocks_special, parent, false));
            // Any type not listed, including TYPE_NOTHING, gets the empty block.
            default:
                return new EmptyViewHolder(inflater.inflate(R.layout.blocks_nothing, parent, false));
        }
    }

    public static class AdvertisViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear;
        public MZBannerView banner;

        public AdvertisViewHolder(View itemView) {
            super(itemView);
            // Each field is looked up once by id within this block's own view. An id absent from
            // the layout leaves the field null.
            linear = itemView.findViewById(R.id.linear);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llView;
        public RecyclerView recyclerView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            llView = itemView.findViewById(R.id.ll_view);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public static class VodplayerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llView;
        public ScanScrollRecyclerView recyclerView;

        public VodplayerViewHolder(View itemView) {
            super(itemView);
            // The root view itself is the container, so this cast needs blocks_vodplayer to have a
            // LinearLayout at its root; otherwise creation fails with ClassCastException.
            llView = (LinearLayout) itemView;
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    public static class ExerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout palinear;
        public LinearLayout tvlinear;
        public View tvmark;
        public TextView tvTitle;
        public TextView tvtext;

        public ExerViewHolder(View itemView) {
            super(itemView);
            palinear = itemView.findViewById(R.id.palinear);
            tvlinear = itemView.findViewById(R.id.tvlinear);
            tvmark = itemView.findViewById(R.id.tvmark);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvtext = itemView.findViewById(R.id.tvtext);
        }
    }

    /**
     * Holder for the points block, with an expandable list nested inside the feed.
     */
    public static class ExerListViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout exline;
        public NestedExpandaleListView expandListView;

        public ExerListViewHolder(View itemView) {
            super(itemView);
            exline = itemView.findViewById(R.id.exline);
            expandListView = itemView.findViewById(R.id.expandListView);
        }
    }

    public static class SpecialViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout plienar;
        public LinearLayout pplinear;
        public LinearLayout tvlinear;
        public View tvmark;
        public TextView tvTitle;
        public TextView tvtext;
        public MyListView tvlist;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            plienar = itemView.findViewById(R.id.plienar);
            pplinear = itemView.findViewById(R.id.pplinear);
            tvlinear = itemView.findViewById(R.id.tvlinear);
            tvmark = itemView.findViewById(R.id.tvmark);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvtext = itemView.findViewById(R.id.tvtext);
            tvlist = itemView.findViewById(R.id.tvlist);
        }
    }

    /**
     * Holder for the blocks_nothing layout, used for TYPE_NOTHING and any view type not matched
     * above.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout plinear;
        public LinearLayout linear;
        public View nline;
        public ImageView nimage;
        public TextView ntext;
        public TextView ngoto;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            plinear = itemView.findViewById(R.id.plinear);
            linear = itemView.findViewById(R.id.linear);
            nline = itemView.findViewById(R.id.nline);
            nimage = itemView.findViewById(R.id.nimage);
            ntext = itemView.findViewById(R.id.ntext);
            ngoto = itemView.findViewById(R.id.ngoto);
        }
    }
}
