/*
 * Builds FeedSolutionWizardsRouterImpl objects from five mapper providers: avia, bus and train
 * wizard parameter mappers, plus a user way search request mapper and a search params mapper. The
 * constructor or create stores the providers, and each get resolves all five and passes them to
 * newInstance, which calls the router constructor in the same order. The factory keeps no router
 * between calls, so a second get returns a second router unless the caller caches it.
 */
package ru.torbetra.feed.integration.presentation.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionSearchParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapper;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapper;

public final class FeedSolutionWizardsRouterImpl_Factory implements Factory<FeedSolutionWizardsRouterImpl> {
  private final Provider<AviaWizardParamsMapper> aviaWizardParamsMapperProvider;

  private final Provider<BusWizardParamsMapper> busWizardParamsMapperProvider;

  private final Provider<TrainWizardParamsMapper> trainWizardParamsMapperProvider;

  private final Provider<FeedSolutionUserWaySearchRequestMapper> userWaySearchRequestMapperProvider;

  private final Provider<FeedSolutionSearchParamsMapper> feedSearchParamsMapperProvider;

  /**
   * Holds the providers without calling them, so building the factory never touches the mappers.
   */
  public FeedSolutionWizardsRouterImpl_Factory(
      Provider<AviaWizardParamsMapper> aviaWizardParamsMapperProvider,
      Provider<BusWizardParamsMapper> busWizardParamsMapperProvider,
      Provider<TrainWizardParamsMapper> trainWizardParamsMapperProvider,
      Provider<FeedSolutionUserWaySearchRequestMapper> userWaySearchRequestMapperProvider,
      Provider<FeedSolutionSearchParamsMapper> feedSearchParamsMapperProvider) {
    this.aviaWizardParamsMapperProvider = aviaWizardParamsMapperProvider;
    this.busWizardParamsMapperProvider = busWizardParamsMapperProvider;
    this.trainWizardParamsMapperProvider = trainWizardParamsMapperProvider;
    this.userWaySearchRequestMapperProvider = userWaySearchRequestMapperProvider;
    this.feedSearchParamsMapperProvider = feedSearchParamsMapperProvider;
  }

  @Override
  public FeedSolutionWizardsRouterImpl get() {
    // Every get resolves all five providers once, in field order, so three get calls mean fifteen
    // provider calls and three separate routers.
    return newInstance(aviaWizardParamsMapperProvider.get(), busWizardParamsMapperProvider.get(), trainWizardParamsMapperProvider.get(), userWaySearchRequestMapperProvider.get(), feedSearchParamsMapperProvider.get());
  }

  public static FeedSolutionWizardsRouterImpl_Factory create(
      Provider<AviaWizardParamsMapper> aviaWizardParamsMapperProvider,
      Provider<BusWizardParamsMapper> busWizardParamsMapperProvider,
      Provider<TrainWizardParamsMapper> trainWizardParamsMapperProvider,
      Provider<FeedSolutionUserWaySearchRequestMapper> userWaySearchRequestMapperProvider,
      Provider<FeedSolutionSearchParamsMapper> feedSearchParamsMapperProvider) {
    return new FeedSolutionWizardsRouterImpl_Factory(aviaWizardParamsMapperProvider, busWizardParamsMapperProvider, trainWizardParamsMapperProvider, userWaySearchRequestMapperProvider, feedSearchParamsMapperProvider);
  }

  /**
   * Positions must match the router constructor exactly; the parameter types are all distinct, so
   * a swapped pair fails to compile rather than passing the wrong mapper.
   */
  public static FeedSolutionWizardsRouterImpl newInstance(
      AviaWizardParamsMapper aviaWizardParamsMapper, BusWizardParamsMapper busWizardParamsMapper,
      TrainWizardParamsMapper trainWizardParamsMapper,
      FeedSolutionUserWaySearchRequestMapper userWaySearchRequestMapper,
      FeedSolutionSearchParamsMapper feedSearchParamsMapper) {
    return new FeedSolutionWizardsRouterImpl(aviaWizardParamsMapper, busWizardParamsMapper, trainWizardParamsMapper, userWaySearchRequestMapper, feedSearchParamsMapper);
  }
}
