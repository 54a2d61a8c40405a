/*
 * Dagger factory for BusFiltersGroupViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractor;

/**
 * Each get() returns a new delegate. Keeping one delegate per screen rests on how the component
 * uses this factory, not on the factory itself.
 */
public final class BusFiltersGroupViewModelDelegate_Factory implements Factory<BusFiltersGroupViewModelDelegate> {
  /**
   * The three providers follow the constructor's order: interactor, route point builder, carrier
   * builder. All three types differ, so swapping two of them does not compile.
   */
  private final Provider<BusFiltersGroupInteractor> interactorProvider;
  private final Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider;
  private final Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider;

  public BusFiltersGroupViewModelDelegate_Factory(
      Provider<BusFiltersGroupInteractor> interactorProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider,
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    this.interactorProvider = interactorProvider;
    this.routePointCheckBoxItemBuilderProvider = routePointCheckBoxItemBuilderProvider;
    this.carrierCheckBoxItemsBuilderProvider = carrierCheckBoxItemsBuilderProvider;
  }

  @Override
  public BusFiltersGroupViewModelDelegate get() {
    // Reads each provider once per call, in constructor order. A second get() reads them all
    // again.
    return newInstance(interactorProvider.get(), routePointCheckBoxItemBuilderProvider.get(), carrierCheckBoxItemsBuilderProvider.get());
  }

  /**
   * Does the same as the public constructor: it wraps the three providers without building a
   * delegate.
   */
  public static BusFiltersGroupViewModelDelegate_Factory create(
      Provider<BusFiltersGroupInteractor> interactorProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider,
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    return new BusFiltersGroupViewModelDelegate_Factory(interactorProvider, routePointCheckBoxItemBuilderProvider, carrierCheckBoxItemsBuilderProvider);
  }

  /**
   * Builds the delegate from values the caller already holds, with no providers involved.
   */
  public static BusFiltersGroupViewModelDelegate newInstance(
      BusFiltersGroupInteractor interactor,
      TransportRoutePointFilterCheckBoxItemBuilder routePointCheckBoxItemBuilder,
      TransportCarrierFilterCheckBoxItemsBuilder carrierCheckBoxItemsBuilder) {
    return new BusFiltersGroupViewModelDelegate(interactor, routePointCheckBoxItemBuilder, carrierCheckBoxItemsBuilder);
  }
}
