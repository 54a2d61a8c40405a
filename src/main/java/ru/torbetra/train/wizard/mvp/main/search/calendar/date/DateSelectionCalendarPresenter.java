/*
 * Lets the user pick a travel date and an hour range, and writes both into the shared
 * ScheduleSearchParams. On attach it draws a calendar from one year back to one year ahead, with
 * an all-true array of availableDays + 1 flags. The period comes from InitParams or, when unset, a
 * default of 89 that is replaced when the server returns the sale period for the chosen stations.
 * Every DATE notification from ScheduleSearchParams is passed to the view, and InitParams decides
 * what a picked day leads to.
 */
package ru.torbetra.train.wizard.mvp.main.search.calendar.date;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.sale.period.SalePeriodRequest;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.mvp.main.search.calendar.CalendarContract;
import ru.torbetra.train.wizard.navigator.Router;

public class DateSelectionCalendarPresenter implements DateSelectionCalendarContract.Presenter {

    /**
     * The fallback sale period, shown until requestAvailableDays returns; for example, 89 gives an
     * array of 90 active flags.
     */
    public static final int DEFAULT_AVAILABLE_DAYS = 89;
    /**
     * Hour bounds of 0 to 24 cover a whole day, and selectDay resets the range to them.
     */
    public static final int MIN_TIME = 0;
    public static final int MAX_TIME = 24;

    /**
     * Years added on each side of today to form the calendar's minimum and maximum dates.
     */
    static final int TIME_MARGIN_YEARS = 1;

    private final CalendarContract.View view;

    public final ScheduleSearchParams scheduleSearchParams;
    private final NewOrderParams newOrderParams;
    private final TrainService trainService;
    private final RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;

    private CompositeDisposable compositeSubscription;
    private Router router;
    private InitParams initParams = new InitParams();

    /**
     * True while the time selector is open; onBackPressed closes it first instead of leaving the
     * screen.
     */
    boolean showingTimeSelector;

    public int availableDays;

    public DateSelectionCalendarPresenter(final CalendarContract.View view,
                                          final ScheduleSearchParams scheduleSearchParams,
                                          final NewOrderParams newOrderParams,
                                          final TrainService trainService,
                                          final RxSchedulers rxSchedulers,
                                          final ResourceManager resourceManager) {
        this.view = view;
        this.scheduleSearchParams = scheduleSearchParams;
        this.newOrderParams = newOrderParams;
        this.trainService = trainService;
        this.rxSchedulers = rxSchedulers;
        this.resourceManager = resourceManager;
        compositeSubscription = new CompositeDisposable();
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams params) {
        initParams = params;
    }

    @Override
    public void onFirstViewAttach() {
        // The flag tells analytics whether the calendar was opened with ACTION_NOTHING as the
        // follow-up action.
        AnalyticsTrain.Companion.sendEvent(Event.MainCalendarScreen.Show.create(initParams.actionAfterSelection == InitParams.ACTION_NOTHING));
        subscribeForDateUpdates();
    }

    @Override
    public void onViewAttach() {
        view.showTimeSelectorButton();
        view.hideTimeSelector();
        view.setTitle(resourceManager.getString(R.string.select_date_calendar_title));
        // A period supplied by the caller skips the network. Otherwise the default is drawn at
        // once and then refined by the request.
        if (initParams.availableDays != InitParams.INVALID_AVAILABLE_DAYS) {
            initCalendarView(initParams.availableDays);
        } else {
            initCalendarView(DEFAULT_AVAILABLE_DAYS);
            requestAvailableDays();
        }
    }

    @Override
    public void onSectionAttach() {
        // A section attach runs both hooks in order, so each one sends the show event and adds
        // another date subscription.
        onFirstViewAttach();
        onViewAttach();
    }

    @Override
    public void onDestroy() {
        compositeSubscription.dispose();
    }

    private void requestAvailableDays() {
        final Station arrivalStation = scheduleSearchParams.getArrivalStation();
        final Station departureStation = scheduleSearchParams.getDepartureStation();

        // The request needs both stations known. Otherwise the current period stays and no error
        // is shown, and request failures are only printed.
        if (arrivalStation != null && arrivalStation.isKnownStation()
                && departureStation != null && departureStation.isKnownStation()) {
            compositeSubscription.add(trainService.salePeriod(
                    new SalePeriodRequest(departureStation.getNumber(), arrivalStation.getNumber()))
                    .compose(rxSchedulers.applySchedulers())
                    .subscribe(result -> updateCalendarView(result.getData().getSalePeriod()),
                            Throwable::printStackTrace));
        }
    }

    private void subscribeForDateUpdates() {
        compositeSubscription.add(scheduleSearchParams.getObservable().subscribe(notification -> {
            if (ScheduleSearchParams.ScheduleSearchParamName.DATE.equals(notification.getUpdatedParamName())) {
                view.setSelectedDay(notification.getParams().getDate());
            }
        }, Throwable::printStackTrace));
    }

