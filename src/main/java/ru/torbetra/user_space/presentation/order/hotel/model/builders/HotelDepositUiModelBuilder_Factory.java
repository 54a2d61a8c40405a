/*
 * Produces HotelDepositUiModelBuilder objects for Dagger, each needing one OrderPriceFormatter.
 * The formatter provider is kept from construction and read inside get, which passes its value to
 * newInstance, the only place that invokes the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelDepositUiModelBuilder_Factory implements Factory<HotelDepositUiModelBuilder> {
    private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    public HotelDepositUiModelBuilder_Factory(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
        this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    }

    @Override
    public HotelDepositUiModelBuilder get() {
        // No result is cached here; each call builds a new HotelDepositUiModelBuilder.
        return newInstance(orderPriceFormatterProvider.get());
    }

    public static HotelDepositUiModelBuilder_Factory create(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
        return new HotelDepositUiModelBuilder_Factory(orderPriceFormatterProvider);
    }

    public static HotelDepositUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter) {
        return new HotelDepositUiModelBuilder(
                orderPriceFormatter
        );
    }
}
