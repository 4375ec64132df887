package de.jalriro.audionow.ui.util;

/**
 * class with all constants needed for specific app version, containing deep link, url and so on.
 */
public class FlavorConst {

    /**
     * Not to be instantiated; the throw also stops reflective construction.
     */
    private FlavorConst(){
        throw new AssertionError();
    }

    /**
     * Request URLs are built by appending the section and midsection constants here, such as the
     * API section and podcast midsection.
     */
    public static final String BASE_URL = "https://api-v4.listenhub.example";
    public static final String API_SECTION = "/api/v4";
    public static final String DEEPLINK_MARKER = "listenhub.example/share";
    public static final String PODCAST_MIDSECTION = "/podcast/";
    public static final String CHROME_CAST_ID = "CAST_APP_ID_PLACEHOLDER";
}
