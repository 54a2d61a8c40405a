/*
 * Exposes RequestTrainDetailsModule.provideBestSeatsRepo as a Factory: get() resolves
 * NewOrderParams, TrainService and the TransferPair of SelectedSeatsContainer from their providers
 * and delegates to the module, which builds a new BestSeatsRepositoryImpl. The static
 * provideBestSeatsRepo gives the same result to callers that already hold the three values.
 */
package ru.torbetra.trainapp.dagger.module;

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

  /**
   * The type argument is part of the binding key, so only a TransferPair<SelectedSeatsContainer>
   * binding satisfies it; a raw TransferPair or another type argument would not.
   */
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
    // Each call builds a separate repository because the module method always constructs a new
    // BestSeatsRepositoryImpl.
    return provideBestSeatsRepo(module, newOrderParamsProvider.get(), trainServiceProvider.get(), selectedSeatsContainerProvider.get());
  }

  public static RequestTrainDetailsModule_ProvideBestSeatsRepoFactory create(
      RequestTrainDetailsModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<TransferPair<SelectedSeatsContainer>> selectedSeatsContainerProvider) {
    return new RequestTrainDetailsModule_ProvideBestSeatsRepoFactory(module, newOrderParamsProvider, trainServiceProvider, selectedSeatsContainerProvider);
  }

  public static BestSeatsRepository provideBestSeatsRepo(RequestTrainDetailsModule instance,
      NewOrderParams newOrderParams, TrainService trainService,
      TransferPair<SelectedSeatsContainer> selectedSeatsContainer) {
    // A null from the module would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBestSeatsRepo(newOrderParams, trainService, selectedSeatsContainer));
  }
}
