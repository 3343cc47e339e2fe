/*
 * Plain data holder pairing a type string with an id string.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.model;

public class DownloadinfoBean {
    public String type;
    public String id;
}
