/*
 * Assembles CalendarInteractor for Dagger from six repositories (selection prices, prices,
 * filters, dates range, search direction and sales depth) and three narrower interactors for date
 * selection, direction dates and weekends. create() captures nine providers, and they stay
 * untouched until get() resolves each one in a fixed order and passes the results by position to
 * the constructor. Every get() produces a new interactor. Whether the underlying repositories and
 * interactors are shared between calls is decided by the providers' own scopes, not by this
 * factory.
 */
package ru.torbetra.newcalendar.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarFiltersRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSelectionPricesRepo;

public final class CalendarInteractor_Factory implements Factory<CalendarInteractor> {
  /**
   * The selection prices repo and the plain prices repo come from separate providers, and both
   * reach the interactor, even though CalendarSelectionPricesRepoImpl_Factory shows the selection
   * implementation also taking a CalendarPricesRepo of its own.
   */
  private final Provider<CalendarSelectionPricesRepo> pricesSelectionRepoProvider;

  private final Provider<CalendarPricesRepo> pricesRepoProvider;

  private final Provider<CalendarFiltersRepo> filtersRepoProvider;

  private final Provider<CalendarDatesRangeRepo> datesRangeRepoProvider;

  private final Provider<CalendarSearchDirectionRepo> directionRepoProvider;

  private final Provider<CalendarSalesDepthRepo> salesDepthRepoProvider;

  /**
   * These last three providers supply other interactors, so resolving them can build those
   * interactors and their dependencies as well. For example, the weekends interactor pulls its own
   * dates range and date type repos, separate from datesRangeRepoProvider above.
   */
  private final Provider<CalendarDateSelectionInteractor> dateSelectionInteractorProvider;

  private final Provider<CalendarDirectionDatesInteractor> searchDirectionsInteractorProvider;

  private final Provider<CalendarWeekendsInteractor> weekendsInteractorProvider;

  public CalendarInteractor_Factory(Provider<CalendarSelectionPricesRepo> pricesSelectionRepoProvider,
      Provider<CalendarPricesRepo> pricesRepoProvider,
      Provider<CalendarFiltersRepo> filtersRepoProvider,
      Provider<CalendarDatesRangeRepo> datesRangeRepoProvider,
      Provider<CalendarSearchDirectionRepo> directionRepoProvider,
      Provider<CalendarSalesDepthRepo> salesDepthRepoProvider,
      Provider<CalendarDateSelectionInteractor> dateSelectionInteractorProvider,
      Provider<CalendarDirectionDatesInteractor> searchDirectionsInteractorProvider,
      Provider<CalendarWeekendsInteractor> weekendsInteractorProvider) {
    this.pricesSelectionRepoProvider = pricesSelectionRepoProvider;
    this.pricesRepoProvider = pricesRepoProvider;
    this.filtersRepoProvider = filtersRepoProvider;
    this.datesRangeRepoProvider = datesRangeRepoProvider;
    this.directionRepoProvider = directionRepoProvider;
    this.salesDepthRepoProvider = salesDepthRepoProvider;
    this.dateSelectionInteractorProvider = dateSelectionInteractorProvider;
    this.searchDirectionsInteractorProvider = searchDirectionsInteractorProvider;
    this.weekendsInteractorProvider = weekendsInteractorProvider;
  }

  /**
   * Resolves all nine providers on every call, from left to right in constructor order; a provider
   * that throws stops construction before the interactor exists, and the providers called before
   * it may already have built objects.
   */
  @Override
  public CalendarInteractor get() {
    return newInstance(pricesSelectionRepoProvider.get(), pricesRepoProvider.get(), filtersRepoProvider.get(), datesRangeRepoProvider.get(), directionRepoProvider.get(), salesDepthRepoProvider.get(), dateSelectionInteractorProvider.get(), searchDirectionsInteractorProvider.get(), weekendsInteractorProvider.get());
  }

  public static CalendarInteractor_Factory create(
      Provider<CalendarSelectionPricesRepo> pricesSelectionRepoProvider,
      Provider<CalendarPricesRepo> pricesRepoProvider,
      Provider<CalendarFiltersRepo> filtersRepoProvider,
      Provider<CalendarDatesRangeRepo> datesRangeRepoProvider,
      Provider<CalendarSearchDirectionRepo> directionRepoProvider,
      Provider<CalendarSalesDepthRepo> salesDepthRepoProvider,
      Provider<CalendarDateSelectionInteractor> dateSelectionInteractorProvider,
      Provider<CalendarDirectionDatesInteractor> searchDirectionsInteractorProvider,
      Provider<CalendarWeekendsInteractor> weekendsInteractorProvider) {
    return new CalendarInteractor_Factory(pricesSelectionRepoProvider, pricesRepoProvider, filtersRepoProvider, datesRangeRepoProvider, directionRepoProvider, salesDepthRepoProvider, dateSelectionInteractorProvider, searchDirectionsInteractorProvider, weekendsInteractorProvider);
  }

  /**
   * Constructs the interactor directly from resolved dependencies. The argument list mirrors get()
   * and the constructor, so adding a dependency means updating the fields, the factory
   * constructor, create(), get() and this method together, keeping the same position everywhere.
   */
  public static CalendarInteractor newInstance(CalendarSelectionPricesRepo pricesSelectionRepo,
      CalendarPricesRepo pricesRepo, CalendarFiltersRepo filtersRepo,
      CalendarDatesRangeRepo datesRangeRepo, CalendarSearchDirectionRepo directionRepo,
      CalendarSalesDepthRepo salesDepthRepo, CalendarDateSelectionInteractor dateSelectionInteractor,
      CalendarDirectionDatesInteractor searchDirectionsInteractor,
      CalendarWeekendsInteractor weekendsInteractor) {
    return new CalendarInteractor(pricesSelectionRepo, pricesRepo, filtersRepo, datesRangeRepo, directionRepo, salesDepthRepo, dateSelectionInteractor, searchDirectionsInteractor, weekendsInteractor);
  }
}
