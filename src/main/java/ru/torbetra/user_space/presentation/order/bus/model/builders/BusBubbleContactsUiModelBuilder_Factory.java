/*
 * Creates BusBubbleContactsUiModelBuilder objects around a ContactsUiModelBuilder taken from a
 * provider. create only wraps the provider, and each get reads it once and passes the result to
 * newInstance, which calls the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;

public final class BusBubbleContactsUiModelBuilder_Factory implements Factory<BusBubbleContactsUiModelBuilder> {
  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  public BusBubbleContactsUiModelBuilder_Factory(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
  }

  @Override
  public BusBubbleContactsUiModelBuilder get() {
    // A new BusBubbleContactsUiModelBuilder is built on every call. Whether the wrapped
    // ContactsUiModelBuilder is shared between them is decided by its provider.
    return newInstance(contactsUiModelBuilderProvider.get());
  }

  public static BusBubbleContactsUiModelBuilder_Factory create(
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider) {
    return new BusBubbleContactsUiModelBuilder_Factory(contactsUiModelBuilderProvider);
  }

  public static BusBubbleContactsUiModelBuilder newInstance(
      ContactsUiModelBuilder contactsUiModelBuilder) {
    return new BusBubbleContactsUiModelBuilder(contactsUiModelBuilder);
  }
}
