/*
 * Hands Dagger HotelMoneyTransferUiModelBuilder objects, each built around one
 * OrderPriceFormatter. The constructor or create stores the formatter provider, and get fetches a
 * formatter and passes it to newInstance, which wraps the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelMoneyTransferUiModelBuilder_Factory implements Factory<HotelMoneyTransferUiModelBuilder> {
    private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    public HotelMoneyTransferUiModelBuilder_Factory(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
        this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    }

    @Override
    public HotelMoneyTransferUiModelBuilder get() {
        // Each call constructs a new builder; whether builders reuse the same formatter depends
        // only on how the provider is bound.
        return newInstance(orderPriceFormatterProvider.get());
    }

    public static HotelMoneyTransferUiModelBuilder_Factory create(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
        return new HotelMoneyTransferUiModelBuilder_Factory(orderPriceFormatterProvider);
    }

    public static HotelMoneyTransferUiModelBuilder newInstance(OrderPriceFormatter orderPriceFormatter) {
        return new HotelMoneyTransferUiModelBuilder(
                orderPriceFormatter
        );
    }
}
