/*
 * Dagger module for the screen that requests the train list together with train details. It keeps
 * the screen's view and builds that screen's presenter from the view and six injected
 * dependencies.
 */
package ru.torbetra.train.wizard.dagger.module;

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
     * Not a Dagger binding; it reaches the presenter only through this field, so each module
     * instance ties its presenters to one view.
     */
    private final RequestTrainListAndTrainDetailsContract.View view;

    public RequestTrainListAndTrainDetailsModule(RequestTrainListAndTrainDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public RequestTrainListAndTrainDetailsContract.Presenter providesPresenter (
            RxSchedulers rxSchedulers,
            TrainService trainService,
            ScheduleSearchParams scheduleSearchParams,
            NewOrderParams newOrderParams,
            ResourceManager resourceManager,
            AbCampaignsManager abCampaignsManager
    ) {
        // Unscoped and always returns a new presenter, with the view as its first constructor
        // argument.
        return new RequestTrainListAndTrainDetailsPresenter(
                view, rxSchedulers, trainService, scheduleSearchParams, newOrderParams, resourceManager, abCampaignsManager
        );
    }
}
