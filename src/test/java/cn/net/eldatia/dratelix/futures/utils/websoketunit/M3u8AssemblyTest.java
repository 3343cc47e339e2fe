/*
 * Writes a playlist into a temporary folder and reads back its segment URLs in order. It then
 * writes back what Read returns and expects the segment lines to become numbered paths under
 * ts_local, five digits from 00001.
 */
package cn.net.eldatia.dratelix.futures.utils.websoketunit;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;

/** The offline copy of a video: the segments to fetch, then the playlist pointed at the fetched files. */
public class M3u8AssemblyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playlistListsItsSegmentsAndIsRewrittenToTheLocalFiles() throws Exception {
        String playlist = new File(folder.getRoot(), "m3u8_local.m3u8").getPath();
        M3u8Assembly.Filewrite(playlist, "#EXTM3U\n#EXTINF:10,\nhttp://v.example/a.ts\n#EXTINF:8,\nhttp://v.example/b.ts\n#EXT-X-ENDLIST\n");

        assertEquals(Arrays.asList("http://v.example/a.ts", "http://v.example/b.ts"), M3u8Assembly.M3u8list(playlist));

        M3u8Assembly.Filewrite(playlist, M3u8Assembly.Read(playlist));
        assertEquals(Arrays.asList("ts_local/v_00001.ts", "ts_local/v_00002.ts"), M3u8Assembly.M3u8list(playlist));
        // A playlist file that does not exist gives an empty list, not an exception.
        assertEquals(0, M3u8Assembly.M3u8list(new File(folder.getRoot(), "none.m3u8").getPath()).size());
    }
}
