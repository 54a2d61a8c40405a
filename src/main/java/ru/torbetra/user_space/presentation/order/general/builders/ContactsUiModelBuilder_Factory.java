/*
 * Supplies ContactsUiModelBuilder to Dagger; the builder has no dependencies, so a single lazily
 * created factory serves all lookups.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class ContactsUiModelBuilder_Factory implements Factory<ContactsUiModelBuilder> {
  @Override
  public ContactsUiModelBuilder get() {
    // Nothing is cached here, so every call constructs a separate builder.
    return newInstance();
  }

  public static ContactsUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsUiModelBuilder newInstance() {
    return new ContactsUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final ContactsUiModelBuilder_Factory INSTANCE = new ContactsUiModelBuilder_Factory();
  }
}
