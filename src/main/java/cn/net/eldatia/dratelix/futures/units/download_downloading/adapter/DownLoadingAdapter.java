/*
 * Shows one row per queued video download and drives each row's transfer through the downloader's
 * DownloadManager, with each task keyed by the hash of the item's folder string. On every bind,
 * bindData first looks up an existing task and reattaches a listener, then downTask starts and
 * records a new task if none exists. Listeners reach the holder only through a SoftReference and
 * redraw it with refresh, which maps the task status to button text, progress and the item's
 * status string. Records of started downloads are saved and deleted through DBController.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.download_downloading.callback.MyDownloadListener;
import cn.net.eldatia.dratelix.futures.units.download_downloading.db.DBController;
import cn.net.eldatia.dratelix.futures.units.download_downloading.domain.MyBusinessInfLocal;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil;
import cn.net.eldatia.dratelix.futures.utils.http.NetWorkUtils;
import cn.net.eldatia.dratelix.futures.widgets.NumberProgressBar;
import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.ref.SoftReference;
import java.sql.SQLException;

public class DownLoadingAdapter extends BaseRecyclerViewAdapter<DownLoadingBean, DownLoadingAdapter.ViewHolder> {
    private final Context context;
    private final DownloadManager downloadManager;
    private static final String TAG = "skb";
    private OnItemDeleteListener mItemDeleteListener;
    private OnItemFinishListener mItemFinishListener;
    private OnItemStatusListener mItemStatusListener;

    protected DownLoadingAdapter.OnViewHolderListener onViewHolderListener;
    private String icon;
    private String start;
    private String parse;
    private String doing;
    private String KSlabel;
    private String Mlabel;
    private DBController dbController;
    /**
     * Becomes true once downTask starts a new download for the last row in the list; nothing in
     * this class sets it back to false.
     */
    public boolean isBack = false;

    /**
     * w is a JSON string: its icon is passed through SkbApp.style.iconStr before use, and text1 to
     * text5 fill the five label fields.
     */
    public DownLoadingAdapter(Context context, String w) {
        super(context);
        this.context = context;
        this.downloadManager = DownloadService.getDownloadManager(context.getApplicationContext());
        try {
            this.dbController = DBController.getInstance(context.getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        JSONObject data = JsonUtil.toJSONObject(w);
        this.icon = data.getString("icon");
        this.icon = SkbApp.style.iconStr(icon);
        this.start = data.getString("text1");
        this.parse = data.getString("text2");
        this.doing = data.getString("text3");
        this.KSlabel = data.getString("text4");
        this.Mlabel = data.getString("text5");
    }

    @Override
    public DownLoadingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.item_downloading, viewGroup, false);
        return new DownLoadingAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // bindData runs before downTask, so on a first bind it finds no task and draws the idle
        // state; downTask then creates and starts the task, whose listener redraws the row.
        holder.bindData(getData(position), position, context);
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the delete listener must be
                // set before any row's delete area is tapped.
                mItemDeleteListener.onItemDelete(position);
            }
        });
        holder.downTask(position);
    }

    public void setOnItemStatusListener(OnItemStatusListener onItemStatusListener) {
        this.mItemStatusListener = onItemStatusListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.mItemDeleteListener = onItemDeleteListener;
    }

    public void setOnItemFinishListener(OnItemFinishListener onItemFinishListener) {
        this.mItemFinishListener = onItemFinishListener;
    }

    public void setOnViewHolderListener(OnViewHolderListener onViewHolderListener) {
        this.onViewHolderListener = onViewHolderListener;
    }

    public interface OnItemStatusListener {
        void onItemStatus(String status);
    }


    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }


    public interface OnItemFinishListener {
        void onItemFinish(int position);
    }


    public interface OnViewHolderListener {
        void getItemViewHolder(DownLoadingAdapter.ViewHolder viewHolder, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_cacheing, tv_btn;
        private ImageView iv;
        private DownloadInfo downloadInfo;
        private NumberProgressBar pb;
        private LinearLayout ll_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            this.iv = (ImageView) itemView.findViewById(R.id.iv);
            this.tv_cacheing = (TextView) itemView.findViewById(R.id.tv_cacheing);
            this.pb = (NumberProgressBar) itemView.findViewById(R.id.pb);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_btn = (TextView) itemView.findViewById(R.id.tv_btn);
            this.ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            // Colours come from the Style constants and are applied once per holder, not on every
            // bind.
            pb.setReachedBarColor(Style.themeA1);
            tv_name.setTextColor(Style.gray1);
            tv_cacheing.setTextColor(Style.gray2);
        }

        /**
         * Does nothing when the manager already holds a task for this folder's hash. Otherwise it
         * builds a task from url, folder hash and DownPath, marks the item "start", starts the
         * task and saves a MyBusinessInfLocal record with the adapter's icon. Rows with equal
         * folder strings therefore share one task.
         */
        public void downTask(int position) {
            final DownLoadingBean data = getData(position);
            downloadInfo = downloadManager.getDownloadById(data.folder.hashCode());
            if (downloadInfo == null) {
                downloadInfo = new DownloadInfo.Builder().setUrl(data.url)
                        .setFolder(data.folder.hashCode())
                        .setPath(data.DownPath).build();
                final DownloadInfo task = downloadInfo;

                // Unlike the listener set in bindData, this one also calls notifyDownloadStatus,
                // so a task reporting status 7 deletes its saved record.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        notifyDownloadStatus();
                        if (getUserTag() == null || getUserTag().get() == null) return;
                        ViewHolder holder = (ViewHolder) getUserTag().get();
                        // Holders are recycled: if this holder now shows another task, the
                        // callback for the old task is dropped instead of drawing over the new
                        // row.
                        if (holder.downloadInfo != task) return;
                        holder.refresh(data, position);
                    }
                });
                data.status = "start";
                downloadManager.download(downloadInfo);
                if (position == getItemCount() - 1) {
                    isBack = true;
                }
                MyBusinessInfLocal myBusinessInfLocal = new MyBusinessInfLocal(data.folder.hashCode(), data.title, icon, data.url);
                try {
                    dbController.createOrUpdateMyDownloadInfo(myBusinessInfLocal);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        public void bindData(final DownLoadingBean data, final int position, final Context context) {
            CommonUtil.bindImgWithColor(icon, Style.themeA1, iv);
            tv_name.setText(data.title);
            // Looks the task up again on every bind, since the holder may have shown a different
            // row before.
            downloadInfo = downloadManager.getDownloadById(data.folder.hashCode());
            if (downloadInfo != null) {
                final DownloadInfo task = downloadInfo;
                // Replaces the task's listener with one tied to this holder; this one does not
                // call notifyDownloadStatus.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        if (getUserTag() == null || getUserTag().get() == null) return;
                        ViewHolder holder = (ViewHolder) getUserTag().get();
                        if (holder.downloadInfo != task) return;
                        holder.refresh(data, position);
                    }
                });
            }
            refresh(data, position);
            tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap acts on the task's current status: 0, 4 and 6 resume, 1, 2 and 3
                    // pause, and 5 removes the task. With no task at all, the else branch starts a
                    // new one.
                    if (downloadInfo != null) {
                        LogUtil.e(" 点击状态： " + downloadInfo.getStatus());
                        switch (downloadInfo.getStatus()) {
                            case 0:
                            case 4:
                            case 6:
                                // Resuming is refused without a network, before any state changes.
                                if (!NetWorkUtils.isNetWorkAvailable(context)) {
                                    Alert.open("请检查网络");
                                    return;
                                }
                                // When the target directory is missing, it is recreated, and the
                                // old task is paused and removed before the lookup is repeated.
                                if (!checkVideoPath(data.dirPath)) {
                                    createFile(data.dirPath);
                                    downloadManager.pause(downloadInfo);
                                    downloadManager.remove(downloadInfo);
                                    downloadInfo = downloadManager.getDownloadById(data.folder.hashCode());
                                    Alert.open("开始重试");
                                }
                                if (downloadInfo == null) {
                                    // Re-entering onClick with downloadInfo null goes straight to
                                    // the else branch, which builds, starts and records a fresh
                                    // task. Execution then returns here and continues to the
                                    // status update below.
                                    onClick(v);
                                } else {
                                    downloadManager.resume(downloadInfo);
                                }
                                // Only a blank or "pause" status becomes "start" and is reported.
                                // mItemStatusListener is called without a null check, so it must
                                // be set before a tap.
                                if (data.status.equals("") || data.status.equals("pause")) {
                                    data.status = "start";
                                    mItemStatusListener.onItemStatus(data.status);
                                }
                                break;

                            case 1:
                            case 2:
                                downloadManager.pause(downloadInfo);
                                data.status = "pause";
                                mItemStatusListener.onItemStatus(data.status);
                                break;
                            // Status 3 is handled like 1 and 2: the task is paused and "pause" is
                            // reported.
                            case 3:
                                downloadManager.pause(downloadInfo);
                                data.status = "pause";
                                mItemStatusListener.onItemStatus(data.status);
                                //暂停
                                break;
                            case 5:
                                downloadManager.remove(downloadInfo);
                                //删除
                                break;
                            default:
                                break;
                        }
                    } else {
//                        开始下载
                        downloadInfo = new DownloadInfo.Builder().setUrl(data.url)
                                .setFolder(data.folder.hashCode())
                                .setPath(data.DownPath).build();
                        // Same task construction as downTask; the listener is tied to
                        // ViewHolder.this because this here refers to the click listener.
                        final DownloadInfo task = downloadInfo;
                        downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(ViewHolder.this)) {
                            @Override
                            public void onRefresh() {
                                notifyDownloadStatus();
                                if (getUserTag() == null || getUserTag().get() == null) return;
                                ViewHolder holder = (ViewHolder) getUserTag().get();
                                if (holder.downloadInfo != task) return;
                                holder.refresh(data, position);
                            }
                        });
                        downloadManager.download(downloadInfo);
                        MyBusinessInfLocal myBusinessInfLocal = new MyBusinessInfLocal(data.folder.hashCode(), data.title, icon, data.url);
                        try {
                            dbController.createOrUpdateMyDownloadInfo(myBusinessInfLocal);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }

        /**
         * Deletes the saved record for the task's folder id once the task reports status 7. Any
         * exception, such as one from a null downloadInfo, is swallowed, so the callback goes on
         * to redraw.
         */
        private void notifyDownloadStatus() {
            try {
                // 7: 下载已被移除
                if (downloadInfo.getStatus() == 7) {
                    try {
                        dbController.deleteMyDownloadInfo(downloadInfo.getFolder());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {

            }
        }

        /**
         * Redraws the row from the task's status and keeps data.status in step: blank for 0 and 7,
         * "pause" for 4 and 6, "start" for 1, 2 and 3, and "finish" for 5. Any other status value
         * leaves the row unchanged.
         */
        private void refresh(final DownLoadingBean data, int position) {
            if (downloadInfo == null) {
                tv_cacheing.setText("");
                pb.setProgress(0);
                tv_btn.setText("下载");
                return;
            }
            switch (downloadInfo.getStatus()) {
                case 0:
                    tv_btn.setText("下载");
                    data.status = "";
                    break;
                case 4:
                case 6:
                    // The network alert appears only for status 6, not 4, and only while the
                    // network is down.
                    if (downloadInfo.getStatus() == 6) {
                        if (!NetWorkUtils.isNetWorkAvailable(context)) {
                            Alert.open("下载失败,请检查网络");
                        }
                    }
                    tv_btn.setText("继续");
                    try {
                        // The percentage is progress*100.0/size truncated to int: 512 of 2048
                        // bytes gives 51200.0/2048 = 25.
                        pb.setProgress((int) ((downloadInfo.getProgress() * 100.0) / downloadInfo.getSize()));
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                    tv_cacheing.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                    data.status = "pause";
                    break;
                case 1:
                case 2:
                    // A "finish" status is left alone here; only a blank or "pause" status is
                    // promoted.
                    if (data.status.equals("") || data.status.equals("pause"))
                        data.status = "start";
                    tv_btn.setText("暂停");
                    //缓存中
                    try {
                        pb.setProgress((int) ((downloadInfo.getProgress() * 100.0) / downloadInfo.getSize()));
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                    tv_cacheing.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                    break;
                case 3:
                    data.status = "start";
                    // The size label is cleared only when both progress and size are zero;
                    // otherwise the last text stays while the bar resets to 0.
                    if (downloadInfo.getProgress() == 0L && downloadInfo.getSize() == 0L) {
                        tv_cacheing.setText("");
                    }
                    pb.setProgress(0);
                    tv_btn.setText("等待");
                    break;
                case 5:
                    Alert.open("下载成功");
                    tv_btn.setText("下载成功");
                    data.status = "finish";
                    data.cache = 2;
                    // The finished task is removed from the manager before cache value 2 is
                    // reported to CacheVideoUtil for the item's id.
                    downloadManager.remove(downloadInfo);
                    //视为缓存成功 更新状态  更新视屏选集
                    CacheVideoUtil.getInstance().videoCached(data.id, data.cache);
                    try {
                        pb.setProgress((int) ((downloadInfo.getProgress() * 100.0) / downloadInfo.getSize()));
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                    tv_cacheing.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));

                    // The finish listener is called without a null check and must be set; it
                    // receives the position captured at bind time.
                    mItemFinishListener.onItemFinish(position);    //同时更新列表
                    break;
                case 7:
                    //删除完成
                    data.status = "";
                    tv_cacheing.setText("");
                    pb.setProgress(0);
                    tv_btn.setText("下载");
                    break;
            }
        }
    }


    /**
     * True when anything exists at the path, whether a file or a directory.
     */
    public boolean checkVideoPath(String s) {
        File file = new File(s);
        if (file.exists())
            return true;
        return false;
    }

    public void createFile(String s) {
        File file = new File(s);
        // mkdirs also creates missing parent directories; its boolean result is ignored.
        if (!file.exists())
            file.mkdirs();
    }
}
