/*
 * Builds TrainFeedNearbyDatesInteractor for Dagger from the train filters repository, a
 * PricesCalendarRepo, a TodayDateProvider and a SolutionAbCampaignsManager. The factory keeps the
 * four providers and defers all lookups to get(), which resolves them once per call and passes
 * them to newInstance. create() just wraps the same providers. Each get() returns a new
 * interactor, while sharing of its dependencies rests with their bindings.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedNearbyDatesInteractor_Factory implements Factory<TrainFeedNearbyDatesInteractor> {
  // Typed with TrainFilters, so a repository bound for another transport's filters cannot be
  // supplied here.
  private final Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider;

  private final Provider<PricesCalendarRepo> calendarRepoProvider;

  private final Provider<TodayDateProvider> todayDateProviderProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public TrainFeedNearbyDatesInteractor_Factory(
      Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.filtersRepoProvider = filtersRepoProvider;
    this.calendarRepoProvider = calendarRepoProvider;
    this.todayDateProviderProvider = todayDateProviderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public TrainFeedNearbyDatesInteractor get() {
    // Makes one lookup per provider per call, left to right in the constructor's parameter order.
    // An exception from any provider ends the call before the interactor is built.
    return newInstance(filtersRepoProvider.get(), calendarRepoProvider.get(), todayDateProviderProvider.get(), abCampaignsManagerProvider.get());
  }

  public static TrainFeedNearbyDatesInteractor_Factory create(
      Provider<TransportFilterRepo<TrainFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new TrainFeedNearbyDatesInteractor_Factory(filtersRepoProvider, calendarRepoProvider, todayDateProviderProvider, abCampaignsManagerProvider);
  }

  // Direct entry for callers that already hold the dependencies; it does not check for null.
  public static TrainFeedNearbyDatesInteractor newInstance(TransportFilterRepo<TrainFilters> filtersRepo,
      PricesCalendarRepo calendarRepo,
      TodayDateProvider todayDateProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new TrainFeedNearbyDatesInteractor(filtersRepo, calendarRepo, todayDateProvider, abCampaignsManager);
  }
}
