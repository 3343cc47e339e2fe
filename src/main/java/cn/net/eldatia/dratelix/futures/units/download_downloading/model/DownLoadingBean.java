package cn.net.eldatia.dratelix.futures.units.download_downloading.model;

import java.util.List;

/**
 * A video being cached or cached already: the lesson (id, title/name, type "vod" or live, its
 * course courseNo), the stream (m3u8 text, its segment urls tslist, the encryption key and
 * edition), where it is kept (path, tspath, DownPath, dirPath, folder) and the progress (size and
 * downsize in KB, segments done Count of totalCount, cachestatus 0 waiting / 1 caching /
 * 3 paused, status text, isstartdown, datastatus, cache, check). The lists are kept in id order.
 */
public class DownLoadingBean implements Comparable<DownLoadingBean> {

    public String id;
    public String title;
    public String name;
    public String time;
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

    /** Ordered by id: numbers by value, other ids as text after them. */
    @Override
    public int compareTo(DownLoadingBean other) {
        Long a = number(id);
        Long b = number(other.id);
        if (a != null && b != null) {
            return a.compareTo(b);
        }
        if (a != null || b != null) {
            return a != null ? -1 : 1;
        }
        return String.valueOf(id).compareTo(String.valueOf(other.id));
    }

    private static Long number(String text) {
        try {
            return text == null ? null : Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
