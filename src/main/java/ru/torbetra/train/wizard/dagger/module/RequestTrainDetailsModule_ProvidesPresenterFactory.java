/*
 * Creates the train-details request presenter for Dagger from eleven injected dependencies plus
 * the module that holds the view. The factory stores one Provider per dependency. On each get() it
 * resolves them all and calls the static providesPresenter, which forwards them to
 * RequestTrainDetailsModule.providesPresenter and checks the result for null. Because the
 * BestSeatsRepository arrives through its own Provider, it is obtained inside this factory's
 * get(), right before the presenter is built, once per call.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;

public final class RequestTrainDetailsModule_ProvidesPresenterFactory implements Factory<RequestTrainDetailsContract.Presenter> {
  private final RequestTrainDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PassengersRepo<Passenger>> passengersRepoProvider;

  private final Provider<AuthorizationManipulator> authorizationManipulatorProvider;

  /**
   * Resolved only inside get(), so whatever this Provider yields is fetched once for each
   * presenter built.
   */
  private final Provider<BestSeatsRepository> bestSeatsRepositoryProvider;

  private final Provider<TrainTransferDetailsRequestDelegate> transferDetailsRequestDelegateProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  /**
   * Unlike the other fields it lacks the Provider suffix, but it holds a Provider of
   * SearchIdProvider, and get() calls get() on it to obtain the SearchIdProvider value.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Takes the module first and then the Providers in the same order as the module method's
   * parameters; create and get() both rely on that order.
   */
  public RequestTrainDetailsModule_ProvidesPresenterFactory(RequestTrainDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<AuthorizationManipulator> authorizationManipulatorProvider,
      Provider<BestSeatsRepository> bestSeatsRepositoryProvider,
      Provider<TrainTransferDetailsRequestDelegate> transferDetailsRequestDelegateProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.passengersRepoProvider = passengersRepoProvider;
    this.authorizationManipulatorProvider = authorizationManipulatorProvider;
    this.bestSeatsRepositoryProvider = bestSeatsRepositoryProvider;
    this.transferDetailsRequestDelegateProvider = transferDetailsRequestDelegateProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public RequestTrainDetailsContract.Presenter get() {
    // All eleven Providers are resolved left to right before the module is invoked; if one throws,
    // the later ones are not asked and no presenter is built. The module itself is passed as the
    // first argument, as is.
    return providesPresenter(module, rxSchedulersProvider.get(), trainServiceProvider.get(), scheduleSearchParamsProvider.get(), newOrderParamsProvider.get(), resourceManagerProvider.get(), passengersRepoProvider.get(), authorizationManipulatorProvider.get(), bestSeatsRepositoryProvider.get(), transferDetailsRequestDelegateProvider.get(), mtpConfigHolderProvider.get(), searchIdProvider.get());
  }

  /**
   * Static wrapper over the constructor with identical parameters, letting a component wire this
   * factory without new.
   */
  public static RequestTrainDetailsModule_ProvidesPresenterFactory create(
      RequestTrainDetailsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PassengersRepo<Passenger>> passengersRepoProvider,
      Provider<AuthorizationManipulator> authorizationManipulatorProvider,
      Provider<BestSeatsRepository> bestSeatsRepositoryProvider,
      Provider<TrainTransferDetailsRequestDelegate> transferDetailsRequestDelegateProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new RequestTrainDetailsModule_ProvidesPresenterFactory(module, rxSchedulersProvider, trainServiceProvider, scheduleSearchParamsProvider, newOrderParamsProvider, resourceManagerProvider, passengersRepoProvider, authorizationManipulatorProvider, bestSeatsRepositoryProvider, transferDetailsRequestDelegateProvider, mtpConfigHolderProvider, searchIdProvider);
  }

  /**
   * Static, so callers that already hold resolved values can skip the Providers.
   * trainTransferDetailsRequestDelegate is the same value that get() obtains from
   * transferDetailsRequestDelegateProvider.
   */
  public static RequestTrainDetailsContract.Presenter providesPresenter(
      RequestTrainDetailsModule instance, RxSchedulers rxSchedulers, TrainService trainService,
      ScheduleSearchParams scheduleSearchParams, NewOrderParams newOrderParams,
      ResourceManager resourceManager, PassengersRepo<Passenger> passengersRepo,
      AuthorizationManipulator authorizationManipulator,
      BestSeatsRepository bestSeatsRepository,
      TrainTransferDetailsRequestDelegate trainTransferDetailsRequestDelegate,
      MtpConfigHolder mtpConfigHolder, SearchIdProvider searchIdProvider) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(rxSchedulers, trainService, scheduleSearchParams, newOrderParams, resourceManager, passengersRepo, authorizationManipulator, bestSeatsRepository, trainTransferDetailsRequestDelegate, mtpConfigHolder, searchIdProvider));
  }
}
