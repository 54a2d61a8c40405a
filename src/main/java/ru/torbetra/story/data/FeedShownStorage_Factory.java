/*
 * Produces FeedShownStorage instances from a SharedPreferences provider and a Context provider.
 * get() reads both providers, preferences first and then context, and passes them by position to
 * the storage constructor through newInstance.
 */
package ru.torbetra.story.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedShownStorage_Factory implements Factory<FeedShownStorage> {
    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Context> contextProvider;

    public FeedShownStorage_Factory(Provider<SharedPreferences> prefsProvider,
            Provider<Context> contextProvider) {
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FeedShownStorage get() {
        return newInstance(prefsProvider.get(), contextProvider.get());
    }

    public static FeedShownStorage_Factory create(Provider<SharedPreferences> prefsProvider,
            Provider<Context> contextProvider) {
        return new FeedShownStorage_Factory(prefsProvider, contextProvider);
    }

    /**
     * The argument order matches the constructor, prefs first and context second; because the two
     * types differ, swapping them would not compile.
     */
    public static FeedShownStorage newInstance(SharedPreferences prefs, Context context) {
        return new FeedShownStorage(prefs, context);
    }
}
