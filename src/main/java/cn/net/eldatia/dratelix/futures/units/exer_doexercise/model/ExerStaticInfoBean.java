package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

/**
 * The fixed settings of an exercise: whether a cover page and group cover pages are shown, and
 * where to start ("group,question").
 */
public class ExerStaticInfoBean {

    public boolean show_cover;
    public boolean show_groupcover;
    public String locate;
}
