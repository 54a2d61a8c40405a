/*
 * Dagger factory for AviaFiltersGroupViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractor;

/**
 * Each get() returns a new delegate. Keeping one delegate per screen, as the class's screen scope
 * asks, depends on how the component uses this factory, not on the factory itself.
 */
public final class AviaFiltersGroupViewModelDelegate_Factory implements Factory<AviaFiltersGroupViewModelDelegate> {
  /**
   * Supplies the interactor and the carrier check box builder, passed to the constructor in that
   * order.
   */
  private final Provider<AviaFiltersGroupInteractor> interactorProvider;
  private final Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider;

  public AviaFiltersGroupViewModelDelegate_Factory(
      Provider<AviaFiltersGroupInteractor> interactorProvider,
      Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    this.interactorProvider = interactorProvider;
    this.carrierCheckBoxItemsBuilderProvider = carrierCheckBoxItemsBuilderProvider;
  }

  @Override
  public AviaFiltersGroupViewModelDelegate get() {
    // Reads each provider once per call, the interactor first.
    return newInstance(interactorProvider.get(), carrierCheckBoxItemsBuilderProvider.get());
  }

  /**
   * Does the same as the public constructor.
   */
  public static AviaFiltersGroupViewModelDelegate_Factory create(
      Provider<AviaFiltersGroupInteractor> interactorProvider,
      Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    return new AviaFiltersGroupViewModelDelegate_Factory(interactorProvider, carrierCheckBoxItemsBuilderProvider);
  }

  /**
   * Builds the delegate straight from values, with no providers.
   */
  public static AviaFiltersGroupViewModelDelegate newInstance(
      AviaFiltersGroupInteractor interactor,
      AviaCarrierFilterCheckBoxItemsBuilder carrierCheckBoxItemsBuilder) {
    return new AviaFiltersGroupViewModelDelegate(interactor, carrierCheckBoxItemsBuilder);
  }
}
