/*
 * Supplies an AnalyticsApi by taking the Application from its provider and passing it to
 * CommonAppModule.provideAnalyticsApi, rejecting a null result.
 */
package ru.torbetra.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.api.AnalyticsApi;

public final class CommonAppModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final CommonAppModule module;

  private final Provider<Application> applicationProvider;

  public CommonAppModule_ProvideAnalyticsApiFactory(CommonAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsApi get() {
    // The Application is fetched on every call and no result is stored, so each get() runs the
    // module method afresh.
    return provideAnalyticsApi(module, applicationProvider.get());
  }

  public static CommonAppModule_ProvideAnalyticsApiFactory create(CommonAppModule module,
      Provider<Application> applicationProvider) {
    return new CommonAppModule_ProvideAnalyticsApiFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException from checkNotNullFromProvides if the module returns null.
   */
  public static AnalyticsApi provideAnalyticsApi(CommonAppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsApi(application));
  }
}
