/*
 * Dagger module that keeps one ScheduleCalendarContract.View, passed in by whoever creates the
 * module, and builds a ScheduleCalendarPresenter around it with three dependencies taken from the
 * graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarContract;
import ru.torbetra.train.wizard.mvp.main.search.calendar.schedule.ScheduleCalendarPresenter;

@Module
public class ScheduleCalendarModule {

    /**
     * The view is not a graph binding; it arrives only through the constructor, so the module must
     * be created by hand with it.
     */
    private final ScheduleCalendarContract.View view;

    public ScheduleCalendarModule(final ScheduleCalendarContract.View view) {
        this.view = view;
    }

    @Provides
    public ScheduleCalendarContract.Presenter providesPresenter(final ResourceManager resourceManager,
                                                                final ScheduleSearchParams scheduleSearchParams,
                                                                NewOrderParams newOrderParams) {
        return new ScheduleCalendarPresenter(view, resourceManager, scheduleSearchParams, newOrderParams);
    }
}
