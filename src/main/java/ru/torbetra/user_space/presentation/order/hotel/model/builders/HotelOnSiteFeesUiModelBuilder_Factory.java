/*
 * Assembles HotelOnSiteFeesUiModelBuilder objects for Dagger from an OrderPriceFormatter and a
 * PaymentPositionUiModelBuilder. Both arrive as providers kept in final fields for the factory's
 * lifetime. get reads one value from each and passes them to newInstance in the constructor's
 * order, price formatter first. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.PaymentPositionUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelOnSiteFeesUiModelBuilder_Factory implements Factory<HotelOnSiteFeesUiModelBuilder> {
    private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

    /**
     * Read only inside get, so one PaymentPositionUiModelBuilder is requested for each
     * HotelOnSiteFeesUiModelBuilder created.
     */
    private final Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider;

    public HotelOnSiteFeesUiModelBuilder_Factory(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider,
            Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider) {
        this.orderPriceFormatterProvider = orderPriceFormatterProvider;
        this.paymentPositionUiModelBuilderProvider = paymentPositionUiModelBuilderProvider;
    }

    @Override
    public HotelOnSiteFeesUiModelBuilder get() {
        return newInstance(orderPriceFormatterProvider.get(), paymentPositionUiModelBuilderProvider.get());
    }

    public static HotelOnSiteFeesUiModelBuilder_Factory create(
            Provider<OrderPriceFormatter> orderPriceFormatterProvider,
            Provider<PaymentPositionUiModelBuilder> paymentPositionUiModelBuilderProvider) {
        return new HotelOnSiteFeesUiModelBuilder_Factory(
                orderPriceFormatterProvider,
                paymentPositionUiModelBuilderProvider
        );
    }

    /**
     * Does no caching or validation; it only forwards both arguments to the constructor.
     */
    public static HotelOnSiteFeesUiModelBuilder newInstance(
            OrderPriceFormatter orderPriceFormatter,
            PaymentPositionUiModelBuilder paymentPositionUiModelBuilder) {
        return new HotelOnSiteFeesUiModelBuilder(
                orderPriceFormatter,
                paymentPositionUiModelBuilder
        );
    }
}
