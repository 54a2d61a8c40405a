/*
 * Makes OrderDetailsStateContentBlocksBuilder instances for Dagger, with a
 * ValidatedFullNameFormatter as the only dependency. get resolves the formatter provider and
 * passes it to newInstance, so every call gives a new builder. OrderDetailsStateBuilder_Factory
 * takes this builder as its content-blocks part.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter;

public final class OrderDetailsStateContentBlocksBuilder_Factory implements Factory<OrderDetailsStateContentBlocksBuilder> {
  private final Provider<ValidatedFullNameFormatter> fullNameFormatterProvider;

  public OrderDetailsStateContentBlocksBuilder_Factory(
      Provider<ValidatedFullNameFormatter> fullNameFormatterProvider) {
    // The provider is stored without a null check. A null one only fails when get runs.
    this.fullNameFormatterProvider = fullNameFormatterProvider;
  }

  @Override
  public OrderDetailsStateContentBlocksBuilder get() {
    return newInstance(fullNameFormatterProvider.get());
  }

  public static OrderDetailsStateContentBlocksBuilder_Factory create(
      Provider<ValidatedFullNameFormatter> fullNameFormatterProvider) {
    return new OrderDetailsStateContentBlocksBuilder_Factory(fullNameFormatterProvider);
  }

  public static OrderDetailsStateContentBlocksBuilder newInstance(
      ValidatedFullNameFormatter fullNameFormatter) {
    return new OrderDetailsStateContentBlocksBuilder(fullNameFormatter);
  }
}
