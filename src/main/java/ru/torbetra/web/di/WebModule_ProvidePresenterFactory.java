/*
 * Turns five providers into a WebPresenter. The constructor only stores the providers; each get()
 * pulls one value from every provider and then delegates to the module's providePresenter. Nothing
 * is cached here, so repeated get() calls make repeated presenters unless the caller wraps this
 * factory in a memoizing provider, as the web component does.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.web.FeatureCoroutineScope;
import ru.torbetra.web.analytics.WebFragmentAnalytics;
import ru.torbetra.web.presentation.WebDataParcelable;
import ru.torbetra.web.presentation.WebPresenter;
import ru.torbetra.web.presentation.WebPresenterConfig;
import ru.torbetra.web.utils.connection.ConnectionManager;

public final class WebModule_ProvidePresenterFactory implements Factory<WebPresenter> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<WebPresenterConfig> configProvider;

  private final Provider<WebFragmentAnalytics> analyticsProvider;

  private final Provider<WebDataParcelable> webDataProvider;

  private final Provider<FeatureCoroutineScope> featureCoroutineScopeProvider;

  public WebModule_ProvidePresenterFactory(Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebPresenterConfig> configProvider,
      Provider<WebFragmentAnalytics> analyticsProvider,
      Provider<WebDataParcelable> webDataProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.webDataProvider = webDataProvider;
    this.featureCoroutineScopeProvider = featureCoroutineScopeProvider;
  }

  @Override
  public WebPresenter get() {
    // Arguments are fetched in parameter order on every call, so unscoped providers such as
    // analytics produce a fresh object for each presenter. A module method that returns null makes
    // this throw a NullPointerException.
    return providePresenter(connectionManagerProvider.get(), configProvider.get(), analyticsProvider.get(), webDataProvider.get(), featureCoroutineScopeProvider.get());
  }

  public static WebModule_ProvidePresenterFactory create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<WebPresenterConfig> configProvider,
      Provider<WebFragmentAnalytics> analyticsProvider,
      Provider<WebDataParcelable> webDataProvider,
      Provider<FeatureCoroutineScope> featureCoroutineScopeProvider) {
    return new WebModule_ProvidePresenterFactory(connectionManagerProvider, configProvider, analyticsProvider, webDataProvider, featureCoroutineScopeProvider);
  }

  /**
   * Static form for callers that already hold the five values and need no providers; it applies
   * the same null check to the result.
   */
  public static WebPresenter providePresenter(ConnectionManager connectionManager,
      WebPresenterConfig config, WebFragmentAnalytics analytics, WebDataParcelable webData,
      FeatureCoroutineScope featureCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.providePresenter(connectionManager, config, analytics, webData, featureCoroutineScope));
  }
}
