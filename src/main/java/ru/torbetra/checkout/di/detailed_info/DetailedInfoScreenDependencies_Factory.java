/*
 * Builds a DetailedInfoScreenDependencies from six separately supplied providers. create and the
 * constructor only store the providers. get resolves all six on every call and passes them to
 * newInstance, which invokes the constructor directly, so each get yields a new object.
 * newInstance can also be called on its own when the six values are already at hand.
 */
package ru.torbetra.checkout.di.detailed_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DetailedInfoScreenDependencies_Factory implements Factory<DetailedInfoScreenDependencies> {
  /**
   * The six providers are held unresolved, and none of them is called until get runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  public DetailedInfoScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.localeProvider = localeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public DetailedInfoScreenDependencies get() {
    // Resolves analytics, params, search id, dispatchers, locale and input/output in that order on
    // each call, with no caching. No null check is made here, so whatever a provider returns is
    // passed straight through.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), dispatchersProvider.get(), localeProvider.get(), inputOutputProvider.get());
  }

  public static DetailedInfoScreenDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<LocaleProvider> localeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    // Static counterpart to the constructor; it stores the providers without calling any of them.
    return new DetailedInfoScreenDependencies_Factory(analyticsProvider, analyticParamsProvider, searchIdProvider, dispatchersProvider, localeProvider, inputOutputProvider);
  }

  public static DetailedInfoScreenDependencies newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider,
      DispatchersProvider dispatchersProvider, LocaleProvider localeProvider,
      SolutionScreenInputOutput inputOutput) {
    // Arguments go to the constructor in the same order they arrive, and a new instance is created
    // every time.
    return new DetailedInfoScreenDependencies(analytics, analyticParamsProvider, searchIdProvider, dispatchersProvider, localeProvider, inputOutput);
  }
}
