/*
 * Keeps a set of exam ids in the private preferences file "exam_block" under the key "ids",
 * through one lazily created, process-wide instance. isCheck tests membership. add and delete copy
 * the stored set, change the copy and write it back asynchronously with apply.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.net.eldatia.dratelix.futures.SkbApp;

import java.util.HashSet;
import java.util.Set;

/**
 * The exams the user has put into the phone's calendar, by id, kept in the preferences file
 * "exam_block".
 */
public class ExamBlockUtil {

    private static final String KEY = "ids";
    private static ExamBlockUtil instance;
    private final SharedPreferences preferences;

    private ExamBlockUtil() {
        preferences = SkbApp.getmContext().getSharedPreferences("exam_block", Context.MODE_PRIVATE);
    }

    public static synchronized ExamBlockUtil getInstance() {
        if (instance == null) {
            instance = new ExamBlockUtil();
        }
        return instance;
    }

    public boolean isCheck(String id) {
        return preferences.getStringSet(KEY, new HashSet<String>()).contains(id);
    }

    public void add(String id) {
        // The set returned by getStringSet must not be modified in place, so it is copied first.
        // Adding an id already present rewrites the same set.
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY, new HashSet<String>()));
        ids.add(id);
        preferences.edit().putStringSet(KEY, ids).apply();
    }

    public void delete(String id) {
        // Deleting an id that is absent writes the set back unchanged.
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY, new HashSet<String>()));
        ids.remove(id);
        preferences.edit().putStringSet(KEY, ids).apply();
    }
}
