/*
 * Supplies CustomerInfoAnalytics, which the feature module builds from an ApplicationInfoProvider
 * and the core Analytics. get() pulls both from providers and forwards them to the static
 * provideCustomerInfoAnalytics. The component calls that static method directly, feeding it values
 * read from TutuCoreComponent.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class CustomerInfoModule_ProvideCustomerInfoAnalyticsFactory implements Factory<CustomerInfoAnalytics> {
  private final CustomerInfoModule module;

  /**
   * This field is a Provider of ApplicationInfoProvider, so calling get() on it yields the
   * ApplicationInfoProvider itself.
   */
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  public CustomerInfoModule_ProvideCustomerInfoAnalyticsFactory(CustomerInfoModule module,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.applicationInfoProvider = applicationInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerInfoAnalytics get() {
    // Both providers are queried on every get(), and the module method runs each time.
    return provideCustomerInfoAnalytics(module, applicationInfoProvider.get(), analyticsProvider.get());
  }

  public static CustomerInfoModule_ProvideCustomerInfoAnalyticsFactory create(
      CustomerInfoModule module, Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Analytics> analyticsProvider) {
    return new CustomerInfoModule_ProvideCustomerInfoAnalyticsFactory(module, applicationInfoProvider, analyticsProvider);
  }

  public static CustomerInfoAnalytics provideCustomerInfoAnalytics(CustomerInfoModule module,
      ApplicationInfoProvider applicationInfoProvider, Analytics analytics) {
    // A null result from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerInfoAnalytics(applicationInfoProvider, analytics));
  }
}
