/*
 * Supplies FeedSnackbarBuilder objects for dependency injection: one shared factory, reached
 * through create(), hands out a fresh builder on every get() call, since the builder needs no
 * dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder;

import dagger.internal.Factory;

public final class FeedSnackbarBuilder_Factory implements Factory<FeedSnackbarBuilder> {
    private static final class InstanceHolder {
        private static final FeedSnackbarBuilder_Factory INSTANCE = new FeedSnackbarBuilder_Factory();
    }

    @Override
    public FeedSnackbarBuilder get() {
        return newInstance();
    }

    public static FeedSnackbarBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedSnackbarBuilder newInstance() {
        return new FeedSnackbarBuilder();
    }
}
