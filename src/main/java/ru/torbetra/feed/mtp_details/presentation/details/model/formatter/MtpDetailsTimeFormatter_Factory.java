/*
 * Supplies MtpDetailsTimeFormatter objects to Dagger, each built around the LocaleProvider that
 * the held provider returns when get() runs.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class MtpDetailsTimeFormatter_Factory implements Factory<MtpDetailsTimeFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public MtpDetailsTimeFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public MtpDetailsTimeFormatter get() {
    // Nothing is cached here: every call yields a new formatter and asks the provider for a
    // LocaleProvider again.
    return newInstance(localeProvider.get());
  }

  public static MtpDetailsTimeFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new MtpDetailsTimeFormatter_Factory(localeProvider);
  }

  public static MtpDetailsTimeFormatter newInstance(LocaleProvider localeProvider) {
    return new MtpDetailsTimeFormatter(localeProvider);
  }
}
