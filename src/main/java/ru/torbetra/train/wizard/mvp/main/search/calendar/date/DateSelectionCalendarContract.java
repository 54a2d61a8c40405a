/*
 * Extends the calendar presenter contract with setInitParams, which decides what happens after a
 * day is picked; the other methods repeat the inherited ones.
 */
package ru.torbetra.train.wizard.mvp.main.search.calendar.date;

import java.util.Date;

import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;

public interface DateSelectionCalendarContract {

    interface Presenter extends CalendarContract.Presenter {

        void setInitParams(DateSelectionCalendarPresenter.InitParams initParams);

        void selectDay(Date day);

        void showTimeSelection();

        void changeTimeRange(int timeFrom, int timeTo);

        void hideTimeSelection();
    }
}
