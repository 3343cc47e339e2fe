package cn.net.eldatia.dratelix.futures.utils.websoketunit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of a video's m3u8 playlist: its segment urls to download, and the playlist
 * pointed at the downloaded segments (ts_local/v_0000N.ts beside the playlist, N from 1).
 */
public class M3u8Assembly {

    /** The segment urls of the playlist file at path, in order (empty when it can't be read). */
    public static List<String> M3u8list(String path) {
        List<String> segments = new ArrayList<>();
        for (String line : lines(path)) {
            if (!line.isEmpty() && !line.startsWith("#")) segments.add(line);
        }
        return segments;
    }

    /** The playlist at path with its N-th segment line replaced by ts_local/v_0000N.ts. */
    public static String Read(String path) {
        StringBuilder text = new StringBuilder();
        int index = 0;
        for (String line : lines(path)) {
            if (!line.isEmpty() && !line.startsWith("#")) line = "ts_local/v_0000" + (++index) + ".ts";
            text.append(line).append('\n');
        }
        return text.toString();
    }

    /** Writes content to the file at path. */
    public static void Filewrite(String path, String content) {
        try (Writer writer = new FileWriter(path)) {
            writer.write(content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> lines(String path) {
        List<String> lines = new ArrayList<>();
        if (!new File(path).exists()) return lines;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) lines.add(line.trim());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }
}
