package core;

import helpers.UrlOpener;

/**
 * Holds the app-wide URL opener.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();
    public UrlOpener urlOpener;
}
