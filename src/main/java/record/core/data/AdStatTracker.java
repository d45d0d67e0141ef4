package record.core.data;

/** One recorded entry as the playlist shows it: a name, its id and the time it was recorded. */
public class AdStatTracker {
    public String name;
    public int id;
    public String time;
}
