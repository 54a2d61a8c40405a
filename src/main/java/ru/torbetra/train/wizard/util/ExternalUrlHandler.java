/*
 * Turns a custom-scheme deep link into navigation inside the train wizard. handleUri checks the
 * scheme, reads the station numbers, date, time and train from the query, and turns the date into
 * a Date. It then looks up both stations at once through StationRepository. When the lookup
 * finishes, handleCommand routes on the URI path to one of three screens. Every route first writes
 * the stations and date into the shared ScheduleSearchParams and clears NewOrderParams, so
 * setRouter must be called before links can be handled.
 */
package ru.torbetra.train.wizard.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.torbetra.core.RxOrFlowOptional;
import ru.torbetra.train.core.api.common.TimeType;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.TrainWizardActivity;
import ru.torbetra.train.wizard.TrainWizardScreenArguments;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;
import ru.torbetra.train.wizard.navigator.Router;

public class ExternalUrlHandler {

    private static final String DATE_YESTERDAY = "yesterday";
    private static final String DATE_TOMORROW = "tomorrow";

    private static final String KEY_FROM = "from";
    private static final String KEY_TO = "to";
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    private static final String KEY_TRAIN = "train";

    private static final String COMMAND_SCHEDULE_SCREEN = "/scheduleScreen";
    private static final String COMMAND_SERVICE_PACKAGE_SCREEN = "/servicePackageScreen";
    private static final String COMMAND_MAIN_SCREEN = "/mainScreen";

    /**
     * Parses absolute dates such as the "date" query value; the parsed Date is midnight of that
     * day in the device time zone.
     */
    private final SimpleDateFormat URL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static final String URL_SCHEME = "tutupoezdaapp";

    private final RxSchedulers rxSchedulers;
    private final StationRepository stationRepository;
    private final Context context;
    private final NewOrderParams newOrderParams;
    private final ScheduleSearchParams scheduleSearchParams;
    /**
     * Holds the station-lookup subscriptions started by handleUri.
     */
    private CompositeDisposable compositeDisposable;
    private Router router;

    public ExternalUrlHandler(RxSchedulers rxSchedulers, ScheduleSearchParams scheduleSearchParams,
                              NewOrderParams newOrderParams, StationRepository stationRepository, Context context) {
        compositeDisposable = new CompositeDisposable();

        this.rxSchedulers = rxSchedulers;

        this.scheduleSearchParams = scheduleSearchParams;
        this.newOrderParams = newOrderParams;
        this.stationRepository = stationRepository;
        this.context = context;
    }

    public void setRouter(Router router) {
        this.router = router;
    }

