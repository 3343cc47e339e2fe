package cn.net.eldatia.dratelix.futures.widgets.banner;

/** The page indicator of a banner: told how many pages there are, then which one shows. */
public interface HintView {

    /** gravity: 0 left, 1 centre, 2 right. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
