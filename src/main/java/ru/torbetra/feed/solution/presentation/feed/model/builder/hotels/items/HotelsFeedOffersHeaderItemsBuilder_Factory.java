/*
 * Supplies HotelsFeedOffersHeaderItemsBuilder objects for dependency injection. create() returns a
 * single shared factory from InstanceHolder, initialised lazily and once by class loading; get()
 * and newInstance() each construct a fresh builder with no arguments.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;

public final class HotelsFeedOffersHeaderItemsBuilder_Factory implements Factory<HotelsFeedOffersHeaderItemsBuilder> {
    private static final class InstanceHolder {
        private static final HotelsFeedOffersHeaderItemsBuilder_Factory INSTANCE = new HotelsFeedOffersHeaderItemsBuilder_Factory();
    }

    @Override
    public HotelsFeedOffersHeaderItemsBuilder get() {
        return newInstance();
    }

    public static HotelsFeedOffersHeaderItemsBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelsFeedOffersHeaderItemsBuilder newInstance() {
        return new HotelsFeedOffersHeaderItemsBuilder();
    }
}
