/*
 * Provides TutuPointsViewStateBuilder instances, each built with a TutuPointsAmoutFormatter taken
 * from the stored provider. get resolves that provider and forwards the formatter to newInstance,
 * which calls the constructor, so every get call returns a separate builder.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.footer.TutuPointsAmoutFormatter;

public final class TutuPointsViewStateBuilder_Factory implements Factory<TutuPointsViewStateBuilder> {
  private final Provider<TutuPointsAmoutFormatter> amountFormatterProvider;

  public TutuPointsViewStateBuilder_Factory(
      Provider<TutuPointsAmoutFormatter> amountFormatterProvider) {
    this.amountFormatterProvider = amountFormatterProvider;
  }

  @Override
  public TutuPointsViewStateBuilder get() {
    // The formatter is fetched at call time, so reuse across builders is decided by its provider.
    return newInstance(amountFormatterProvider.get());
  }

  public static TutuPointsViewStateBuilder_Factory create(
      Provider<TutuPointsAmoutFormatter> amountFormatterProvider) {
    return new TutuPointsViewStateBuilder_Factory(amountFormatterProvider);
  }

  public static TutuPointsViewStateBuilder newInstance(TutuPointsAmoutFormatter amountFormatter) {
    return new TutuPointsViewStateBuilder(amountFormatter);
  }
}
