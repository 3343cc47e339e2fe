/*
 * Drives the home RecyclerView, where each row is a block picked by the "blockID" of its JSON
 * entry in list. HomenewHolder maps that id to a view type and builds the holder. onBindViewHolder
 * sends each holder type to its own block model, passing the JSON strings kept in fields and a
 * section of the parsed config. The video block also keeps a player whose state the screen reads
 * and drives through the pass-through methods. The isrefreshvod flag picks between a full rebuild
 * of that block and a data-only update.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewAdavertis;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewExerChapter;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewExerListChapter;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewMenu;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewNothing;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewProject;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewSpecial;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewVodPlayer;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class HomepagerlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private RecyclerView rv;
    private JSONArray list;
    private LayoutInflater mLayoutInflater;
    private JSONObject configObject;
    /**
     * This is used as a factory for view types and holders, not as a bound row.
     */
    private HomenewHolder holder;

    private NewMenu menuModel;
    private NewVodPlayer vodplayer;
    private NewExerListChapter chapModel;
    private NewProject proModel;
    private NewSpecial speModel;
    private NewNothing nModel;
    private NewAdavertis adverModel;

    private String progress;
    private String banner;
    private String menu;
    private String chapter;
    private String strproject;
    private String chapterlist;
    private String questlist;
    private String subjectkey;
    private String key;
    private String strvoddata;
    /**
     * When true, the next bind rebuilds the video block in full. InitFull(true) and
     * refreshdata(false) clear it.
     */
    private boolean isrefreshvod=true;


    public HomepagerlistAdapter(Context mContext, JSONArray list, String config, String banner,String menu,String chapter,String strproject,String voddata,String strchapterlist,String strquestlist) {
        this.mContext = mContext;
        this.list = list;
        this.banner=banner;
        this.menu=menu;
        this.chapter=chapter;
        this.strproject=strproject;
        this.chapterlist =strchapterlist;
        this.questlist =strquestlist;
        this.strvoddata=voddata;
        holder = new HomenewHolder(mContext);
        mLayoutInflater = LayoutInflater.from(mContext);
        // config is parsed once, and the chapter-list, question-set and empty blocks read their
        // sections from it by name.
        this.configObject= JsonUtil.toJSONObject(config);

        menuModel=new NewMenu();
        chapModel=new NewExerListChapter();
        speModel=new NewSpecial();
        adverModel=new NewAdavertis();
        nModel=new NewNothing();
        proModel=new NewProject();
        vodplayer=new NewVodPlayer();

    }
   /**
    * subjectkey reaches the chapter blocks only on their next bind, so call this before the list
    * is bound.
    */
   public void setKey(String userkey,String subjectkeys,RecyclerView rvproject){
        key=userkey;
        subjectkey=subjectkeys;
        rv=rvproject;
   }
   /**
    * A fresh NewSpecial is made so the next bind of the special block starts from the new data and
    * not from the old model's state.
    */
   public void setSpecial(String listdata,String specialbaner){
        questlist=listdata;
        banner=specialbaner;
        speModel=new NewSpecial();
   }
   public void setvoddata(String data){
       strvoddata=data;
   }
    /**
     * A status of 0 and false are returned when there is no player.
     */
    public int listvodstate(){
        if(vodplayer!=null){
            return vodplayer.getVodstatus();
        }else{
            return 0;
        }
    }
    public boolean getplyerstatus(){
        if(vodplayer!=null){
            return vodplayer.getplyerstatus();
        }else{
            return false;
        }
    }
    public void onPausePlay(){
        if(vodplayer!=null){
            vodplayer.onPausePlay();
        }
    }
    public void StopPlay(){
        if(vodplayer!=null){
            vodplayer.StopPlay();
        }

    }
    /**
     * With isinit true, later binds keep the current player and only pass it new data, until
     * refreshdata(true) sets the flag again.
     */
    public void InitFull(boolean isinit){
        if(vodplayer!=null){
            vodplayer.SetVodllSize(isinit);
        }
        if(isinit){
            isrefreshvod=false;
        }
    }
    /**
     * A redraw happens only when isscroll is true. Otherwise the flag is just cleared, so later
     * binds update the video data only.
     */
    public void refreshdata(boolean isscroll){
        isrefreshvod=isscroll;
        if(isrefreshvod){
            notifyDataSetChanged();
        }
    }
    public void fullScreen(boolean isFull){
        if(vodplayer!=null){
            vodplayer.fullScreen(isFull);
        }

    }
    public void VolumeRefresh(){
        if(vodplayer!=null){
            vodplayer.VolumeRefresh();
        }

    }

    /**
     * This holds the result of the block bound last and is overwritten on every bind.
     */
    boolean visiable = true;

    public NewVodPlayer getVodplayer() {
        return vodplayer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder.getViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(list==null) return;
        // The chapter progress is read again on every bind, so each list block shows the latest
        // value.
        progress=  Pdu.dp.get("p.user.process.exercise.chapter.point");
        // Each block's errors are caught and logged, so one bad block leaves the others bound.
        // Several blocks cast mContext to Activity; any other Context ends in this catch.
        if (holder instanceof HomenewHolder.AdvertisViewHolder){
            try{
                visiable=adverModel.setUI((HomenewHolder.AdvertisViewHolder)holder, (Activity) mContext, banner);
            }catch (Exception e){
                LogUtil.e(" home  banner error ");//错误
            }
        }else if (holder instanceof HomenewHolder.MenuViewHolder){//菜单
            try{
                visiable=menuModel.setUI((HomenewHolder.MenuViewHolder)holder,mContext,menu);
            }catch (Exception e){
                LogUtil.e(" home  menu error ");//错误
            }
        }else if (holder instanceof HomenewHolder.ProjectViewHolder){//考试项目
            try{
                visiable=proModel.setUI((HomenewHolder.ProjectViewHolder)holder,mContext,strproject);
            }catch (Exception e){
                LogUtil.e(" home  project error ");//错误
            }
        }else if (holder instanceof HomenewHolder.VodplayerViewHolder){//视频播放
            try{
                // In the refresh state, or while its player was never set up (a tab left before its
                // video was reached), the whole video block is set up. Otherwise only its data is
                // passed on, leaving the current player in place.
                if(isrefreshvod||vodplayer.isfirst()){
                    visiable=vodplayer.setUI((HomenewHolder.VodplayerViewHolder)holder,mContext,strvoddata);
                    }else{
                    vodplayer.refreshdata(strvoddata);
                }

            }catch (Exception e){
                LogUtil.e(" home  project error "+e.toString());//错误
            }
        }else if (holder instanceof HomenewHolder.ExerViewHolder){
            try{
                // This block is set up through a static call, with no per-adapter model instance.
                visiable=NewExerChapter.setUI((HomenewHolder.ExerViewHolder)holder,mContext,chapter,subjectkey);
            }catch (Exception e){
                LogUtil.e(" home  chapter error ");//错误
            }
        }else if (holder instanceof HomenewHolder.ExerListViewHolder){
            try{
                // When the config has no "blocks_exer_chapter" section, null is passed on to the
                // model.
                visiable=chapModel.setUI((HomenewHolder.ExerListViewHolder)holder,
                        mContext,configObject.getJSONObject("blocks_exer_chapter"),(Activity)mContext,subjectkey,chapterlist,progress
                        );
            }catch (Exception e){
                LogUtil.e(" home  chapter list error ");//错误
            }
        }else if (holder instanceof HomenewHolder.SpecialViewHolder){
            try{
                visiable=speModel.setUI((HomenewHolder.SpecialViewHolder)holder,
                        mContext,
                        configObject.getJSONObject("blocks_questionset"),
                        questlist);
            }catch (Exception e){
                LogUtil.e(" home special error ");//错误
            }
        }else if (holder instanceof HomenewHolder.EmptyViewHolder){
            try{
                visiable=nModel.setVisiable((HomenewHolder.EmptyViewHolder)holder,
                        (Activity)mContext,
                        configObject.getJSONObject("blocks_empty"),chapterlist,questlist,banner,menu);
            }catch (Exception e){
                LogUtil.e(" home empty error ");//错误
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes only from "blockID", so two entries with the same id share one
        // holder type.
        JSONObject dataObject = list.getJSONObject(position);
        String itemType = dataObject.getString("blockID");
        return holder.getType(itemType);
    }


    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener mItemClickListener;

}
