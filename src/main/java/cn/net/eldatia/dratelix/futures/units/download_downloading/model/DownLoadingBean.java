package cn.net.eldatia.dratelix.futures.units.download_downloading.model;

import java.util.List;

/**
 * A video being cached or cached already: the lesson (id, title/name, type "vod" or live, its
 * course courseNo), the stream (m3u8 text, its segment urls tslist, the encryption key and
 * edition), where it is kept (path, tspath, DownPath, dirPath, folder) and the progress (size and
 * downsize in KB, segments done Count of totalCount, cachestatus 0 waiting / 1 caching /
 * 3 paused, status text, isstartdown, datastatus, cache, check).
 */
public class DownLoadingBean {

    public String id;
    public String title;
    public String name;
    public String type;
    public String courseNo;
    /** The lesson group (chapter) of the video, for the caching page's tabs. */
    public int group_id;
    public String url;
    public String m3u8;
    public List<String> tslist;
    public String encodexkey;
    public String editon;
    public String path;
    public String tspath;
    public String DownPath;
    public String dirPath;
    public String folder;
    public int size;
    public int downsize;
    public int Count;
    public int totalCount;
    public int cachestatus;
    public int datastatus;
    public int cache;
    public String status = "";
    public boolean isstartdown;
    public boolean check;
}
