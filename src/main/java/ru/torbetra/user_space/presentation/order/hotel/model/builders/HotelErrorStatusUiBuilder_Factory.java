/*
 * Provides HotelErrorStatusUiBuilder objects without any dependencies; every create call returns
 * the same factory, yet each get call constructs a fresh builder.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class HotelErrorStatusUiBuilder_Factory implements Factory<HotelErrorStatusUiBuilder> {

    @Override
    public HotelErrorStatusUiBuilder get() {
        return newInstance();
    }

    public static HotelErrorStatusUiBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelErrorStatusUiBuilder newInstance() {
        return new HotelErrorStatusUiBuilder();
    }

    /**
     * INSTANCE is created lazily, the first time create reads it, under the JVM's once-only class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final HotelErrorStatusUiBuilder_Factory INSTANCE = new HotelErrorStatusUiBuilder_Factory();
    }
}
