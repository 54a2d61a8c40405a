/*
 * Loads and shows one train's route. On each view attach it switches to list mode, shows the title
 * and starts the route request, which first looks up a train hash when none was given. Results and
 * errors reach the view through RxSchedulers, and onDestroy disposes the stored subscription.
 * setInitParams must be called before any attach or button handler, because they all read
 * initParams directly. Switching to map or list also sends a user-way event tagged with the train
 * number and search id.
 */
package ru.torbetra.train.wizard.mvp.main.route;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.analytics.api.UserWay;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.route.RouteRequest;
import ru.torbetra.train.core.api.route.RouteResponse;
import ru.torbetra.train.core.api.route.TrainHashRequest;
import ru.torbetra.train.core.api.route.TrainHashResponseKt;
import ru.torbetra.train.core.api.route.TrainHashResponseRoute;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.ui.main.search.route.analytics.userway.event.TrainRouteDisplayingModeChangeUserWayEvent;

import timber.log.Timber;

public class RoutePresenter implements RouteContract.Presenter {

    private final RouteContract.View view;

    private final TrainService trainService;
    private final DateTimeUtils dateTimeUtils;
    private final TextUtils textUtils;
    private final RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;

    /**
     * The router is optional; when it was never set, back presses fall back to view.forceBack().
     */
    private Router router;
    /**
     * Holds the latest route request so that onDestroy can dispose it.
     */
    private Disposable subscription;
    private InitParams initParams;

    public RoutePresenter(RouteContract.View view,
                          TrainService trainService,
                          DateTimeUtils dateTimeUtils,
                          TextUtils textUtils,
                          RxSchedulers rxSchedulers,
                          ResourceManager resourceManager) {
        this.view = view;
        this.trainService = trainService;
        this.dateTimeUtils = dateTimeUtils;
        this.textUtils = textUtils;
        this.rxSchedulers = rxSchedulers;
        this.resourceManager = resourceManager;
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
        // Sends the screen-shown event once per first attach, apart from onViewAttach, which
        // repeats the route request on every attach.
        AnalyticsTrain.Companion.sendEvent(Event.TrainRouteScreen.Show);
    }

    @Override
    public void onViewAttach() {
        // default mode - list
        view.setMode(true);

        // A null departure date gives a null third argument instead of a formatted day of month.
        view.showTitle(
                initParams.trainNumber,
                initParams.trainName,
                initParams.departureDate == null ? null : textUtils.getHumanDayOfMonth(initParams.departureDate));
        // Progress starts hidden; the request's doOnSubscribe hook turns it on again.
        view.showProgress(false);

        requestRoute();
    }

    @Override
    public void onBackPressed() {
        if (router != null) {
            router.exit();
        } else {
            view.forceBack();
        }
    }

    @Override
    public void onMapButtonPressed() {
        sendDisplaydingModeChangedEvent(TrainRouteDisplayingModeChangeUserWayEvent.Mode.MAP);
        view.setMode(false);
    }

    @Override
    public void onListButtonPressed() {
        sendDisplaydingModeChangedEvent(TrainRouteDisplayingModeChangeUserWayEvent.Mode.LIST);
        view.setMode(true);
    }

    @Override
    public void onStationMarkerClick(Station station) {
        view.selectStation(station);
    }

    @Override
    public void onCloseMarkerInfo() {
        view.selectStation(null);
    }


    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    private void requestRoute() {
        // Progress turns on at subscription and off on completion or in the error handler, so both
        // ways of ending hide it. An ErrorResponse shows its own user message. Any other error
        // shows the generic unknown-error text under the same title.
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = requestTrainRoute()
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doOnComplete(() -> view.showProgress(false))
                .subscribe(view::showRoute, e -> {
                    Timber.e("RouteRequest ERROR: %s", e.getMessage());
                    view.showProgress(false);
                    if (e instanceof ErrorResponse) {
                        view.showError(
                                resourceManager.getString(R.string.error),
                                ((ErrorResponse) e).getUserMessage()
                        );
                    } else {
                        view.showError(
                                resourceManager.getString(R.string.error),
                                resourceManager.getString(R.string.unknown_error)
                        );
                    }
                });
    }

    private Observable<InvokeResult<RouteRequest, RouteResponse, StationsReferencesData>> requestTrainRoute() {
        // trainHash must be non-null. A non-empty hash fetches the route directly. An empty hash
        // costs one extra call: getTrainHash requests hashes by train number, date and station
        // numbers, then the response list and train number go to getHashForTrainNumber, whose
        // result is the hash for the route call.
        if (!initParams.trainHash.isEmpty()) {
            return requestTrainRoute(initParams.trainHash);
        } else {
            return getTrainHash()
                    .flatMap(hashResponses -> requestTrainRoute(TrainHashResponseKt.getHashForTrainNumber(hashResponses,
                            initParams.trainNumber)));
        }
    }

    private Observable<List<TrainHashResponseRoute>> getTrainHash() {
        // Sends a request with a single route. The date uses the service's mask in the
        // Europe/Moscow zone, and a missing date is sent as an empty string.
        final List<TrainHashRequest.Route> routes = new ArrayList<>();
        final String departureDateString = initParams.departureDate == null
                ? ""
                : DateTimeUtils.formatDateTimeWithTimezone(initParams.departureDate, trainService.getDateFormatMask(), "Europe/Moscow");
        routes.add(new TrainHashRequest.Route(
                initParams.trainNumber,
                departureDateString,
                initParams.departureNumber,
                initParams.arrivalNumber
        ));
        return trainService.getTrainHash(new TrainHashRequest(routes));
    }

    private Observable<InvokeResult<RouteRequest, RouteResponse, StationsReferencesData>> requestTrainRoute(String trainHash) {
        // Unlike the hash lookup, this date is formatted with no explicit zone, and a missing date
        // is sent as null rather than an empty string.
        final String departureDateString = initParams.departureDate == null
                ? null
                : DateTimeUtils.formatDateTime(initParams.departureDate, trainService.getDateFormatMask());
        return trainService.route(new RouteRequest(
                trainHash,
                initParams.departureNumber,
                initParams.arrivalNumber,
                departureDateString,
                initParams.trainNumber
        ));
    }

    /**
     * Reports a list/map toggle before the view changes mode, using the train number and search id
     * from the start parameters.
     */
    private void sendDisplaydingModeChangedEvent(TrainRouteDisplayingModeChangeUserWayEvent.Mode mode) {
        UserWay.INSTANCE.send(
                new TrainRouteDisplayingModeChangeUserWayEvent(
                        mode,
                        initParams.trainNumber,
                        initParams.userWaySearchId
                )
        );
    }

    /**
     * Start values read by the presenter through these private fields. trainHash may be empty to
     * trigger the hash lookup, and departureDate may be null.
     */
    public static class InitParams {

        private final String trainHash;
        private final String departureNumber;
        private final String arrivalNumber;
        private final TrainDateTime departureDate;
        private final String trainNumber;
        private final String trainName;
        private final String userWaySearchId;

        public InitParams(String trainHash,
                          String departureNumber,
                          String arrivalNumber,
                          TrainDateTime departureDate,
                          String trainNumber,
                          String trainName,
                          String userWaySearchId) {
            this.trainHash = trainHash;
            this.departureNumber = departureNumber;
            this.arrivalNumber = arrivalNumber;
            this.departureDate = departureDate;
            this.trainNumber = trainNumber;
            this.trainName = trainName;
            this.userWaySearchId = userWaySearchId;
        }
    }
}
