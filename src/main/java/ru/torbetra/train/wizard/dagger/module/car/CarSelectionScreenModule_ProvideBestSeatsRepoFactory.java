/*
 * Builds a BestSeatsRepository on demand by passing the screen module a TrainService, the
 * NewOrderParams and a TransferPair of SelectedSeatsContainer, each taken from its own Provider.
 * Construction stores the module and the three providers and resolves nothing. Only get() pulls
 * the three values and forwards them to the static provideBestSeatsRepo, which calls the module
 * and refuses a null result.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.data.BestSeatsRepository;

public final class CarSelectionScreenModule_ProvideBestSeatsRepoFactory implements Factory<BestSeatsRepository> {
  private final CarSelectionScreenModule module;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  /**
   * The seats container arrives wrapped in a TransferPair, and the pair as a whole is passed to
   * the module.
   */
  private final Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

  public CarSelectionScreenModule_ProvideBestSeatsRepoFactory(CarSelectionScreenModule module,
      Provider<TrainService> trainServiceProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider) {
    this.module = module;
    this.trainServiceProvider = trainServiceProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.selectedSeatsContainerProvider = selectedSeatsContainerProvider;
  }

  @Override
  public BestSeatsRepository get() {
    // Java evaluates arguments left to right, so the TrainService is fetched first; if any
    // provider throws, the providers after it and the module method are never reached. Nothing is
    // cached here, so every call asks the module again.
    return provideBestSeatsRepo(module, trainServiceProvider.get(), newOrderParamsProvider.get(), selectedSeatsContainerProvider.get());
  }

  public static CarSelectionScreenModule_ProvideBestSeatsRepoFactory create(
      CarSelectionScreenModule module, Provider<TrainService> trainServiceProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider) {
    return new CarSelectionScreenModule_ProvideBestSeatsRepoFactory(module, trainServiceProvider, newOrderParamsProvider, selectedSeatsContainerProvider);
  }

  public static BestSeatsRepository provideBestSeatsRepo(CarSelectionScreenModule instance,
      TrainService trainService, NewOrderParams newOrderParams,
      TransferPair<SelectedSeatsContainer> transferPair) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBestSeatsRepo(trainService, newOrderParams, transferPair));
  }
}
