/*
 * Supplies FeedTextWithImageItemBuilder objects for dependency injection; create() always returns
 * the one factory held in InstanceHolder, which the JVM builds on first use, and get() makes a new
 * dependency-free builder each call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

public final class FeedTextWithImageItemBuilder_Factory implements Factory<FeedTextWithImageItemBuilder> {
    private static final class InstanceHolder {
        private static final FeedTextWithImageItemBuilder_Factory INSTANCE = new FeedTextWithImageItemBuilder_Factory();
    }

    @Override
    public FeedTextWithImageItemBuilder get() {
        return newInstance();
    }

    public static FeedTextWithImageItemBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedTextWithImageItemBuilder newInstance() {
        return new FeedTextWithImageItemBuilder();
    }
}
