/*
 * Shows a horizontally paging carousel of video cards, each card holding its own player view that
 * is given either an on-demand or a live stream model parsed from JSON. setUI parses the items
 * and, on its first non-empty call only, sizes the row, attaches a horizontal layout manager with
 * page snapping and creates the inner adapter; later calls just rebind. A card's back listener
 * makes its player the active one in mSuperPlayerView, with id and index recording which item it
 * is, so rebinding does not re-prepare that card. Full-screen changes go through SetVodllSize,
 * which resizes the row, switches the adapter's item size, toggles scrolling and tells the host
 * page; pause, stop and volume calls act on the active player.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeLiveInfoBean;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeVodBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.play.HomeSuperPlayerView;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.List;

public class NewVodPlayer {
    /**
     * Player flag read from the "config" preferences key "isPlayer" (default true), overwritten
     * from the active player when leaving full screen, and passed to each card through
     * VodsetPlayer.
     */
    private boolean isPlayer;
    private HomeSuperPlayerView mSuperPlayerView;
    private VodListAdapter adapter;
    private HomenewHolder.VodplayerViewHolder vodholder;
    private int vodwidth;
    /**
     * Id of the item whose player is active; empty means no item is exempt, so every bound card
     * gets playShowModel again.
     */
    private String id = "";
    /**
     * Adapter position of the active item; in full screen only this position is shown, and a
     * non-first position gets a 15dp end margin.
     */
    private int index = 0;
    /**
     * Inline row height in pixels, derived from the screen width and a 375:218 aspect ratio.
     */
    private int vodheight;
    LinearLayoutManager linearLayoutManager;
    private List<HomeVodBean> vodbeans = new ArrayList<>();
    private int widsize = 0;
    private int fullwidth;
    private int fullheight;
    /**
     * Default placeholder image address, replaced by each live item's suspend_img as live cards
     * are bound.
     */
    private String noicon = "http://app5.vodhost.example/v1/static/images/suspend_img.png";

    /**
     * Returns false and hides the row when data is empty or parses to no items, true otherwise.
     * vodbeans is cleared and refilled rather than replaced, so the adapter, which holds this same
     * list, sees the new items on notifyDataSetChanged.
     */
    public boolean setUI(HomenewHolder.VodplayerViewHolder vodholder, Context context, String data) {
        this.vodholder = vodholder;
        if (TextUtils.isEmpty(data)) {
            vodholder.llView.setVisibility(View.GONE);
            vodholder.recyclerView.setVisibility(View.GONE);
            return false;
        }
        widsize = DensityUtil.dp2px(context, 35);
        List<HomeVodBean> list = JsonUtil.toJSONArray(data, HomeVodBean.class);
        vodbeans.clear();
        vodbeans.addAll(list);
        if (vodbeans.size() == 0) {
            vodholder.llView.setVisibility(View.GONE);
            vodholder.recyclerView.setVisibility(View.GONE);
            return false;
        }
        LogUtil.e("  视频数据： " + data);
        if (isfirst) {
            // The ratio does not depend on density apart from rounding: 375/218 ≈ 1.72, so a
            // 1080px-wide screen gives 1080 / 1.72 ≈ 627px, truncated by the int cast.
            float ratio = DensityUtil.dp2px(context, 375) * 1.0f / (float) DensityUtil.dp2px(context, 218);
            float fl = ScreenUtils.getScreenWidth() / ratio;
            vodwidth = ViewGroup.LayoutParams.MATCH_PARENT;
            vodheight = (int) fl;
            fullwidth = ScreenUtils.getScreenWidth();
            fullheight = ScreenUtils.getScreenHeight();
            // The cast requires llView's layout params to be RecyclerView.LayoutParams, i.e. the
            // view is laid out directly by a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.vodholder.llView.getLayoutParams();
            layoutParams.height = vodheight;
            layoutParams.setMargins(0, DensityUtil.dp2px(SkbApp.getmContext(), 25), 0, 0);
            this.vodholder.llView.setLayoutParams(layoutParams);
            linearLayoutManager = new LinearLayoutManager(SkbApp.getmContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.vodholder.recyclerView.setLayoutManager(linearLayoutManager);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the
            // RecyclerView already has an OnFlingListener, so any existing one is cleared first.
            vodholder.recyclerView.setOnFlingListener(null);
            pagerSnapHelper.attachToRecyclerView(vodholder.recyclerView);
            GetVodPlayer();
            // When an adapter already exists, id is kept only while the active player reports it
            // is still playing, so notifyDataSetChanged does not restart it; otherwise id is
            // cleared and every card is prepared again.
            if (adapter == null) {
                adapter = new VodListAdapter(context, vodbeans);
                vodholder.recyclerView.setAdapter(adapter);
            } else {
                if (mSuperPlayerView != null) {
                    boolean superstatus = mSuperPlayerView.liveplayerstatus();
                    LogUtil.e("  播放状态： " + superstatus);
                    if (!superstatus) {
                        id = "";
                    }
                } else {
                    id = "";
                }
                adapter.notifyDataSetChanged();
            }
            // Later calls skip sizing and layout setup and go to the rebind branch below.
            isfirst = false;
        } else {
            if (mSuperPlayerView != null) {
                boolean superstatus = mSuperPlayerView.liveplayerstatus();
                LogUtil.e("  播放状态： " + superstatus);
                if (!superstatus) {
                    id = "";
                }
            } else {
                id = "";
            }
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Refreshes isPlayer from shared preferences; called during the first setUI setup before cards
     * are bound.
     */
    public void GetVodPlayer() {
        SharedPreferences set = SkbApp.getmContext().getSharedPreferences("config", Context.MODE_PRIVATE);
//              获取状态，默认为true
        isPlayer = set.getBoolean("isPlayer", true);
    }

    /**
     * Only collapses the row, setting its height to 0 and hiding it, when data is empty or parses
     * to no items; non-empty data leaves the list and views untouched.
     */
    public void refreshdata(String data) {
        boolean livedata = TextUtils.isEmpty(data);
        List<HomeVodBean> list = JsonUtil.toJSONArray(data, HomeVodBean.class);
        // Treats a null parse result like an empty list so the size check below cannot throw.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0 || livedata) {
            if (vodholder != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vodholder.llView.getLayoutParams();
                layoutParams.height = 0;
                vodholder.llView.setLayoutParams(layoutParams);
                vodholder.llView.setVisibility(View.GONE);
                vodholder.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the active player's getPlayState value, or 0 when there is no active player or a
     * call throws; also pushes the player's getplayer flag into ScreenUtils.
     */
    public int getVodstatus() {
        int isFull = 0;
        try {
            if (mSuperPlayerView != null) {
                boolean liveplayer = mSuperPlayerView.getplayer();
                ScreenUtils.setPlayer(SkbApp.getmContext(), liveplayer);
                isFull = mSuperPlayerView.getPlayState();
            }
        } catch (Exception e) {
        }
        return isFull;
    }

    /**
     * Returns false when no player is active.
     */
    public boolean getplyerstatus() {
        if (mSuperPlayerView != null) {
            return mSuperPlayerView.getplayer();
        } else {
            return false;
        }
    }

    /**
     * If the player's isstart flag is false, the player is fully stopped with StopPlay, which also
     * drops it as the active player; otherwise it is only paused and kept.
     */
    public void onPausePlay() {
        if (mSuperPlayerView != null) {
            boolean liveplayer = mSuperPlayerView.getplayer();
            ScreenUtils.setPlayer(SkbApp.getmContext(), liveplayer);
            // play mode 3: floating window
            if (mSuperPlayerView.getPlayMode() != 3) {
                LogUtil.e("  暂停播放 " + mSuperPlayerView.isstart);
                if (!mSuperPlayerView.isstart) {
                    StopPlay();
                } else {
                    mSuperPlayerView.onPause();
                    mSuperPlayerView.Liveisstop(false);
                }
            }
        }
    }

    /**
     * Clears every cached live snapshot so rebound live cards call hideSnapshotBitmap, then
     * releases and resets the player, exits full screen and restores the inline row size.
     * SetVodllSize runs before the reference is cleared so it can still copy getplayer into
     * isPlayer; after that this and the other player calls do nothing until a back listener sets a
     * new player.
     */
    public void StopPlay() {
        if (mSuperPlayerView != null) {
            for (int i = 0; i < vodbeans.size(); i++) {
                vodbeans.get(i).liveBitmap = null;
            }
            boolean liveplayer = mSuperPlayerView.getplayer();
            ScreenUtils.setPlayer(SkbApp.getmContext(), liveplayer);
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
            mSuperPlayerView.mVodControllerSmall.StopPlay();
            mSuperPlayerView.Liveisstop(false);
            mSuperPlayerView.fullback();
            SetVodllSize(false);
            mSuperPlayerView = null;
        }
    }

    /**
     * Leaves full screen without stopping playback.
     */
    public void fullBack() {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.fullback();
            SetVodllSize(false);
        }
    }

    /**
     * The host page is told first, then the row and adapter are switched. Full mode stretches the
     * row to match its parent with zero margins, plus the same 15dp end margin the adapter gives a
     * non-first active item, and calls setScanScroll(false); inline mode restores vodheight and
     * the 25dp top margin and calls setScanScroll(true).
     */
    public void SetVodllSize(boolean isFull) {
        postFullEvent(isFull);
        if (vodholder != null) {
            if (isFull) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vodholder.llView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, 0, 0, 0);
                if (index != 0) {
                    layoutParams.setMargins(0, 0, DensityUtil.dp2px(SkbApp.getmContext(), 15), 0);
                }
                vodholder.llView.setLayoutParams(layoutParams);
                VodListAdapter adapter = (VodListAdapter) vodholder.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.InitFull(true);
                }
                vodholder.recyclerView.setScanScroll(false);
            } else {
                // Recomputes the inline height if setUI's sizing step has not run, using the same
                // ratio as in setUI.
                if (vodheight <= 0) {
                    float ratio = DensityUtil.dp2px(SkbApp.getmContext(), 375) * 1.0f / (float) DensityUtil.dp2px(SkbApp.getmContext(), 218);
                    float fl = ScreenUtils.getScreenWidth() / ratio;
                    vodheight = (int) fl;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vodholder.llView.getLayoutParams();
                layoutParams.height = vodheight;
                layoutParams.setMargins(0, DensityUtil.dp2px(SkbApp.getmContext(), 25), 0, 0);
                vodholder.llView.setLayoutParams(layoutParams);
                if (mSuperPlayerView != null) {
                    isPlayer = mSuperPlayerView.getplayer();
                }
                VodListAdapter adapter = (VodListAdapter) vodholder.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.InitFull(false);
                }
                vodholder.recyclerView.setScanScroll(true);
            }
        }
    }

    /**
     * True until setUI first sizes the row; the isfirst() getter exposes it.
     */
    private boolean isfirst = true;

    public boolean isfirst() { return isfirst; }

    /**
     * Binds each item to a card in one of two size modes set by InitFull: inline, where every card
     * shows its title and is prepared for playback, and full, where only the active position is
     * visible.
     */
    public class VodListAdapter extends RecyclerView.Adapter<VodListAdapter.ViewHolder> {
        private static final String TAG = "VodListAdapter";
        private List<HomeVodBean> list;
        private LayoutInflater mInflater;
        private Activity activity;
        private int mwidth;
        private int mheight;
        private int fwidth;
        private int fheight;
        private int width;
        private int height;
        boolean isfull = false;

        /**
         * The context is cast to Activity, so it must be one. Inline size is screen width minus
         * 40dp by vodheight, read at construction; full size swaps the screen sides, e.g. a
         * 1080x2340 screen gives 2340 wide by 1080 high. Clearing id makes the first bind prepare
         * every card.
         */
        private VodListAdapter(Context context, List<HomeVodBean> list) {
            activity = (Activity) context;
            this.list = list;
            mInflater = LayoutInflater.from(context);
            int width = ScreenUtils.getScreenWidth();
            mwidth = width - DensityUtil.dp2px(context, 40);
            mheight = vodheight;
            fheight = width;
            fwidth = ScreenUtils.getScreenHeight();
            InitFull(false);
            id = "";
        }

        public void setData(List<HomeVodBean> list) {
            this.list = list;
        }

        /**
         * Selects the size pair for the mode and rebinds every item so the new size takes effect.
         */
        private void InitFull(boolean boo) {
            isfull = boo;
            if (boo) {
                width = fwidth;
                height = fheight;
            } else {
                width = mwidth;
                height = mheight;
            }
            notifyDataSetChanged();
        }

        public List<HomeVodBean> getList() {
            return list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homevodbanner, parent, false));
        }

        /**
         * In full mode only the active position is shown; the others are made INVISIBLE so they
         * keep their space, and the method returns before any model or listener is set. In inline
         * mode margins are 20dp on the outer edges and 5dp between cards: with three items,
         * position 0 gets 20/5, 1 gets 5/5 and 2 gets 5/20; a single item takes the position 0
         * branch.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewholder, final int position) {
            if (isfull) {
                vodholder.recyclerView.setBackgroundColor(Style.black1);
                if (position == index) {
                    RelativeLayout.LayoutParams Parentparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    Parentparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    Parentparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (position != 0) {
                        Parentparams.setMargins(0, 0, DensityUtil.dp2px(activity, 15), 0);
                    }
                    viewholder.llparet.setLayoutParams(Parentparams);
                    viewholder.llparet.setVisibility(View.VISIBLE);
                    viewholder.text.setVisibility(View.GONE);
                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.VodsetPlayer(isPlayer);
                    }
                    viewholder.bvodcard.setRadius(0);
                } else {
                    viewholder.llparet.setVisibility(View.INVISIBLE);
                    viewholder.text.setVisibility(View.GONE);
                    viewholder.bvodcard.setRadius(DensityUtil.dp2px(SkbApp.getmContext(), 8));
                }
                return;
            }
            viewholder.llparet.setVisibility(View.VISIBLE);
            viewholder.vodsuper.setBackgroundColor(Style.black1);
            vodholder.recyclerView.setBackgroundColor(Style.white1);
            RelativeLayout.LayoutParams Parentparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (position == 0) {
                Parentparams.setMargins(DensityUtil.dp2px(activity, 20), 0, DensityUtil.dp2px(activity, 5), 0);
            } else if (position == list.size() - 1) {
                Parentparams.setMargins(DensityUtil.dp2px(activity, 5), 0, DensityUtil.dp2px(activity, 20), 0);
            } else {
                Parentparams.setMargins(DensityUtil.dp2px(activity, 5), 0, DensityUtil.dp2px(activity, 5), 0);
            }
            Parentparams.width = width;
            Parentparams.height = height;
            viewholder.llparet.setLayoutParams(Parentparams);
            viewholder.bvodcard.setRadius(DensityUtil.dp2px(SkbApp.getmContext(), 8));
            viewholder.text.setVisibility(View.VISIBLE);
            HomeVodBean bean = list.get(position);
            final HomeVodBean livebean = bean;
            final SuperPlayerModel model = new SuperPlayerModel();
            model.appId = 0;
            // Only items whose isplayer flag is false get a title, cover, stream model and
            // listeners.
            if (!livebean.isplayer && livebean != null) {
                viewholder.text.setText(livebean.name);
                Glide.with(activity).load(livebean.cover_img)
                        .into(viewholder.vodsuper.mVodControllerSmall.iv_bg);
                // video_info holds a nested JSON string with the stream addresses; if it does not
                // parse, no model is prepared but the listeners are still set.
                HomeLiveInfoBean homeLiveInfoBean = JsonUtil.toJSONObject(livebean.video_info, HomeLiveInfoBean.class);
                if (homeLiveInfoBean != null) {
                    model.title = "";
                    if ("vod".equals(livebean.type)) {
                        livebean.liveBitmap = null;
                        viewholder.vodsuper.VodsetPlayer(isPlayer);
                        String sdUrl = homeLiveInfoBean.sd_url;
                        String hdUrl = homeLiveInfoBean.url;
                        // With both addresses the model gets a two-entry quality list starting at
                        // the sd_url entry; with one, that single address is used, url taking
                        // precedence over sd_url; with neither, the model has no address.
                        if (!TextUtils.isEmpty(sdUrl) && !TextUtils.isEmpty(hdUrl)) {
                            model.multiURLs = new ArrayList<>();
                            model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(sdUrl, "标清"));
                            model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(hdUrl, "高清"));
                            model.playDefaultIndex = 0;
                        } else if (!TextUtils.isEmpty(hdUrl)) {
                            model.url = hdUrl;
                            model.qualityName = "高清";
                        } else if (!TextUtils.isEmpty(sdUrl)) {
                            model.url = sdUrl;
                            model.qualityName = "标清";
                        }
                        // The active item is not prepared again, so rebinding does not reset its
                        // running playback.
                        if (!id.equals(livebean.id)) {
                            viewholder.vodsuper.playShowModel(model, homeLiveInfoBean.times, 4);
                        }
                    } else if ("live".equals(livebean.type)) {
                        model.url = homeLiveInfoBean.live_url;
                        noicon = homeLiveInfoBean.suspend_img;
                        Glide.with(activity).load(noicon).into(viewholder.vodsuper.mVodControllerSmall.mBackground);
                        Glide.with(activity).load(noicon).into(viewholder.vodsuper.mVodControllerLarge.mBackground);
                        // The snapshot taken by the player is stored on the item, so a later
                        // rebind of this live card can show it until StopPlay clears it.
                        viewholder.vodsuper.setOnSnapshotListener(new HomeSuperPlayerView.OnSnapshotListener() {
                            @Override
                            public void onSnapshot(Bitmap image) {
                                livebean.liveBitmap = image;
                            }
                        });
                        if (livebean.liveBitmap != null) {
                            viewholder.vodsuper.showSnapshotBitmap(livebean.liveBitmap);
                        } else {
                            viewholder.vodsuper.hideSnapshotBitmap();
                        }
                        model.qualityName = "高清";
                        if (!id.equals(livebean.id)) {
                            viewholder.vodsuper.playShowModel(model, homeLiveInfoBean.times, 1);
                        }
                    }
                }
                try {
                    viewholder.vodsuper.setTag(position);
                    // Makes this card the active player. id and index are set first so the rebind
                    // that follows skips re-preparing it; StopPlay must run while mSuperPlayerView
                    // still points to the previous player, otherwise it would release this card's
                    // own player.
                    viewholder.vodsuper.setBackListener(new HomeSuperPlayerView.BackListener() {
                        @Override
                        public void back() {
                            id = livebean.id;
                            index = position;
                            StopPlay();
                            notifyDataSetChanged();
                            mSuperPlayerView = viewholder.vodsuper;
                            mSuperPlayerView.Liveisstop(true);
                            viewholder.vodsuper.HomeplayWithModel(model, 0);
                            viewholder.vodsuper.initPlayerHeader(Pdu.app.getAppkey(), CommonUtil.getclientcode(SkbApp.getmContext()), "a_2.1.1.9");

                        }
                    });
                } catch (Exception e) {
                }
                try {
                    // The title runs the cmd_click JSON's cmdType and param values through
                    // Pdu.cmd.run; an empty cmd_click does nothing.
                    viewholder.text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (livebean != null) {
                                if (TextUtils.isEmpty(livebean.cmd_click)) {
                                    return;
                                }
                                JSONObject object = JsonUtil.toJSONObject(livebean.cmd_click);
                                String cmdType = JsonUtil.getJsonData(object, "cmdType");
                                String listParam = JsonUtil.getJsonData(object, "param");
                                LogUtil.e("listParam: " + listParam);
                                Pdu.cmd.run(activity, cmdType, listParam);
                            }
                        }
                    });
                } catch (Exception e) {
                }
                try {
                    // When playback reports through this listener, MainPage.ACTION_FULL is
                    // broadcast and the row switches to full-screen layout.
                    viewholder.vodsuper.setPlayListener(new HomeSuperPlayerView.PlayListener() {
                        @Override
                        public void Play(int i) {
                            Intent intent = new Intent();
                            intent.setAction(MainPage.ACTION_FULL);
                            activity.sendBroadcast(intent);
                            SetVodllSize(true);
                        }
                    });
                } catch (Exception e) {
                }
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the card's title, card container, layout wrapper and player view; every new holder
         * also broadcasts a "screen_on" intent from the adapter's activity.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private HomeSuperPlayerView vodsuper;
            private TextView text;
            private CardView bvodcard;

            private LinearLayout llparet;

            public ViewHolder(View view) {
                super(view);
                text = view.findViewById(R.id.blocks_vodname);
                llparet = view.findViewById(R.id.banner_ll);
                bvodcard = view.findViewById(R.id.blocks_cardview);
                vodsuper = view.findViewById(R.id.blocks_superplayer);
                text.setTextColor(Style.black1);
                text.setTextSize(SkbApp.style.fontsize(32, false));
                Intent intent = new Intent();
                intent.setAction("screen_on");
                activity.sendBroadcast(intent);
            }
        }
    }

    /**
     * Passes the full-screen state to the host only when the row's context is a MainPage; other
     * contexts are not told.
     */
    private void postFullEvent(boolean isfull) {
        Context context = vodholder.itemView.getContext();
        if (context instanceof MainPage) {
            MainPage mainPage = (MainPage) context;
            mainPage.setFull(isfull);
        }
    }

    /**
     * Acts only on leaving full screen: the row is shrunk, then the player exits full screen;
     * passing true has no effect here.
     */
    public void fullScreen(boolean isfull) {
        if (mSuperPlayerView != null) {
            if (!isfull) {
                SetVodllSize(false);
                mSuperPlayerView.fullback();
            }
        }
    }

    /**
     * Forwards a volume refresh to the active player, if any.
     */
    public void VolumeRefresh() {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.VolumeRefresh();
        }
    }
}
