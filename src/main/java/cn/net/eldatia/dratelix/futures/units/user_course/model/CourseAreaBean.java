/*
 * Serializable holder of a title and a type; toString prints both quoted, for example
 * CourseAreaBean{title='a', type='b'}.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.model;

import java.io.Serializable;

public class CourseAreaBean implements Serializable{

    public String title;
    public String type;

    @Override
    public String toString() {
        return "CourseAreaBean{" +
                "title='" + title + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
