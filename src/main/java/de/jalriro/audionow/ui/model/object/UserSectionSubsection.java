package de.jalriro.audionow.ui.model.object;

/**
 * One entry of the user page section: its title and the source it shows (e.g. "downloads"),
 * fixed once built.
 */
@Deprecated
public class UserSectionSubsection extends BaseObject {

    private final String title;
    private final String source;

    /**
     * Neither value is checked. A null title or source is kept and returned as given.
     */
    public UserSectionSubsection(String title, String source) {
        this.title = title;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
