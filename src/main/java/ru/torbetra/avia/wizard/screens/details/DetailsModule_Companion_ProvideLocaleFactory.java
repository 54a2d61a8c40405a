/*
 * Supplies a java.util.Locale by asking DetailsModule.Companion.provideLocale to derive it from a
 * LocaleProvider, and rejects a null result. Each get() repeats that lookup rather than caching a
 * Locale.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DetailsModule_Companion_ProvideLocaleFactory implements Factory<Locale> {
  private final Provider<LocaleProvider> localeProvider;

  public DetailsModule_Companion_ProvideLocaleFactory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Locale get() {
    return provideLocale(localeProvider.get());
  }

  public static DetailsModule_Companion_ProvideLocaleFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new DetailsModule_Companion_ProvideLocaleFactory(localeProvider);
  }

  public static Locale provideLocale(LocaleProvider localeProvider) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideLocale(localeProvider));
  }
}
