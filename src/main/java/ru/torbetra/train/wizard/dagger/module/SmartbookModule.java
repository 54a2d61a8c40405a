/*
 * Binds the Smartbook screen's presenter. The module is built around one view and passes it into a
 * new SmartbookPresenter, together with booking data and services drawn from the graph.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter;

@dagger.Module
public class SmartbookModule {

    /**
     * Set once at construction, so every presenter that this module instance provides talks to the
     * same view.
     */
    private final SmartbookContract.View view;

    public SmartbookModule(SmartbookContract.View view) {
        this.view = view;
    }

    @Provides
    public SmartbookContract.Presenter providesPresenter(BookingResult bookingResult,
                                                         NewOrderParams newOrderParams,
                                                         TrainService trainService,
                                                         RxSchedulers rxSchedulers,
                                                         ResourceManager resourceManager) {
        // The method carries no scope annotation, so each request from the graph builds a fresh
        // presenter.
        return new SmartbookPresenter(view, bookingResult, newOrderParams, trainService, rxSchedulers, resourceManager);
    }
}
