/*
 * Supplies HotelsFeedRepresentationSelectorItemsBuilder objects for dependency injection. Because
 * the builder takes no dependencies, the factory holds no state, so one instance kept in
 * InstanceHolder serves every create() call, while each get() still returns a newly constructed
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

public final class HotelsFeedRepresentationSelectorItemsBuilder_Factory implements Factory<HotelsFeedRepresentationSelectorItemsBuilder> {
    private static final class InstanceHolder {
        private static final HotelsFeedRepresentationSelectorItemsBuilder_Factory INSTANCE = new HotelsFeedRepresentationSelectorItemsBuilder_Factory();
    }

    @Override
    public HotelsFeedRepresentationSelectorItemsBuilder get() {
        return newInstance();
    }

    public static HotelsFeedRepresentationSelectorItemsBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelsFeedRepresentationSelectorItemsBuilder newInstance() {
        return new HotelsFeedRepresentationSelectorItemsBuilder();
    }
}
