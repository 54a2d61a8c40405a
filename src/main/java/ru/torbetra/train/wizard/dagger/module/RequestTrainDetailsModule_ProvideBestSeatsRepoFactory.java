/*
 * Supplies BestSeatsRepository instances for Dagger. It resolves the order parameters, the train
 * service and the seat-container pair from their Providers and passes them to
 * RequestTrainDetailsModule.provideBestSeatsRepo. get() and the static provideBestSeatsRepo share
 * this path, so every result passes the same non-null check.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.data.BestSeatsRepository;

public final class RequestTrainDetailsModule_ProvideBestSeatsRepoFactory implements Factory<BestSeatsRepository> {
  private final RequestTrainDetailsModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider;

  public RequestTrainDetailsModule_ProvideBestSeatsRepoFactory(RequestTrainDetailsModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.selectedSeatsContainerProvider = selectedSeatsContainerProvider;
  }

  @Override
  public BestSeatsRepository get() {
    // Resolves the three Providers left to right on each call. Because the module method always
    // constructs a new object, two calls give two distinct repositories.
    return provideBestSeatsRepo(module, newOrderParamsProvider.get(), trainServiceProvider.get(), selectedSeatsContainerProvider.get());
  }

  /**
   * Static factory that a component uses in place of the constructor; it stores the Providers
   * without resolving them.
   */
  public static RequestTrainDetailsModule_ProvideBestSeatsRepoFactory create(
      RequestTrainDetailsModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider) {
    return new RequestTrainDetailsModule_ProvideBestSeatsRepoFactory(module, newOrderParamsProvider, trainServiceProvider, selectedSeatsContainerProvider);
  }

  public static BestSeatsRepository provideBestSeatsRepo(RequestTrainDetailsModule instance,
      NewOrderParams newOrderParams, TrainService trainService,
      TransferPair<SelectedSeatsContainer> transferSeatsContainers) {
    // Throws a NullPointerException if the module returns null; the shown module method never
    // does, because it always returns a newly created object.
    return Preconditions.checkNotNullFromProvides(instance.provideBestSeatsRepo(newOrderParams, trainService, transferSeatsContainers));
  }
}
