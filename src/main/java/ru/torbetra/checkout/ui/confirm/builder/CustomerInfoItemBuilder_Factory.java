/*
 * Dagger factory for CustomerInfoItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.PhoneNumberFormatter;

public final class CustomerInfoItemBuilder_Factory implements Factory<CustomerInfoItemBuilder> {
  /**
   * This provider is not called until get(), so building the factory never touches the phone
   * number formatter.
   */
  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public CustomerInfoItemBuilder_Factory(Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  @Override
  public CustomerInfoItemBuilder get() {
    // Each call returns a new CustomerInfoItemBuilder, made from whatever the provider returns at
    // that moment.
    return newInstance(phoneNumberFormatterProvider.get());
  }

  public static CustomerInfoItemBuilder_Factory create(Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new CustomerInfoItemBuilder_Factory(phoneNumberFormatterProvider);
  }

  /**
   * Skips the providers; get() uses it, and so can a caller that already has a formatter.
   */
  public static CustomerInfoItemBuilder newInstance(PhoneNumberFormatter phoneNumberFormatter) {
    return new CustomerInfoItemBuilder(phoneNumberFormatter);
  }
}
