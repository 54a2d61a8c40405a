/*
 * Shows a calendar of the days a chosen train runs, and when a day is picked it resets the order
 * state and starts the trip list for that date. The train's schedule arrives through InitParams as
 * packed bits, which getAvailableDaysMask unpacks into one flag per day starting today;
 * onViewAttach turns that mask into a date range for the view. setInitParams must run before the
 * view attaches, and setRouter must run before a day is picked or back is pressed.
 */
package ru.torbetra.train.wizard.mvp.main.search.calendar.schedule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.schedule.item.TrainItemData;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.navigator.Router;

public class ScheduleCalendarPresenter implements ScheduleCalendarContract.Presenter {

    /**
     * Start data for the screen: the train whose schedule bits drive the calendar, plus optional
     * references that this presenter never reads.
     */
    public static class InitParams {
        public final @NonNull
        TrainItemData TrainItemData;

        public final @Nullable
        ScheduleReferencesData referencesData;

        public InitParams(@NonNull TrainItemData trainItemData, @Nullable ScheduleReferencesData referencesData) {
            this.TrainItemData = trainItemData;
            this.referencesData = referencesData;
        }

        public @NonNull TrainItemData getTrainItemData() {
            return TrainItemData;
        }
    }

    /**
     * Days packed per long; only bits 0 to 31 of each schedule entry are read.
     */
    private static final int BIT_COUNT = 32;

    private final ResourceManager resourceManager;
    private final CalendarContract.View view;
    private final ScheduleSearchParams scheduleSearchParams;
    private final NewOrderParams newOrderParams;
    private Router router;
    private InitParams initParams;

    public ScheduleCalendarPresenter(CalendarContract.View view,
                                     ResourceManager resourceManager,
                                     ScheduleSearchParams scheduleSearchParams,
                                     NewOrderParams newOrderParams) {
        this.view = view;
        this.resourceManager = resourceManager;
        this.scheduleSearchParams = scheduleSearchParams;
        this.newOrderParams = newOrderParams;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onViewAttach() {
        view.hideTimeSelectorButton();
        view.hideTimeSelector();
        view.setTitle(resourceManager.getString(R.string.train_schedule_calendar_title));

        boolean[] availableDays = getAvailableDaysMask();
        Calendar calendar = Calendar.getInstance();
        Date minDate = calendar.getTime();
        // Index 0 of the mask is today, so the last flag falls length - 1 days later; with 10
        // flags the range runs from today to nine days ahead. An empty mask puts maxDate one day
        // before minDate.
        calendar.add(Calendar.DAY_OF_MONTH, availableDays.length - 1);
        Date maxDate = calendar.getTime();
        view.showCalendar(minDate, maxDate, minDate, availableDays);
    }

    @Override
    public void onSectionAttach() {
        onFirstViewAttach();
        onViewAttach();
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }

    private boolean[] getAvailableDaysMask() {
        long[] schedule = initParams.getTrainItemData().getSchedule();

        boolean[] schedule2first = new boolean[schedule.length * BIT_COUNT];
        for (int i = 0; i < schedule2first.length; i++) {
            schedule2first[i] = checkDay(schedule, i);
        }

        // trailing unavailable days are cut off the mask
        int firstFalseDoubleSchedule = 0;
        // Counts false flags from the end: for the flags T,F,T,F,F the count is 2, so the returned
        // mask keeps the first three days. An all-false schedule yields an empty array.
        for (int i = schedule2first.length - 1; i >= 0 && !schedule2first[i]; i--) {
            firstFalseDoubleSchedule++;
        }

        boolean[] inPeriodSchedule = new boolean[schedule2first.length - firstFalseDoubleSchedule];
        System.arraycopy(schedule2first, 0, inPeriodSchedule, 0, inPeriodSchedule.length);
        return inPeriodSchedule;
    }

    private boolean checkDay(long[] schedule, int day) {
        if (schedule == null || day < 0) return false;
        int arrayIndex = day / BIT_COUNT;
        if (arrayIndex >= schedule.length) return false;
        // Operator precedence makes this 1L << (day % 32), so day 37 checks bit 5 of schedule[1].
        long mask = 1L << day % BIT_COUNT;
        return (schedule[arrayIndex] & mask) != 0;
    }

    @Override
    public void selectDay(Date date) {
        // Fixed arguments 0, 24 and true are passed because time selection is hidden on this
        // screen. The stored schedule response and selected train are then cleared, so nothing
        // from an earlier search carries over to the trip list.
        scheduleSearchParams.setDate(date, ScheduleSearchParams.DEFAULT_TIME_FROM, ScheduleSearchParams.DEFAULT_TIME_TO, true);
        newOrderParams.setScheduleResponse(null);
        newOrderParams.setSelectedTrain(null);
        router.newScreenChain("trip_list_screen");
    }

    /**
     * Time selection is hidden in onViewAttach, and these callbacks do nothing.
     */
    @Override
    public void showTimeSelection() { }

    @Override
    public void hideTimeSelection() { }

    @Override
    public void onFirstViewAttach() { }

    @Override
    public void changeTimeRange(int startHour, int endHour) { }

    @Override
    public void onDestroy() { }
}
