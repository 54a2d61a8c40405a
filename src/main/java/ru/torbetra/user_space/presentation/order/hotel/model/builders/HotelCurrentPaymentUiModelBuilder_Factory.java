/*
 * Supplies HotelCurrentPaymentUiModelBuilder instances through Dagger's Factory interface, each
 * built from an OrderPriceFormatter and an OrderDateTimeFormatter. The two providers are captured
 * once, in create or the constructor, and consulted only when get runs, which forwards their
 * values to newInstance. newInstance can also be called directly to build the builder without any
 * providers.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelCurrentPaymentUiModelBuilder_Factory implements Factory<HotelCurrentPaymentUiModelBuilder> {
    /**
     * Held for the lifetime of the factory and read by get on each call, so whether builders share
     * one formatter depends on how this provider is bound.
     */
    private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

    public HotelCurrentPaymentUiModelBuilder_Factory(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider,
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
        this.orderPriceFormatterProvider = orderPriceFormatterProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public HotelCurrentPaymentUiModelBuilder get() {
        return newInstance(orderPriceFormatterProvider.get(), dateTimeFormatterProvider.get());
    }

    public static HotelCurrentPaymentUiModelBuilder_Factory create(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider,
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
        return new HotelCurrentPaymentUiModelBuilder_Factory(
                orderPriceFormatterProvider,
                dateTimeFormatterProvider
        );
    }

    /**
     * Plain constructor call with no caching: every call yields a distinct builder.
     */
    public static HotelCurrentPaymentUiModelBuilder newInstance(
            OrderPriceFormatter orderPriceFormatter,
            OrderDateTimeFormatter dateTimeFormatter) {
        return new HotelCurrentPaymentUiModelBuilder(
                orderPriceFormatter,
                dateTimeFormatter
        );
    }
}
