/*
 * Creates InfoDetailsScreenDependencies from five javax.inject providers: analytics, analytic
 * params, search id, dispatchers and the screen input/output pair. The constructor, or the static
 * create, only stores the providers. get() pulls one value from each and passes them to
 * newInstance, which calls the dependencies constructor directly. Nothing is read or built before
 * get() is called, and nothing is kept afterwards.
 */
package ru.torbetra.checkout.di.info_details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class InfoDetailsScreenDependencies_Factory implements Factory<InfoDetailsScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider;

  public InfoDetailsScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public InfoDetailsScreenDependencies get() {
    // The providers are read in parameter order on every call and nothing is cached, so each get()
    // returns a new dependencies object built from whatever the providers supply at that moment.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), dispatchersProvider.get(), inputOutputProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers, so none of them is read
   * until get().
   */
  public static InfoDetailsScreenDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> inputOutputProvider) {
    return new InfoDetailsScreenDependencies_Factory(analyticsProvider, analyticParamsProvider, searchIdProvider, dispatchersProvider, inputOutputProvider);
  }

  /**
   * Usable without any providers when the five values are already at hand; arguments reach the
   * constructor in the same order.
   */
  public static InfoDetailsScreenDependencies newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider,
      DispatchersProvider dispatchersProvider, SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> inputOutput) {
    return new InfoDetailsScreenDependencies(analytics, analyticParamsProvider, searchIdProvider, dispatchersProvider, inputOutput);
  }
}
