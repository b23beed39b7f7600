/*
 * Names the app's run-time settings and reads them from Java system properties.
 */
package app.util;

/**
 * Values that the recovered source leaves blank (the backend's address, the screenshot address, the protocol key
 * and IV) are settings read at run time from Java system properties, blank by default. The README lists them.
 */
public final class AppSettings {
    /**
     * These constants are property names, not values, and are meant to be passed to get.
     */
    public static final String BACKEND_URL = "backend.url";
    public static final String SCREENSHOTS_URL = "screenshots.url";
    public static final String PROTOCOL_KEY = "protocol.key";
    public static final String PROTOCOL_IV = "protocol.iv";

    private AppSettings() {
    }

    public static String get(String name) {
        // An unset property gives the default rather than null.
        return System.getProperty(name, "");
    }
}
