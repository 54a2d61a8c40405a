/*
 * Creates CustomerUiModelBuilder for Dagger, feeding it the FullNameFormatter that a stored
 * provider returns at the moment get() is called.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.FullNameFormatter;

public final class CustomerUiModelBuilder_Factory implements Factory<CustomerUiModelBuilder> {
  private final Provider<FullNameFormatter> fullNameFormatterProvider;

  /**
   * Keeps only the provider; nothing is resolved at construction.
   */
  public CustomerUiModelBuilder_Factory(Provider<FullNameFormatter> fullNameFormatterProvider) {
    this.fullNameFormatterProvider = fullNameFormatterProvider;
  }

  @Override
  public CustomerUiModelBuilder get() {
    // Fetching per call delays creating the formatter until a builder is actually requested, and
    // repeats it for every request.
    return newInstance(fullNameFormatterProvider.get());
  }

  public static CustomerUiModelBuilder_Factory create(
      Provider<FullNameFormatter> fullNameFormatterProvider) {
    return new CustomerUiModelBuilder_Factory(fullNameFormatterProvider);
  }

  public static CustomerUiModelBuilder newInstance(FullNameFormatter fullNameFormatter) {
    return new CustomerUiModelBuilder(fullNameFormatter);
  }
}
