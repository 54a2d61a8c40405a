/*
 * Serves HotelDocumentsUiModelBuilder objects, which take no dependencies. create always returns
 * one shared factory, while get builds a new builder on every call.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class HotelDocumentsUiModelBuilder_Factory implements Factory<HotelDocumentsUiModelBuilder> {
    @Override
    public HotelDocumentsUiModelBuilder get() {
        return newInstance();
    }

    public static HotelDocumentsUiModelBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelDocumentsUiModelBuilder newInstance() {
        return new HotelDocumentsUiModelBuilder();
    }

    /**
     * The nested holder delays creating INSTANCE until create first touches it, and JVM class
     * initialization then ensures it is built exactly once.
     */
    private static final class InstanceHolder {
        private static final HotelDocumentsUiModelBuilder_Factory INSTANCE = new HotelDocumentsUiModelBuilder_Factory();
    }
}
