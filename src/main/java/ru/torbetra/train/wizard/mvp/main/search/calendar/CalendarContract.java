/*
 * Contract between the search calendar view and its presenter. The presenter selects a day and
 * opens, changes and closes an hour range. The view draws the calendar with date bounds and an
 * array of active-day flags, and shows or hides the time selector and its button.
 */
package ru.torbetra.train.wizard.mvp.main.search.calendar;

import java.util.Date;

import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.ui.main.search.main.SectionPresenter;

public interface CalendarContract {

    interface View {

        void setTitle(String title);

        void showTimeSelector(int timeFrom, int timeTo);

        void hideTimeSelector();

        void setSelectedDay(Date day);

        void showCalendar(Date minDate, Date maxDate, Date currentDate, boolean[] activeDays);

        void updateCalendar(Date currentDate, boolean[] activeDays);

        void showTimeSelectorButton();

        void hideTimeSelectorButton();
    }

    interface Presenter extends SectionPresenter, PresenterWithRouter {

        void selectDay(Date day);

        void showTimeSelection();

        void changeTimeRange(int timeFrom, int timeTo);

        void hideTimeSelection();
    }
}
