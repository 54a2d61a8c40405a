/*
 * Supplies CartViewStateReducer objects for dependency injection from two providers, one for the
 * error view-state builder and one for the voyagers title formatter. get() resolves both and
 * newInstance() performs the construction.
 */
package ru.torbetra.checkout.ui.cart.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter;

public final class CartViewStateReducer_Factory implements Factory<CartViewStateReducer> {
  private final Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

  private final Provider<VoyagersTitleFormatter> titleFormatterProvider;

  public CartViewStateReducer_Factory(
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      Provider<VoyagersTitleFormatter> titleFormatterProvider) {
    this.errorViewStateBuilderProvider = errorViewStateBuilderProvider;
    this.titleFormatterProvider = titleFormatterProvider;
  }

  @Override
  public CartViewStateReducer get() {
    // The error builder is resolved first and the title formatter second, matching the
    // constructor; a null stored provider throws NullPointerException here rather than at
    // construction.
    return newInstance(errorViewStateBuilderProvider.get(), titleFormatterProvider.get());
  }

  public static CartViewStateReducer_Factory create(
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      Provider<VoyagersTitleFormatter> titleFormatterProvider) {
    return new CartViewStateReducer_Factory(errorViewStateBuilderProvider, titleFormatterProvider);
  }

  public static CartViewStateReducer newInstance(ErrorViewStateBuilder errorViewStateBuilder,
      VoyagersTitleFormatter titleFormatter) {
    return new CartViewStateReducer(errorViewStateBuilder, titleFormatter);
  }
}