    private void initCalendarView(int availableDays) {
        this.availableDays = availableDays;
        scheduleSearchParams.setSalePeriod(availableDays);

        final Calendar currentTime = Calendar.getInstance();
        final Date currentDate = currentTime.getTime();

        // For example, availableDays 89 gives 90 flags, all true. Both bounds come from one
        // Calendar instance: today minus one year, then two years added to that, which lands one
        // year after today.
        boolean[] activeDays = new boolean[availableDays + 1];
        Arrays.fill(activeDays, true);

        currentTime.add(Calendar.YEAR, -TIME_MARGIN_YEARS);
        final Date minDate = currentTime.getTime();

        currentTime.add(Calendar.YEAR, 2 * TIME_MARGIN_YEARS);
        final Date maxDate = currentTime.getTime();

        view.showCalendar(minDate, maxDate, currentDate, activeDays);
        // Drawing closes the time selector and restores the selected day from the search params.
        hideTimeSelection();

        view.setSelectedDay(scheduleSearchParams.getDate());
    }

    /**
     * Unlike initCalendarView, this keeps the existing bounds and selection and only refreshes the
     * current date and active flags.
     */
    private void updateCalendarView(int availableDays) {
        this.availableDays = availableDays;
        scheduleSearchParams.setSalePeriod(availableDays);

        final Date currentDate = Calendar.getInstance().getTime();

        boolean[] activeDays = new boolean[availableDays + 1];
        Arrays.fill(activeDays, true);

        view.updateCalendar(currentDate, activeDays);
    }

    @Override
    public void selectDay(final Date day) {
        // Picking a day always resets the hour range to the full 0 to 24. The event carries the
        // day as epoch milliseconds, or null when no day is given.
        scheduleSearchParams.setDate(day, MIN_TIME, MAX_TIME, true);
        AnalyticsTrain.Companion.sendEvent(Event.MainCalendarScreen.Choice.create(initParams.actionAfterSelection == InitParams.ACTION_NOTHING, day == null ? null : day.getTime()));
        view.setSelectedDay(day);
        // ACTION_EXIT leaves the calendar. ACTION_REQUEST_SCHEDULE_AFTER_SELECT clears the
        // previous schedule and selected train before opening the trip list chain. ACTION_NOTHING
        // matches no case, so the calendar stays open. Both leaving branches need router to be
        // set.
        switch (initParams.actionAfterSelection) {
            case InitParams.ACTION_EXIT:
                AnalyticsTrain.Companion.sendEvent(Event.MainScreen.ChoiceTripDateFrom.create(day.getTime()));
                router.exit();
                break;
            case InitParams.ACTION_REQUEST_SCHEDULE_AFTER_SELECT:
                newOrderParams.setScheduleResponse(null);
                newOrderParams.setSelectedTrain(null);
                router.newScreenChain("trip_list_screen");
                break;
        }
    }

    @Override
    public void showTimeSelection() {
        showingTimeSelector = true;
        view.showTimeSelector(scheduleSearchParams.getTimeFrom(), scheduleSearchParams.getTimeTo());
    }

    @Override
    public void changeTimeRange(int timeFrom, int timeTo) {
        // A range outside 0 to 24 or reversed, such as 18 to 9, is ignored with no param change
        // and no analytics, but the selector still closes. Equal bounds such as 9 to 9 pass.
        if (timeFrom >= MIN_TIME && timeFrom <= MAX_TIME && timeTo >= MIN_TIME && timeTo <= MAX_TIME &&
                timeFrom <= timeTo) {
            scheduleSearchParams.setDate(scheduleSearchParams.getDate(), timeFrom, timeTo, true);
            AnalyticsTrain.Companion.sendEvent(Event.MainCalendarScreen.ChoiceTimeRange.create(initParams.actionAfterSelection == InitParams.ACTION_NOTHING, timeFrom, timeTo));
        }

        hideTimeSelection();
    }

    @Override
    public void hideTimeSelection() {
        showingTimeSelector = false;
        view.hideTimeSelector();
    }

    @Override
    public void onBackPressed() {
        if (showingTimeSelector) {
            hideTimeSelection();
        } else {
            AnalyticsTrain.Companion.sendEvent(Event.MainCalendarScreen.Cancel);
            router.exit();
        }
    }

    /**
     * Start options. INVALID_AVAILABLE_DAYS (-1) marks that no sale period was supplied. The
     * no-argument constructor defaults to ACTION_EXIT, which the presenter also uses when
     * setInitParams is never called.
     */
    public static class InitParams {
        public static final int ACTION_EXIT = 0;
        public static final int ACTION_REQUEST_SCHEDULE_AFTER_SELECT = 1;
        public static final int ACTION_NOTHING = 2;

        private static final int INVALID_AVAILABLE_DAYS = -1;

        private int availableDays;
        private int actionAfterSelection;

        public InitParams() {
            availableDays = INVALID_AVAILABLE_DAYS;
            actionAfterSelection = ACTION_EXIT;
        }

        public InitParams(int actionAfterSelection) {
            availableDays = INVALID_AVAILABLE_DAYS;
            this.actionAfterSelection = actionAfterSelection;
        }

        public InitParams(int availableDays, int actionAfterSelection) {
            this.availableDays = availableDays;
            this.actionAfterSelection = actionAfterSelection;
        }

        public int getActionAfterSelection() {
            return actionAfterSelection;
        }
    }
}
