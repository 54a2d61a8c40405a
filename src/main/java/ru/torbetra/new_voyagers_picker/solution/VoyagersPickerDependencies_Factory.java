/*
 * Builds VoyagersPickerDependencies from three providers for analytics, locale and dispatchers.
 * get reads each provider once per call and passes the values to newInstance, so every call
 * creates a new dependencies object and nothing is cached here. The static create only stores the
 * providers without reading them, and newInstance lets a caller build the object from values it
 * already holds.
 */
package ru.torbetra.new_voyagers_picker.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class VoyagersPickerDependencies_Factory implements Factory<VoyagersPickerDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VoyagersPickerDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VoyagersPickerDependencies get() {
    // Providers are read in argument order: analytics, then locale, then dispatchers.
    return newInstance(analyticsProvider.get(), localeProvider.get(), dispatchersProvider.get());
  }

  public static VoyagersPickerDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LocaleProvider> localeProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new VoyagersPickerDependencies_Factory(analyticsProvider, localeProvider, dispatchersProvider);
  }

  public static VoyagersPickerDependencies newInstance(Analytics analytics,
      LocaleProvider localeProvider, DispatchersProvider dispatchersProvider) {
    return new VoyagersPickerDependencies(analytics, localeProvider, dispatchersProvider);
  }
}
