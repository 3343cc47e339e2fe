/*
 * Models the station tree as three levels of id and name pairs: a station holds a list of
 * SecondBean, and each SecondBean holds a list of ThirdBean. The getters return the stored lists
 * themselves, so a change to a returned list changes the bean. Either list is null until it is
 * set.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.model;

import java.util.List;

/**
 * A station (exam site) of a score estimate, with its sub-stations (second) and theirs (third).
 */
public class EstStationBean {

    private String id;
    private String name;
    /**
     * The second level of the tree; null until setSecond is called.
     */
    private List<SecondBean> second;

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

    public List<SecondBean> getSecond() {
        return second;
    }

    public void setSecond(List<SecondBean> second) {
        this.second = second;
    }

    /**
     * The middle level; its third list holds the leaves.
     */
    public static class SecondBean {
        private String id;
        private String name;
        private List<ThirdBean> third;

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

        public List<ThirdBean> getThird() {
            return third;
        }

        public void setThird(List<ThirdBean> third) {
            this.third = third;
        }
    }

    /**
     * The leaf level, which has no list of its own below it.
     */
    public static class ThirdBean {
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
}