    /**
     * Does nothing without a router, so links that arrive before setRouter are dropped. Otherwise
     * the main screen becomes root at once, before the asynchronous station lookup, so the user
     * always lands somewhere even if the path matches no command.
     */
    public void handleUri(Uri uri) {
        if (uri == null || !uri.getScheme().equals(URL_SCHEME) || router == null) {
            return;
        }

        router.newRootScreen("main_screen");

        String urlQuery = uri.getPath();

        String fromNumber = uri.getQueryParameter(KEY_FROM);
        String toNumber = uri.getQueryParameter(KEY_TO);
        String dateString = uri.getQueryParameter(KEY_DATE);
        String timeString = uri.getQueryParameter(KEY_TIME);
        String trainNumber = uri.getQueryParameter(KEY_TRAIN);

        Date date = null;
        // Relative keywords are counted from midnight of the current day; for example, "tomorrow"
        // clears the hour, minute, second and millisecond of now and adds one day. Any other value
        // is parsed as yyyy-MM-dd, and a parse failure leaves date null.
        if (dateString != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            switch (dateString) {
                case DATE_YESTERDAY:
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    date = calendar.getTime();
                    break;
                case DATE_TOMORROW:
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    date = calendar.getTime();
                    break;
                default:
                    try {
                        date = URL_DATE_FORMAT.parse(dateString);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // The lambda below needs an effectively final copy, because date is reassigned above.
        Date finalDate = date;
        // Zip waits for both lookups and pairs them in a StationsContainer; a missing or unknown
        // station number becomes a null station, not an error. Errors are only printed.
        compositeDisposable.add(Observable.zip(
                stationRepository.getByNumber(fromNumber),
                stationRepository.getByNumber(toNumber),
                StationsContainer::new)
                .compose(rxSchedulers.applySchedulers())
                .subscribe(result ->
                        handleCommand(urlQuery, result.stationFrom, result.stationTo, finalDate, timeString, trainNumber),
                        Throwable::printStackTrace));
    }

    private void handleCommand(String query, Station stationFrom, Station stationTo, Date date, String timeString,
                               String trainNumber) {
        // Only the URI path selects the screen; a null path or an unknown one ends here, leaving
        // just the root reset done in handleUri.
        if (query == null) {
            return;
        }
        switch (query) {
            case COMMAND_MAIN_SCREEN:
                openMainScreen(stationFrom, stationTo, date);
                break;
            case COMMAND_SCHEDULE_SCREEN:
                openTrainListScreen(stationFrom, stationTo, date);
                break;
            case COMMAND_SERVICE_PACKAGE_SCREEN:
                openPackageSelectionScreen(stationFrom, stationTo, date, trainNumber, timeString);
                break;
        }
    }

    /**
     * The wizard activity starts only when both stations, the date and the train are all known.
     * With only the two stations it falls back to the trip list, and with less it stays on the
     * main screen.
     */
    private void openPackageSelectionScreen(Station stationFrom, Station stationTo, Date date, String trainId, String timeString) {
        openMainScreen(stationFrom, stationTo, date);
        if (stationFrom != null && stationTo != null && date != null && trainId != null) {
            Intent intent = TrainWizardActivity.getStartIntent(context,
                    getWizardScreenArguments(stationFrom, stationTo, date, trainId),
                    null, null, null, null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (stationFrom != null && stationTo != null) {
            if (router != null) {
                router.navigateTo("trip_list_screen");
            }
        }
    }

    /**
     * Expects non-null stations and date, which the caller has checked. The single segment uses
     * trainId for both train fields.
     */
    private TrainWizardScreenArguments getWizardScreenArguments(Station stationFrom, Station stationTo, Date date, String trainId) {
        TrainDateTime departureDate = new TrainDateTime();
        // timestamp is in seconds
        departureDate.setTimestamp(date.getTime() / 1000);
        departureDate.setTimeType(TimeType.MOSCOW);
        // The time zone is fixed to Moscow time whatever the device zone is.
        departureDate.setTimeZone("UTC+0300");
        List<TrainWizardScreenArguments.SegmentData> tripSegments = new ArrayList<>();
        tripSegments.add(
                new TrainWizardScreenArguments.SegmentData(stationFrom.getNumber(), stationTo.getNumber(), departureDate, trainId, trainId));
        return new TrainWizardScreenArguments(tripSegments, Collections.emptyList(), "",
                stationFrom.getName(), stationTo.getName(), "", "", false, true);
    }

    /**
     * Both stations must be resolved before the trip list opens; a missing date alone does not
     * block it.
     */
    private void openTrainListScreen(Station stationFrom, Station stationTo, Date date) {
        openMainScreen(stationFrom, stationTo, date);
        if (stationFrom != null && stationTo != null) {
            if (router != null) {
                router.navigateTo("trip_list_screen");
            }
        }
    }

    /**
     * Without a router nothing changes, not even the search parameters.
     */
    private void openMainScreen(Station stationFrom, Station stationTo, Date date) {
        if (router != null) {
            // Clearing the old schedule and train keeps results from an earlier search from
            // showing for the new link's stations.
            newOrderParams.setScheduleResponse(null);
            newOrderParams.setSelectedTrain(null);
            scheduleSearchParams.setDepartureStation(stationFrom);
            scheduleSearchParams.setArrivalStation(stationTo);
            scheduleSearchParams.setDate(date);
            router.newRootScreen("main_screen");
        }
    }

    @SuppressWarnings("WeakerAccess")
    private static class StationsContainer {

        private Station stationFrom;
        private Station stationTo;

        /**
         * The stations are whatever getValue returns, possibly null, and the open methods check
         * for null.
         */
        public StationsContainer(RxOrFlowOptional<Station> stationFrom, RxOrFlowOptional<Station> stationTo) {
            this.stationFrom = stationFrom.getValue();
            this.stationTo = stationTo.getValue();
        }
    }
}
