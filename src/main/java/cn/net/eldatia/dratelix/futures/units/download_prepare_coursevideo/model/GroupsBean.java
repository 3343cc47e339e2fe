package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.model;

/**
 * A lesson group (chapter) of a course's videos: its id and title; id -2 stands for all videos.
 */
public class GroupsBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
