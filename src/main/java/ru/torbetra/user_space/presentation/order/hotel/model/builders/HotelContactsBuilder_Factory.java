/*
 * Wires a HotelContactsBuilder for Dagger by holding providers for its two dependencies, a
 * ContactsUiModelBuilder and an OrderDateTimeFormatter. create stores the providers, get pulls one
 * value from each and hands them to newInstance, and newInstance is the single place that calls
 * the constructor. A change to the constructor's parameters therefore needs matching changes in
 * newInstance, get and create.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelContactsBuilder_Factory implements Factory<HotelContactsBuilder> {
    /**
     * Queried on every get call rather than at construction, so the dependency is resolved only
     * when a builder is requested.
     */
    private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

    private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

    public HotelContactsBuilder_Factory(
            Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
        this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    }

    @Override
    public HotelContactsBuilder get() {
        // Each call asks both providers again and returns a new HotelContactsBuilder; the argument
        // order must follow the constructor's parameter order.
        return newInstance(contactsUiModelBuilderProvider.get(), dateTimeFormatterProvider.get());
    }

    public static HotelContactsBuilder_Factory create(
            Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
            Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
        return new HotelContactsBuilder_Factory(
                contactsUiModelBuilderProvider,
                dateTimeFormatterProvider
        );
    }

    public static HotelContactsBuilder newInstance(
            ContactsUiModelBuilder contactsUiModelBuilder,
            OrderDateTimeFormatter dateTimeFormatter) {
        return new HotelContactsBuilder(
                contactsUiModelBuilder,
                dateTimeFormatter
        );
    }
}
