/*
 * Builds ConfirmDataStateReducer objects for Dagger, each wrapping a FooterItemReducer taken from
 * the stored provider at the moment get runs.
 */
package ru.torbetra.checkout.ui.feature.confirm_data.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer;

public final class ConfirmDataStateReducer_Factory implements Factory<ConfirmDataStateReducer> {
  private final Provider<FooterItemReducer> footerItemReducerProvider;

  public ConfirmDataStateReducer_Factory(Provider<FooterItemReducer> footerItemReducerProvider) {
    this.footerItemReducerProvider = footerItemReducerProvider;
  }

  @Override
  public ConfirmDataStateReducer get() {
    // The footer reducer is fetched on every call, so each reducer built here receives whatever
    // that provider yields then, whether a shared instance or a new one.
    return newInstance(footerItemReducerProvider.get());
  }

  public static ConfirmDataStateReducer_Factory create(
      Provider<FooterItemReducer> footerItemReducerProvider) {
    return new ConfirmDataStateReducer_Factory(footerItemReducerProvider);
  }

  public static ConfirmDataStateReducer newInstance(FooterItemReducer footerItemReducer) {
    return new ConfirmDataStateReducer(footerItemReducer);
  }
}
