/*
 * Declares the date-selection calendar component: it takes a MainActivityComponent and a
 * DateSelectionCalendarModule, and its inject method fills a DateSelectionCalendarFragment.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.DateSelectionCalendarModule;
import ru.torbetra.trainapp.ui.main.search.calendar.date.DateSelectionCalendarFragment;

@ScreenScope
@Component(
    dependencies = {MainActivityComponent.class},
    modules = {DateSelectionCalendarModule.class}
)
public interface DateSelectionCalendarComponent {
  // This fills the fragment's injectable members from the module and the parent component.
  void inject(DateSelectionCalendarFragment dateSelectionCalendarFragment);
}
