/*
 * Contract for a calendar that picks a date from a train's running schedule; the presenter reuses
 * the general calendar operations and adds one setter for its start data.
 */
package ru.torbetra.train.wizard.mvp.main.search.calendar.schedule;

import java.util.Date;

import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.navigator.Router;

public interface ScheduleCalendarContract {
    interface Presenter extends CalendarContract.Presenter {
        @Override
        void onFirstViewAttach();

        @Override
        void showTimeSelection();

        @Override
        void hideTimeSelection();

        @Override
        void selectDay(Date selectedDate);

        @Override
        void changeTimeRange(int startHour, int endHour);

        @Override
        void setRouter(Router router);

        /**
         * Must be called before the view attaches, because the presenter reads these params to
         * build the calendar.
         */
        void setInitParams(ScheduleCalendarPresenter.InitParams initParams);
    }

    interface View extends CalendarContract.View {}
}
