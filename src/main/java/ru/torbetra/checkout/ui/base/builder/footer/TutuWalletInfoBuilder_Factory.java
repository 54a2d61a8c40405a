/*
 * Builds TutuWalletInfoBuilder instances around a LocaleProvider fetched from the stored Dagger
 * provider on every get call. newInstance performs the construction and is also usable directly
 * when a LocaleProvider is already at hand.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TutuWalletInfoBuilder_Factory implements Factory<TutuWalletInfoBuilder> {
  private final Provider<LocaleProvider> localeProvider;

  public TutuWalletInfoBuilder_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public TutuWalletInfoBuilder get() {
    return newInstance(localeProvider.get());
  }

  public static TutuWalletInfoBuilder_Factory create(Provider<LocaleProvider> localeProvider) {
    return new TutuWalletInfoBuilder_Factory(localeProvider);
  }

  public static TutuWalletInfoBuilder newInstance(LocaleProvider localeProvider) {
    return new TutuWalletInfoBuilder(localeProvider);
  }
}
