/*
 * Dagger factory that exposes RequestTrainListAndTrainDetailsModule.providesPresenter as a Factory
 * of RequestTrainListAndTrainDetailsContract.Presenter. It holds the module instance and one
 * Provider for each dependency. Every get() resolves all six Providers and passes the values to
 * the static providesPresenter. That method delegates to the module and rejects a null result. The
 * constructor and create build the same object, and the static providesPresenter can also be
 * called directly with values that are already resolved.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;

public final class RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory implements Factory<RequestTrainListAndTrainDetailsContract.Presenter> {
  /**
   * Module whose providesPresenter does the actual construction; this factory only supplies its
   * arguments.
   */
  private final RequestTrainListAndTrainDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory(
      RequestTrainListAndTrainDetailsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public RequestTrainListAndTrainDetailsContract.Presenter get() {
    // Java evaluates arguments left to right, so the Providers are queried in the order
    // RxSchedulers, TrainService, ScheduleSearchParams, NewOrderParams, ResourceManager,
    // AbCampaignsManager. None is queried before get() runs, so dependencies are resolved at call
    // time, once per call.
    return providesPresenter(module, rxSchedulersProvider.get(), trainServiceProvider.get(), scheduleSearchParamsProvider.get(), newOrderParamsProvider.get(), resourceManagerProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Builds a factory from the same arguments as the constructor without resolving any Provider.
   */
  public static RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory create(
      RequestTrainListAndTrainDetailsModule module, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory(module, rxSchedulersProvider, trainServiceProvider, scheduleSearchParamsProvider, newOrderParamsProvider, resourceManagerProvider, abCampaignsManagerProvider);
  }

  public static RequestTrainListAndTrainDetailsContract.Presenter providesPresenter(
      RequestTrainListAndTrainDetailsModule instance, RxSchedulers rxSchedulers,
      TrainService trainService, ScheduleSearchParams scheduleSearchParams,
      NewOrderParams newOrderParams, ResourceManager resourceManager,
      AbCampaignsManager abCampaignsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(rxSchedulers, trainService, scheduleSearchParams, newOrderParams, resourceManager, abCampaignsManager));
  }
}
