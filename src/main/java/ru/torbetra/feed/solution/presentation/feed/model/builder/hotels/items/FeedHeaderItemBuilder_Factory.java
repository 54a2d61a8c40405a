/*
 * Supplies FeedHeaderItemBuilder objects for dependency injection through a single lazily created
 * factory held in InstanceHolder; each get() returns a new builder because the builder takes no
 * dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

public final class FeedHeaderItemBuilder_Factory implements Factory<FeedHeaderItemBuilder> {
    private static final class InstanceHolder {
        private static final FeedHeaderItemBuilder_Factory INSTANCE = new FeedHeaderItemBuilder_Factory();
    }

    @Override
    public FeedHeaderItemBuilder get() {
        return newInstance();
    }

    public static FeedHeaderItemBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedHeaderItemBuilder newInstance() {
        return new FeedHeaderItemBuilder();
    }
}
