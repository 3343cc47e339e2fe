package cn.net.eldatia.dratelix.futures.units.user_news.model;

/**
 * A news category tab: its id (the list to load) and its label.
 */
public class NewsTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
