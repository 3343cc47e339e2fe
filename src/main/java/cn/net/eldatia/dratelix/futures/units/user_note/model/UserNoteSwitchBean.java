package cn.net.eldatia.dratelix.futures.units.user_note.model;

/**
 * A tab of the notes page: the note kind's key (k) and its label.
 */
public class UserNoteSwitchBean {

    public String k;
    public String label;

    @Override
    public String toString() {
        return "UserNoteSwitchBean{k='" + k + "', label='" + label + "'}";
    }
}
