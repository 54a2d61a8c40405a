/*
 * Supplies RequestTrainDetailsContract.Presenter by resolving nine graph inputs and passing them
 * to RequestTrainDetailsModule.providesPresenter, which wraps them in a new
 * RequestTrainDetailsPresenter bound to the module's view. The BestSeatsRepository input is itself
 * a graph binding, which RequestTrainDetailsModule.provideBestSeatsRepo can satisfy, so requesting
 * a presenter may first build a repository. get() and the static providesPresenter share the same
 * delegation; create() only calls the constructor.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;

public final class RequestTrainDetailsModule_ProvidesPresenterFactory implements Factory<RequestTrainDetailsContract.Presenter> {
  /**
   * Supplies the view; all presenters from this factory share it.
   */
  private final RequestTrainDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Whether presenters share a repository depends on what this provider returns; the factory
   * itself asks it once per get().
   */
  private final Provider<BestSeatsRepository> bestSeatsRepositoryProvider;

  /**
   * Unlike most fields, the name differs from the module parameter, which is simply delegate.
   */
  private final Provider<TrainTransferDetailsRequestDelegate> transferDetailsRequestDelegateProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  /**
   * Named like a provider of providers: it is a Provider<SearchIdProvider>, and get() unwraps it
   * once to pass a SearchIdProvider.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public RequestTrainDetailsModule_ProvidesPresenterFactory(RequestTrainDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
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
    this.bestSeatsRepositoryProvider = bestSeatsRepositoryProvider;
    this.transferDetailsRequestDelegateProvider = transferDetailsRequestDelegateProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public RequestTrainDetailsContract.Presenter get() {
    // Arguments must stay in the module's parameter order: schedulers, train service, schedule
    // search params, new order params, resource manager, best-seats repository, delegate, MTP
    // config holder, search-id provider. Every type differs, so a swap fails to compile rather
    // than misrouting values.
    return providesPresenter(module, rxSchedulersProvider.get(), trainServiceProvider.get(), scheduleSearchParamsProvider.get(), newOrderParamsProvider.get(), resourceManagerProvider.get(), bestSeatsRepositoryProvider.get(), transferDetailsRequestDelegateProvider.get(), mtpConfigHolderProvider.get(), searchIdProvider.get());
  }

  public static RequestTrainDetailsModule_ProvidesPresenterFactory create(
      RequestTrainDetailsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BestSeatsRepository> bestSeatsRepositoryProvider,
      Provider<TrainTransferDetailsRequestDelegate> transferDetailsRequestDelegateProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    // Same argument order as the constructor; changing one requires changing both.
    return new RequestTrainDetailsModule_ProvidesPresenterFactory(module, rxSchedulersProvider, trainServiceProvider, scheduleSearchParamsProvider, newOrderParamsProvider, resourceManagerProvider, bestSeatsRepositoryProvider, transferDetailsRequestDelegateProvider, mtpConfigHolderProvider, searchIdProvider);
  }

  public static RequestTrainDetailsContract.Presenter providesPresenter(
      RequestTrainDetailsModule instance, RxSchedulers schedulers, TrainService trainService,
      ScheduleSearchParams scheduleSearchParams, NewOrderParams newOrderParams,
      ResourceManager resourceManager, BestSeatsRepository bestSeatsRepo,
      TrainTransferDetailsRequestDelegate delegate, MtpConfigHolder mtpConfigHolder,
      SearchIdProvider searchIdProvider) {
    // A null from the module becomes a NullPointerException; the shown module always returns a new
    // presenter, passing null for two of its constructor arguments.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(schedulers, trainService, scheduleSearchParams, newOrderParams, resourceManager, bestSeatsRepo, delegate, mtpConfigHolder, searchIdProvider));
  }
}
