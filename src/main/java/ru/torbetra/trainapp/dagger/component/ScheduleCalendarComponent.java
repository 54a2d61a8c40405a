/*
 * Dagger component that injects ScheduleCalendarFragment from ScheduleCalendarModule and
 * MainActivityComponent bindings, with ScreenScope bindings shared per component instance.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.ScheduleCalendarModule;
import ru.torbetra.trainapp.ui.main.search.calendar.schedule.ScheduleCalendarFragment;

@Component(dependencies = MainActivityComponent.class, modules = ScheduleCalendarModule.class)
@ScreenScope
public interface ScheduleCalendarComponent {
    void inject(ScheduleCalendarFragment fragment);
}
