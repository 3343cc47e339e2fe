package cn.net.eldatia.dratelix.futures.units.user_course_vod.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Files of the cached videos: a video's folder, its local playlist (the m3u8 text written to a
 * file) and their removal.
 */
public class VideoPlayerUtil {

    /** Makes the folder (and its parents) if it is missing. */
    public boolean createFile(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /** Writes the playlist text m3u8 to localPath, making dirPath first. */
    public boolean creatM3U8File(String m3u8, String dirPath, String localPath) {
        if (m3u8 == null || localPath == null) {
            return false;
        }
        if (dirPath != null) {
            createFile(dirPath);
        }
        File file = new File(localPath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(m3u8.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the folder with everything in it. */
    public boolean deleteDir(String path) {
        return path != null && delete(new File(path));
    }

    /** Deletes the file or folder at path. */
    public boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    private boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
