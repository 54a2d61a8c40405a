/*
 * Creates HotelOrderInfoBlockUiModelBuilder objects for Dagger from four dependencies: an
 * OrderDateTimeFormatter and three builders from this package for the customer,
 * accommodation-rules and check-in-guarantee parts. Each dependency is held as a provider in a
 * final field and resolved only inside get, which passes the four values to newInstance in
 * constructor order. newInstance is the one place that calls the constructor. Adding or reordering
 * a constructor parameter therefore means changing newInstance, get, create and this factory's
 * constructor together.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelOrderInfoBlockUiModelBuilder_Factory implements Factory<HotelOrderInfoBlockUiModelBuilder> {
    private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

    /**
     * Like the other three provider fields, this is read only inside get, so all four dependencies
     * are resolved together for every builder produced.
     */
    private final Provider<HotelCustomerUiModelBuilder> customerUiModelBuilderProvider;

    private final Provider<HotelAccommodationRulesUiModelBuilder> hotelAccommodationRulesUiModelBuilderProvider;

    private final Provider<HotelCheckInGuaranteeUiModelBuilder> checkInGuaranteeUiModelBuilderProvider;

    public HotelOrderInfoBlockUiModelBuilder_Factory(
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
            Provider<HotelCustomerUiModelBuilder> customerUiModelBuilderProvider,
            Provider<HotelAccommodationRulesUiModelBuilder> hotelAccommodationRulesUiModelBuilderProvider,
            Provider<HotelCheckInGuaranteeUiModelBuilder> checkInGuaranteeUiModelBuilderProvider) {
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.customerUiModelBuilderProvider = customerUiModelBuilderProvider;
        this.hotelAccommodationRulesUiModelBuilderProvider = hotelAccommodationRulesUiModelBuilderProvider;
        this.checkInGuaranteeUiModelBuilderProvider = checkInGuaranteeUiModelBuilderProvider;
    }

    @Override
    public HotelOrderInfoBlockUiModelBuilder get() {
        // All four providers are queried on every call, in field order, and the results go
        // straight into a new HotelOrderInfoBlockUiModelBuilder.
        return newInstance(dateTimeFormatterProvider.get(), customerUiModelBuilderProvider.get(), hotelAccommodationRulesUiModelBuilderProvider.get(), checkInGuaranteeUiModelBuilderProvider.get());
    }

    public static HotelOrderInfoBlockUiModelBuilder_Factory create(
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
            Provider<HotelCustomerUiModelBuilder> customerUiModelBuilderProvider,
            Provider<HotelAccommodationRulesUiModelBuilder> hotelAccommodationRulesUiModelBuilderProvider,
            Provider<HotelCheckInGuaranteeUiModelBuilder> checkInGuaranteeUiModelBuilderProvider) {
        // Equivalent to the public constructor; the argument order here must stay aligned with its
        // parameter list.
        return new HotelOrderInfoBlockUiModelBuilder_Factory(
                dateTimeFormatterProvider,
                customerUiModelBuilderProvider,
                hotelAccommodationRulesUiModelBuilderProvider,
                checkInGuaranteeUiModelBuilderProvider
        );
    }

    /**
     * The parameter accommodationRulesUiModelBuilder receives the value of
     * hotelAccommodationRulesUiModelBuilderProvider despite the differing names, since arguments
     * are matched by position.
     */
    public static HotelOrderInfoBlockUiModelBuilder newInstance(
            OrderDateTimeFormatter dateTimeFormatter,
            HotelCustomerUiModelBuilder customerUiModelBuilder,
            HotelAccommodationRulesUiModelBuilder accommodationRulesUiModelBuilder,
            HotelCheckInGuaranteeUiModelBuilder checkInGuaranteeUiModelBuilder) {
        return new HotelOrderInfoBlockUiModelBuilder(
                dateTimeFormatter,
                customerUiModelBuilder,
                accommodationRulesUiModelBuilder,
                checkInGuaranteeUiModelBuilder
        );
    }
}
