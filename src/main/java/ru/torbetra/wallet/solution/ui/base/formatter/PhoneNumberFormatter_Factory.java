/*
 * Supplies PhoneNumberFormatter instances for Dagger, each built around a LocaleProvider taken
 * from an injected provider.
 */
package ru.torbetra.wallet.solution.ui.base.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class PhoneNumberFormatter_Factory implements Factory<PhoneNumberFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public PhoneNumberFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PhoneNumberFormatter get() {
    // Resolves the LocaleProvider provider on every call and always constructs a new formatter.
    // create() only stores the provider, so resolution waits until this call.
    return newInstance(localeProvider.get());
  }

  public static PhoneNumberFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new PhoneNumberFormatter_Factory(localeProvider);
  }

  public static PhoneNumberFormatter newInstance(LocaleProvider localeProvider) {
    return new PhoneNumberFormatter(localeProvider);
  }
}
