/*
 * Creates AviaFeedNearbyDatesInteractor for Dagger from four dependencies: the avia filters
 * repository, a PricesCalendarRepo, a TodayDateProvider and a SolutionAbCampaignsManager. The
 * factory stores one provider per dependency and does nothing with them until get(), so building
 * the factory triggers no work in those bindings. Each get() then builds a new interactor.
 * create() is a static route to the same constructor.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedNearbyDatesInteractor_Factory implements Factory<AviaFeedNearbyDatesInteractor> {
  private final Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider;

  private final Provider<PricesCalendarRepo> calendarRepoProvider;

  private final Provider<TodayDateProvider> todayDateProviderProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public AviaFeedNearbyDatesInteractor_Factory(
      Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.filtersRepoProvider = filtersRepoProvider;
    this.calendarRepoProvider = calendarRepoProvider;
    this.todayDateProviderProvider = todayDateProviderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public AviaFeedNearbyDatesInteractor get() {
    // Each provider is asked once per call, left to right. An unscoped binding therefore hands
    // this interactor its own new instance.
    return newInstance(filtersRepoProvider.get(), calendarRepoProvider.get(), todayDateProviderProvider.get(), abCampaignsManagerProvider.get());
  }

  public static AviaFeedNearbyDatesInteractor_Factory create(
      Provider<TransportFilterRepo<AviaFilters>> filtersRepoProvider,
      Provider<PricesCalendarRepo> calendarRepoProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new AviaFeedNearbyDatesInteractor_Factory(filtersRepoProvider, calendarRepoProvider, todayDateProviderProvider, abCampaignsManagerProvider);
  }

  // Lets code that already holds the four dependencies build the interactor directly. The argument
  // order must match the constructor's: filters repository first, campaigns manager last.
  public static AviaFeedNearbyDatesInteractor newInstance(TransportFilterRepo<AviaFilters> filtersRepo,
      PricesCalendarRepo calendarRepo,
      TodayDateProvider todayDateProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new AviaFeedNearbyDatesInteractor(filtersRepo, calendarRepo, todayDateProvider, abCampaignsManager);
  }
}
