/*
 * Supplies the train-list-and-details presenter for Dagger. It keeps the module and six Providers,
 * and each get() resolves every Provider and routes the values through the static
 * providesPresenter. That method calls RequestTrainListAndTrainDetailsModule.providesPresenter and
 * rejects a null result. Since the module method always constructs a new presenter, every get()
 * returns a different presenter bound to the module's view.
 */
package ru.torbetra.train.wizard.dagger.module;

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
  private final RequestTrainListAndTrainDetailsModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the AbCampaignsManager that the presenter receives last; like the other Providers, it
   * is not resolved until get().
   */
  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory(
      RequestTrainListAndTrainDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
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
    // Resolution follows the argument list, rxSchedulers first and abCampaignsManager last. An
    // exception from any Provider aborts the call before the module runs.
    return providesPresenter(module, rxSchedulersProvider.get(), trainServiceProvider.get(), scheduleSearchParamsProvider.get(), newOrderParamsProvider.get(), resourceManagerProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor; it resolves nothing, so creating the factory triggers no
   * other construction.
   */
  public static RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory create(
      RequestTrainListAndTrainDetailsModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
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
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(rxSchedulers, trainService, scheduleSearchParams, newOrderParams, resourceManager, abCampaignsManager));
  }
}
