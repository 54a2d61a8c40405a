/*
 * Builds BusFeedNearbyDatesInteractor for Dagger from the bus filters repository, a
 * PricesCalendarRepo, a TodayDateProvider and a SolutionAbCampaignsManager. Construction only
 * stores the four providers; nothing is resolved until get(), which asks each provider once and
 * passes the results to newInstance. Every get() therefore returns a new interactor. Whether its
 * dependencies are shared depends on how their own bindings are scoped.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedNearbyDatesInteractor_Factory implements Factory<BusFeedNearbyDatesInteractor> {
  private final Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider;

  private final Provider<PricesCalendarRepo> calendarRepoProvider;

  private final Provider<TodayDateProvider> todayDateProviderProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public BusFeedNearbyDatesInteractor_Factory(
      Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.filtersRepoProvider = filtersRepoProvider;
    this.calendarRepoProvider = calendarRepoProvider;
    this.todayDateProviderProvider = todayDateProviderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public BusFeedNearbyDatesInteractor get() {
    // Arguments are evaluated left to right, so the filters repository is resolved first and the
    // campaigns manager last. An exception in an earlier provider stops the later ones from being
    // asked.
    return newInstance(filtersRepoProvider.get(), calendarRepoProvider.get(), todayDateProviderProvider.get(), abCampaignsManagerProvider.get());
  }

  public static BusFeedNearbyDatesInteractor_Factory create(
      Provider<TransportFilterRepo<BusFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new BusFeedNearbyDatesInteractor_Factory(filtersRepoProvider, calendarRepoProvider, todayDateProviderProvider, abCampaignsManagerProvider);
  }

  // Takes ready dependencies in constructor order and calls the constructor directly, with no null
  // checks of its own.
  public static BusFeedNearbyDatesInteractor newInstance(TransportFilterRepo<BusFilters> filtersRepo,
      PricesCalendarRepo calendarRepo,
      TodayDateProvider todayDateProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new BusFeedNearbyDatesInteractor(filtersRepo, calendarRepo, todayDateProvider, abCampaignsManager);
  }
}
