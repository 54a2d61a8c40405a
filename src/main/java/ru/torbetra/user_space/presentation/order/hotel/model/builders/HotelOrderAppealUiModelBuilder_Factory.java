/*
 * Provides HotelOrderAppealUiModelBuilder objects, which take no dependencies; create hands back
 * one shared factory and get constructs a new builder on each call.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class HotelOrderAppealUiModelBuilder_Factory implements Factory<HotelOrderAppealUiModelBuilder> {
    @Override
    public HotelOrderAppealUiModelBuilder get() {
        return newInstance();
    }

    public static HotelOrderAppealUiModelBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelOrderAppealUiModelBuilder newInstance() {
        return new HotelOrderAppealUiModelBuilder();
    }

    /**
     * The holder class defers building INSTANCE until create first uses it, and the JVM builds it
     * only once.
     */
    private static final class InstanceHolder {
        private static final HotelOrderAppealUiModelBuilder_Factory INSTANCE = new HotelOrderAppealUiModelBuilder_Factory();
    }
}
