package app.models;

/**
 * A subject on the home screen: its name and icon.
 */
public class SubjectItem {
    public String name;
    public int icon;

    public SubjectItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
