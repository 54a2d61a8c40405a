/*
 * Dagger module that binds the date-selection calendar presenter to the view handed in at
 * construction. The view is captured once, so every presenter this module provides talks to that
 * same view, while schedule and order parameters, the train service, schedulers and resources come
 * from the graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarPresenter;

@dagger.Module
public class DateSelectionCalendarModule {

    /**
     * Typed as the broader CalendarContract.View rather than a date-selection view; the presenter
     * receives it as its first constructor argument.
     */
    private final CalendarContract.View view;

    public DateSelectionCalendarModule(CalendarContract.View view) {
        this.view = view;
    }

    @Provides
    public DateSelectionCalendarContract.Presenter providesPresenter(ScheduleSearchParams scheduleSearchParams,
                                                                     NewOrderParams newOrderParams,
                                                                     TrainService trainService,
                                                                     RxSchedulers schedulers,
                                                                     ResourceManager resourceManager) {
        return new DateSelectionCalendarPresenter(view, scheduleSearchParams, newOrderParams, trainService, schedulers, resourceManager);
    }
}
