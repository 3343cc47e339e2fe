/*
 * Keeps a singleton SQLite helper on the application context that stores one row per download task
 * in my_download_info.db, keyed by task id. Writes replace any row with the same id, and SQLite
 * errors come out as checked java.sql.SQLException.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import cn.net.eldatia.dratelix.futures.units.download_downloading.domain.MyBusinessInfLocal;

import java.sql.SQLException;

/**
 * The app's table of download tasks (MyBusinessInfLocal rows, by task id), kept in its own
 * SQLite file beside the downloader's.
 */
public class DBController {

    private static final String TABLE = "my_download_info";
    private static DBController instance;
    private final SQLiteOpenHelper helper;

    private DBController(Context context) {
        // Schema version 1. onCreate runs on the first open and makes the table, with _id as
        // primary key so each task id holds one row.
        helper = new SQLiteOpenHelper(context, "my_download_info.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, name TEXT, icon TEXT, url TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DBController getInstance(Context context) throws SQLException {
        if (instance == null) {
            // Only the application context is kept, so the singleton holds no activity.
            instance = new DBController(context.getApplicationContext());
        }
        return instance;
    }

    public void createOrUpdateMyDownloadInfo(MyBusinessInfLocal info) throws SQLException {
        ContentValues values = new ContentValues();
        values.put("_id", info.getId());
        values.put("name", info.getName());
        values.put("icon", info.getIcon());
        values.put("url", info.getUrl());
        try {
            // CONFLICT_REPLACE turns the insert into an upsert: saving id 7 twice leaves one row
            // with the newest name, icon and url.
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            throw new SQLException(e);
        }
    }

    public void deleteMyDownloadInfo(int id) throws SQLException {
        try {
            // Deleting an id that has no row changes nothing.
            helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
        } catch (SQLiteException e) {
            throw new SQLException(e);
        }
    }
}
