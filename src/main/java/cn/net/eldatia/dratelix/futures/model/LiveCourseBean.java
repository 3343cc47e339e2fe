package cn.net.eldatia.dratelix.futures.model;

/** A course of the course-center lists (the holders keep a list of them; no field is read yet). */
public class LiveCourseBean {
}
