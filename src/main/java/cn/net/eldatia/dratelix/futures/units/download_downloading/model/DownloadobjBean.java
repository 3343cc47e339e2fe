/*
 * Data holder for a course's download info, with public counts and lists of on-demand and live
 * item strings, printable for logging.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.model;

import java.util.List;

public class DownloadobjBean {
    public int num;
    public int size;
    public String courseno;
    public List<String> vod  ;//点播
    public List<String> live;//直播

    @Override
    public String toString() {
        // Prints the course number and both lists first, then the two counts.
        return "DownloadobjBean{" +
                "courseno='" + courseno + '\'' +
                ", vod=" + vod +
                ", live=" + live +
                ", num=" + num +
                ", size=" + size +
                '}';
    }
}
