package cn.net.eldatia.dratelix.futures.units.download_downloading.domain;

/**
 * What the app keeps about a download task besides the downloader's own record: the task id
 * (the folder's hash), its title, icon and url.
 */
public class MyBusinessInfLocal {

    private int id;
    private String name;
    private String icon;
    private String url;

    public MyBusinessInfLocal(int id, String name, String icon, String url) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
