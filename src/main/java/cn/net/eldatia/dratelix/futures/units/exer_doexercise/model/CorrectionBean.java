package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

/**
 * A kind of error a question can be reported for: its type number, its text and whether the
 * user ticked it.
 */
public class CorrectionBean {

    public String type;
    public String text;
    public boolean isChecked;
}
