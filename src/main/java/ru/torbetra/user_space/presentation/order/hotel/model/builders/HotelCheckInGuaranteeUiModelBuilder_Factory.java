/*
 * Creates HotelCheckInGuaranteeUiModelBuilder objects around a ContactsUiModelBuilder from the
 * general order builders. get resolves the single provider and calls newInstance, which passes it
 * to the constructor. create wraps a provider in a new factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;

public final class HotelCheckInGuaranteeUiModelBuilder_Factory implements Factory<HotelCheckInGuaranteeUiModelBuilder> {
  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  public HotelCheckInGuaranteeUiModelBuilder_Factory(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
  }

  @Override
  public HotelCheckInGuaranteeUiModelBuilder get() {
    // Queries the provider on each call, so each builder gets whatever contacts builder the
    // provider returns at that moment.
    return newInstance(contactsUiModelBuilderProvider.get());
  }

  public static HotelCheckInGuaranteeUiModelBuilder_Factory create(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
    return new HotelCheckInGuaranteeUiModelBuilder_Factory(contactsUiModelBuilderProvider);
  }

  public static HotelCheckInGuaranteeUiModelBuilder newInstance(
      ContactsUiModelBuilder contactsUiModelBuilder) {
    return new HotelCheckInGuaranteeUiModelBuilder(contactsUiModelBuilder);
  }
}
