/*
 * Builds FeedSolutionViewModel instances from nine javax.inject providers. These cover the initial
 * FeedSearchParams, two routers, the input flow and several domain helpers. get() resolves all
 * nine at call time and passes them positionally to newInstance, which always calls the view-model
 * constructor. Each get() therefore yields a new view model built from whatever values the
 * providers return at that moment, and the factory keeps nothing between calls.
 */
package ru.torbetra.feed.integration.presentation.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.feed.integration.domain.mappers.MtpConfigBuilder;
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractor;
import ru.torbetra.feed.integration.domain.search.GeoPointConverter;
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter;
import ru.torbetra.feed.integration.presentation.wizard.TrainSeatsAbVariantChecker;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;

public final class FeedSolutionViewModel_Factory implements Factory<FeedSolutionViewModel> {
  /**
   * The starting search parameters come through a provider like every other dependency, so
   * whatever FeedSearchParams the binding gives when get() runs is what the new view model starts
   * with; the factory stores no copy.
   */
  private final Provider<FeedSearchParams> initialSearchParamsProvider;

  private final Provider<FeedSolutionRouter> routerProvider;

  private final Provider<FeedSolutionWizardsRouter> wizardsRouterProvider;

  /**
   * MutableSharedFlow of FeedSolutionInput; the view model can both emit into and collect from it,
   * and it shares events with other holders only if the binding hands them the same instance.
   */
  private final Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider;

  private final Provider<FeedSearchFormInteractor> searchFormInteractorProvider;

  private final Provider<GeoPointConverter<GeoPoint>> geoPointConverterProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  private final Provider<TrainSeatsAbVariantChecker> trainSeatsAbVariantCheckerProvider;

  /**
   * The field and parameter are named for a mapper but carry an MtpConfigBuilder; the type is what
   * the view model receives.
   */
  private final Provider<MtpConfigBuilder> mtpConfigMapperProvider;

  /**
   * Only stores the providers; none is resolved here, so constructing the factory creates no
   * dependencies and does no work.
   */
  public FeedSolutionViewModel_Factory(Provider<FeedSearchParams> initialSearchParamsProvider,
      Provider<FeedSolutionRouter> routerProvider,
      Provider<FeedSolutionWizardsRouter> wizardsRouterProvider,
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<FeedSearchFormInteractor> searchFormInteractorProvider,
      Provider<GeoPointConverter<GeoPoint>> geoPointConverterProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<TrainSeatsAbVariantChecker> trainSeatsAbVariantCheckerProvider,
      Provider<MtpConfigBuilder> mtpConfigMapperProvider) {
    this.initialSearchParamsProvider = initialSearchParamsProvider;
    this.routerProvider = routerProvider;
    this.wizardsRouterProvider = wizardsRouterProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.searchFormInteractorProvider = searchFormInteractorProvider;
    this.geoPointConverterProvider = geoPointConverterProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.trainSeatsAbVariantCheckerProvider = trainSeatsAbVariantCheckerProvider;
    this.mtpConfigMapperProvider = mtpConfigMapperProvider;
  }

  @Override
  public FeedSolutionViewModel get() {
    // Providers are read in constructor order, and a provider that throws aborts creation before
    // the view-model constructor is reached.
    return newInstance(initialSearchParamsProvider.get(), routerProvider.get(), wizardsRouterProvider.get(), inputStreamProvider.get(), searchFormInteractorProvider.get(), geoPointConverterProvider.get(), promoCodeAnalyticsProvider.get(), trainSeatsAbVariantCheckerProvider.get(), mtpConfigMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no extra checks or caching.
   */
  public static FeedSolutionViewModel_Factory create(
      Provider<FeedSearchParams> initialSearchParamsProvider,
      Provider<FeedSolutionRouter> routerProvider,
      Provider<FeedSolutionWizardsRouter> wizardsRouterProvider,
      Provider<MutableSharedFlow<FeedSolutionInput>> inputStreamProvider,
      Provider<FeedSearchFormInteractor> searchFormInteractorProvider,
      Provider<GeoPointConverter<GeoPoint>> geoPointConverterProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<TrainSeatsAbVariantChecker> trainSeatsAbVariantCheckerProvider,
      Provider<MtpConfigBuilder> mtpConfigMapperProvider) {
    return new FeedSolutionViewModel_Factory(initialSearchParamsProvider, routerProvider, wizardsRouterProvider, inputStreamProvider, searchFormInteractorProvider, geoPointConverterProvider, promoCodeAnalyticsProvider, trainSeatsAbVariantCheckerProvider, mtpConfigMapperProvider);
  }

  /**
   * For callers that already hold the nine dependencies: it bypasses the providers and passes its
   * arguments on unchanged, in the same positional order the constructor expects.
   */
  public static FeedSolutionViewModel newInstance(FeedSearchParams initialSearchParams,
      FeedSolutionRouter router, FeedSolutionWizardsRouter wizardsRouter,
      MutableSharedFlow<FeedSolutionInput> inputStream,
      FeedSearchFormInteractor searchFormInteractor,
      GeoPointConverter<GeoPoint> geoPointConverter, PromoCodeAnalytics promoCodeAnalytics,
      TrainSeatsAbVariantChecker trainSeatsAbVariantChecker, MtpConfigBuilder mtpConfigMapper) {
    return new FeedSolutionViewModel(initialSearchParams, router, wizardsRouter, inputStream, searchFormInteractor, geoPointConverter, promoCodeAnalytics, trainSeatsAbVariantChecker, mtpConfigMapper);
  }
}
