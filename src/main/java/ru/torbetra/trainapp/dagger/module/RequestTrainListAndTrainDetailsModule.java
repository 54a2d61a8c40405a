/*
 * Dagger module binding the combined train-list-and-details request presenter to a view supplied
 * at construction. Each providesPresenter call constructs a new
 * RequestTrainListAndTrainDetailsPresenter from that view plus schedulers, the train service,
 * schedule and order parameters, resources and an AbCampaignsManager taken from the graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsPresenter;

@dagger.Module
public class RequestTrainListAndTrainDetailsModule {

  /**
   * Captured once when the module is created; every presenter this module returns is tied to it.
   */
  private final RequestTrainListAndTrainDetailsContract.View view;

  public RequestTrainListAndTrainDetailsModule(RequestTrainListAndTrainDetailsContract.View view) {
    this.view = view;
  }

  @Provides
  public RequestTrainListAndTrainDetailsContract.Presenter providesPresenter(RxSchedulers schedulers, 
                                                                             TrainService trainService,
                                                                             ScheduleSearchParams scheduleSearchParams,
                                                                             NewOrderParams newOrderParams,
                                                                             ResourceManager resourceManager,
                                                                             AbCampaignsManager abCampaignsManager) {
    // Constructor arguments follow the method parameters one for one, with the view first; unlike
    // the train-details module, this presenter receives an AbCampaignsManager and no best-seats
    // repository or search-id source.
    return new RequestTrainListAndTrainDetailsPresenter(view, 
                                                        schedulers, 
                                                        trainService, 
                                                        scheduleSearchParams, 
                                                        newOrderParams, 
                                                        resourceManager,
                                                        abCampaignsManager);
  }


}
