package ru.torbetra.splash;

public final class R {
    /** empty private ctor to disallow creation of this instance */
    private R() {}

}
