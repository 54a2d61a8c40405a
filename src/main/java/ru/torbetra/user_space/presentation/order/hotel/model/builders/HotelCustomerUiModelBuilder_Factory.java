/*
 * Lets Dagger obtain HotelCustomerUiModelBuilder objects, each constructed around a
 * FullNameFormatter taken from the stored provider. get resolves the provider and delegates to
 * newInstance, which can also be used on its own when a formatter is already at hand.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;

public final class HotelCustomerUiModelBuilder_Factory implements Factory<HotelCustomerUiModelBuilder> {
    private final Provider<FullNameFormatter> fullNameFormatterProvider;

    public HotelCustomerUiModelBuilder_Factory(Provider<FullNameFormatter> fullNameFormatterProvider) {
        this.fullNameFormatterProvider = fullNameFormatterProvider;
    }

    @Override
    public HotelCustomerUiModelBuilder get() {
        // The provider is read on each call, so two get calls produce two separate builders.
        return newInstance(fullNameFormatterProvider.get());
    }

    public static HotelCustomerUiModelBuilder_Factory create(
            Provider<FullNameFormatter> fullNameFormatterProvider) {
        return new HotelCustomerUiModelBuilder_Factory(fullNameFormatterProvider);
    }

    public static HotelCustomerUiModelBuilder newInstance(
            FullNameFormatter fullNameFormatter) {
        return new HotelCustomerUiModelBuilder(
                fullNameFormatter
        );
    }
}
