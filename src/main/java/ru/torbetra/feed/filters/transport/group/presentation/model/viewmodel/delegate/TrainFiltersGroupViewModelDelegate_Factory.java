/*
 * Dagger factory for TrainFiltersGroupViewModelDelegate: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder;
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractor;

/**
 * Each get() returns a new delegate. Keeping one delegate per screen depends on how the component
 * uses this factory.
 */
public final class TrainFiltersGroupViewModelDelegate_Factory implements Factory<TrainFiltersGroupViewModelDelegate> {
  /**
   * The providers keep the constructor's order: interactor, services builder, carrier builder.
   * Their types differ, so a swap does not compile.
   */
  private final Provider<TrainFiltersGroupInteractor> interactorProvider;
  private final Provider<TrainServicesFilterCheckBoxItemsBuilder> servicesCheckBoxItemsBuilderProvider;
  private final Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider;

  public TrainFiltersGroupViewModelDelegate_Factory(
      Provider<TrainFiltersGroupInteractor> interactorProvider,
      Provider<TrainServicesFilterCheckBoxItemsBuilder> servicesCheckBoxItemsBuilderProvider,
      Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    this.interactorProvider = interactorProvider;
    this.servicesCheckBoxItemsBuilderProvider = servicesCheckBoxItemsBuilderProvider;
    this.carrierCheckBoxItemsBuilderProvider = carrierCheckBoxItemsBuilderProvider;
  }

  @Override
  public TrainFiltersGroupViewModelDelegate get() {
    // Reads each provider once per call, the services builder before the carrier builder, matching
    // the constructor.
    return newInstance(interactorProvider.get(), servicesCheckBoxItemsBuilderProvider.get(), carrierCheckBoxItemsBuilderProvider.get());
  }

  /**
   * Does the same as the public constructor: it wraps the providers and builds no delegate.
   */
  public static TrainFiltersGroupViewModelDelegate_Factory create(
      Provider<TrainFiltersGroupInteractor> interactorProvider,
      Provider<TrainServicesFilterCheckBoxItemsBuilder> servicesCheckBoxItemsBuilderProvider,
      Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    return new TrainFiltersGroupViewModelDelegate_Factory(interactorProvider, servicesCheckBoxItemsBuilderProvider, carrierCheckBoxItemsBuilderProvider);
  }

  /**
   * Builds the delegate from values already at hand, with no providers involved. The parameter
   * order is the same as the constructor's.
   */
  public static TrainFiltersGroupViewModelDelegate newInstance(
      TrainFiltersGroupInteractor interactor,
      TrainServicesFilterCheckBoxItemsBuilder servicesCheckBoxItemsBuilder,
      TrainCarrierFilterCheckBoxItemsBuilder carrierCheckBoxItemsBuilder) {
    return new TrainFiltersGroupViewModelDelegate(interactor, servicesCheckBoxItemsBuilder, carrierCheckBoxItemsBuilder);
  }
}
