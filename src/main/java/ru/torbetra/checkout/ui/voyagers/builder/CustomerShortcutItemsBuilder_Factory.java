/*
 * Factory for CustomerShortcutItemsBuilder, which takes no arguments. get() and newInstance() each
 * create a new builder, while create() returns one shared factory made lazily through
 * InstanceHolder.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

public final class CustomerShortcutItemsBuilder_Factory implements Factory<CustomerShortcutItemsBuilder> {
  @Override
  public CustomerShortcutItemsBuilder get() {
    return newInstance();
  }

  public static CustomerShortcutItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerShortcutItemsBuilder newInstance() {
    return new CustomerShortcutItemsBuilder();
  }

  private static final class InstanceHolder {
    private static final CustomerShortcutItemsBuilder_Factory INSTANCE = new CustomerShortcutItemsBuilder_Factory();
  }
}
