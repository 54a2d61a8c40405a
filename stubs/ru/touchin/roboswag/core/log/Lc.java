/* Stand-in for the Touch Instinct "roboswag" library (not served by any registry): only the members this project calls. */
package ru.touchin.roboswag.core.log;

import android.util.Log;

public final class Lc {

    /** Logs a broken assumption. */
    public static void assertion(final String message) {
        Log.e("Lc", message, new IllegalStateException(message));
    }

    private Lc() {
    }
}
