/*
 * Creates TrainTicketsHopeHeaderFormatter objects with the LocaleProvider taken from the stored
 * provider on each get(). newInstance accepts an existing LocaleProvider, and create() just wraps
 * the provider.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeHeaderFormatter_Factory implements Factory<TrainTicketsHopeHeaderFormatter> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public TrainTicketsHopeHeaderFormatter_Factory(
      Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public TrainTicketsHopeHeaderFormatter get() {
    // Each call yields a new formatter bound to whatever LocaleProvider the provider returns at
    // that moment. LocaleProvider is also one of the values carried by
    // TrainTicketsHopeScreenDependencies.
    return newInstance(localeProviderProvider.get());
  }

  public static TrainTicketsHopeHeaderFormatter_Factory create(
      Provider<LocaleProvider> localeProviderProvider) {
    return new TrainTicketsHopeHeaderFormatter_Factory(localeProviderProvider);
  }

  public static TrainTicketsHopeHeaderFormatter newInstance(LocaleProvider localeProvider) {
    return new TrainTicketsHopeHeaderFormatter(localeProvider);
  }
}
