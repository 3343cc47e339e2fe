package cn.net.eldatia.dratelix.futures.utils.websoketunit;

/** What the player is told about a video: the player app id and its title. */
public class VideoModel {

    public int appid;
    public String title;
}
