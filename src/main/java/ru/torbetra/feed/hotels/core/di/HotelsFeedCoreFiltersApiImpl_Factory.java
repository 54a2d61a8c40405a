/*
 * Dagger factory of HotelsFeedCoreFiltersApiImpl: a new filters API over the given flow and use cases.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc;
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc;
import ru.torbetra.foundation.utils.Either;

/**
 * Builds the filters API holder from five providers: the filters state flow and the apply, reset,
 * retry and shortcuts use cases. get resolves them in constructor order and passes them to
 * newInstance, which calls the holder's constructor. create wraps the providers in a new factory.
 * The holder keeps the values it receives, so scoped dependencies are shared with the rest of the
 * graph and unscoped ones are new for each holder.
 */
public final class HotelsFeedCoreFiltersApiImpl_Factory implements Factory<HotelsFeedCoreFiltersApiImpl> {
  /**
   * The provider key is the whole nested generic type, so it only matches the flow bound for
   * HotelFilters, not the sorting or summary flows that share the same outer shape.
   */
  private final Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider;

  private final Provider<ApplyHotelFiltersUc> applyFiltersUcProvider;

  private final Provider<ResetHotelsFiltersUc> resetFiltersUcProvider;

  private final Provider<RetryHotelsFilteringUc> retryFilteringUcProvider;

  /**
   * Like the apply filters use case, the shortcuts use case is built in FiltersModule from an
   * interactor and the raw filters mapper; it arrives here through its own provider.
   */
  private final Provider<ApplyHotelFilterShortcutsUc> applyShortcutsUcProvider;

  public HotelsFeedCoreFiltersApiImpl_Factory(Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider, Provider<ApplyHotelFiltersUc> applyFiltersUcProvider, Provider<ResetHotelsFiltersUc> resetFiltersUcProvider, Provider<RetryHotelsFilteringUc> retryFilteringUcProvider, Provider<ApplyHotelFilterShortcutsUc> applyShortcutsUcProvider) {
    this.filtersStateFlowProvider = filtersStateFlowProvider;
    this.applyFiltersUcProvider = applyFiltersUcProvider;
    this.resetFiltersUcProvider = resetFiltersUcProvider;
    this.retryFilteringUcProvider = retryFilteringUcProvider;
    this.applyShortcutsUcProvider = applyShortcutsUcProvider;
  }

  @Override
  public HotelsFeedCoreFiltersApiImpl get() {
    // Each get builds a new holder and resolves all five providers again; nothing is cached here.
    return newInstance(filtersStateFlowProvider.get(), applyFiltersUcProvider.get(), resetFiltersUcProvider.get(), retryFilteringUcProvider.get(), applyShortcutsUcProvider.get());
  }

  public static HotelsFeedCoreFiltersApiImpl_Factory create(Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> filtersStateFlowProvider, Provider<ApplyHotelFiltersUc> applyFiltersUcProvider, Provider<ResetHotelsFiltersUc> resetFiltersUcProvider, Provider<RetryHotelsFilteringUc> retryFilteringUcProvider, Provider<ApplyHotelFilterShortcutsUc> applyShortcutsUcProvider) {
    return new HotelsFeedCoreFiltersApiImpl_Factory(filtersStateFlowProvider, applyFiltersUcProvider, resetFiltersUcProvider, retryFilteringUcProvider, applyShortcutsUcProvider);
  }

  public static HotelsFeedCoreFiltersApiImpl newInstance(StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> filtersStateFlow, ApplyHotelFiltersUc applyFiltersUc, ResetHotelsFiltersUc resetFiltersUc, RetryHotelsFilteringUc retryFilteringUc, ApplyHotelFilterShortcutsUc applyShortcutsUc) {
    return new HotelsFeedCoreFiltersApiImpl(filtersStateFlow, applyFiltersUc, resetFiltersUc, retryFilteringUc, applyShortcutsUc);
  }
}
