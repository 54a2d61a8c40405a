/*
 * Resolves string and plural resources through the injected Context, so the text follows that
 * context's configuration.
 */
package ru.torbetra.bus.wizard.presentation.core.manager;

import android.content.Context;

import javax.inject.Inject;

/** Reads strings from the application's resources. */
public class AndroidResourceManager implements ResourceManager {

    private final Context context;

    @Inject
    public AndroidResourceManager(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int stringId) {
        return context.getString(stringId);
    }

    @Override
    public String getQuantityString(int plurals, int quantity, Object... formatArgs) {
        // quantity only chooses the plural form; to show the number itself it must also be passed
        // in formatArgs.
        return context.getResources().getQuantityString(plurals, quantity, formatArgs);
    }
}
