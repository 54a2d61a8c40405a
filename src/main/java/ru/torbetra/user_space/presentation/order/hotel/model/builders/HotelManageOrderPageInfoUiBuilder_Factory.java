/*
 * Builds HotelManageOrderPageInfoUiBuilder objects for Dagger out of a
 * HotelRefundConditionsUiModelBuilder and a ContactsUiModelBuilder. One of these inputs is itself
 * a builder from the same package, so it arrives through its own provider and is resolved when get
 * runs. get gathers both values and calls newInstance, the sole caller of the constructor, which
 * can also build the object without providers.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;

public final class HotelManageOrderPageInfoUiBuilder_Factory implements Factory<HotelManageOrderPageInfoUiBuilder> {
    /**
     * Held as a provider rather than a direct instance, so the refund-conditions builder is
     * requested only when get is called.
     */
    private final Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider;

    private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

    public HotelManageOrderPageInfoUiBuilder_Factory(
            Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
            Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
        this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
        this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    }

    @Override
    public HotelManageOrderPageInfoUiBuilder get() {
        return newInstance(refundConditionsBuilderProvider.get(), contactsUiModelBuilderProvider.get());
    }

    public static HotelManageOrderPageInfoUiBuilder_Factory create(
            Provider<HotelRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
            Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
        return new HotelManageOrderPageInfoUiBuilder_Factory(
                refundConditionsBuilderProvider,
                contactsUiModelBuilderProvider
        );
    }

    public static HotelManageOrderPageInfoUiBuilder newInstance(
            HotelRefundConditionsUiModelBuilder refundConditionsBuilder,
            ContactsUiModelBuilder contactsUiModelBuilder) {
        // Forwards both arguments positionally with no checks or caching, so every call yields a
        // new object.
        return new HotelManageOrderPageInfoUiBuilder(
                refundConditionsBuilder,
                contactsUiModelBuilder
        );
    }
}
