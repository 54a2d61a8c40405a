/*
 * Loads full details for the train or transfer pair the user picked, writes the results into the
 * shared NewOrderParams and ScheduleSearchParams, and then routes on to the next booking step. A
 * direct trip goes through trainService and is followed by a best-seats load; a trip with
 * transfers goes through TrainTransferDetailsRequestDelegate. Both paths show progress on
 * subscribe, send success through handleResponse and proceedNextScreen, and send failures through
 * handleRequestError. setRouter and setInitParams must be called before the view attaches, and
 * onDestroy disposes every subscription held in disposables.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.details;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.torbetra.analytics.api.UserWay;
import ru.torbetra.checkout.solution.MtpConfig;
import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.train.core.api.City;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.api.schedule.item.change.ChangeSegment;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.transfers.TransferFullBuffer;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.TrainWizardUtilsKt;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.analytics.userway.event.TrainErrorShownUserWayEvent;
import ru.torbetra.train.wizard.navigator.Router;

import timber.log.Timber;

public class RequestTrainDetailsPresenter implements RequestTrainDetailsContract.Presenter {
    /**
     * A best-seats load that takes longer than this is cut off and treated as finished, so it can
     * delay navigation by at most five seconds.
     */
    private static final int BEST_SEATS_TIMEOUT_SECONDS = 5;

    private final RequestTrainDetailsContract.View view;
    private final RxSchedulers rxSchedulers;
    private final ScheduleSearchParams scheduleSearchParams;
    private final TrainService trainService;
    private final NewOrderParams newOrderParams;
    private final PassengersRepo<Passenger> passengersRepo;
    private final BestSeatsRepository bestSeatsRepository;
    private final ResourceManager resourceManager;
    private final AuthorizationManipulator authorizationManipulator;
    /**
     * Collects every request subscription so that onDestroy can dispose them all and no callback
     * reaches the view afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TrainTransferDetailsRequestDelegate transferDetailsRequestDelegate;
    private final MtpConfigHolder mtpConfigHolder;
    private final SearchIdProvider searchIdProvider;

    private Router router;
    /**
     * Set before onViewAttach. Its segments feed the requests and the error analytics, and its
     * new-feed flag gates the reference and date merges.
     */
    private RequestTrainDetailsContract.InitParams initParams;

    public RequestTrainDetailsPresenter(RequestTrainDetailsContract.View view,
                                        RxSchedulers rxSchedulers,
                                        TrainService trainService,
                                        ScheduleSearchParams scheduleSearchParams,
                                        NewOrderParams newOrderParams,
                                        ResourceManager resourceManager,
                                        PassengersRepo<Passenger> passengersRepo,
                                        AuthorizationManipulator authorizationManipulator,
                                        BestSeatsRepository bestSeatsRepository,
                                        TrainTransferDetailsRequestDelegate transferDetailsRequestDelegate,
                                        MtpConfigHolder mtpConfigHolder,
                                        SearchIdProvider searchIdProvider
    ) {
        this.view = view;
        this.rxSchedulers = rxSchedulers;
        this.trainService = trainService;
        this.scheduleSearchParams = scheduleSearchParams;
        this.newOrderParams = newOrderParams;
        this.resourceManager = resourceManager;
        this.passengersRepo = passengersRepo;
        this.authorizationManipulator = authorizationManipulator;
        this.bestSeatsRepository = bestSeatsRepository;
        this.transferDetailsRequestDelegate = transferDetailsRequestDelegate;
        this.mtpConfigHolder = mtpConfigHolder;
        this.searchIdProvider = searchIdProvider;

        Timber.d("new RequestTrainDetailsPresenter");
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(RequestTrainDetailsContract.InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    /**
     * Stops the progress animation first, then goes to the main screen instead of simply exiting
     * this one.
     */
    @Override
    public void onBackPressed() {
        view.cancelAnimation();
        router.navigateTo("main_screen");
    }

    /**
     * Reruns a request after a connection failure. Unlike onViewAttach, a transfer trip is always
     * requested here regardless of the new-feed flag, and saved passengers are not reloaded.
     */
    @Override
    public void onRequestButtonPressed() {
        if (initParams.getHasTransfers()) {
            requestDetailsForWithTransfers(initParams);
        } else {
            requestDetailsForDirectWithBestSeats(initParams);
        }
    }

    @Override
    public void onViewAttach() {
        view.bindRoute(
                scheduleSearchParams.getUnclearDepartureStation(),
                scheduleSearchParams.getUnclearArrivalStation(),
                scheduleSearchParams.getDate()
        );
        view.showMessage(BaseProgressContract.MessageType.EMPTY);
        // A transfer trip from outside the new feed already has its details in NewOrderParams, so
        // they are applied at once and navigation happens without a request.
        if (initParams.getHasTransfers()) {
            if (initParams.isFromNewFeed()) {
                requestDetailsForWithTransfers(initParams);
            } else {
                handleResponse(newOrderParams.getSelectedTrain());
                proceedNextScreen();
            }
        } else {
            requestDetailsForDirectWithBestSeats(initParams);
            // Saved passengers are checked only for a logged-in user, and the null checks let the
            // presenter be built without these two collaborators. The result only sets a flag and
            // does not hold up navigation.
            if (authorizationManipulator != null && passengersRepo != null && authorizationManipulator.isLoggedIn()) {
                loadSavedPassengers();
            }
        }
    }

    @Override
    public void onFirstViewAttach() {}

    private void requestDetailsForDirectWithBestSeats(RequestTrainDetailsContract.InitParams initParams) {
        Timber.d("DetailsRequestForDirect");
        // One chain does both steps. The details response is applied in doOnNext, then
        // observeOn(Schedulers.io()) moves the best-seats load off the delivering thread, and the
        // final result is observed on the main thread before navigating. The best-seats step has a
        // timeout fallback and onErrorComplete, so only a failed details request reaches
        // handleRequestError.
        disposables.add(
                trainService
                        .details(new DetailsRequest(
                                initParams.getFirstSegment().getDepartureStation(),
                                initParams.getFirstSegment().getArrivalStation(),
                                initParams.getFirstSegment().getTrainNumber(),
                                initParams.getFirstSegment().getDepartureDate(),
                                initParams.getFirstSegment().getDepartureTime()
                        ))
                        .compose(rxSchedulers.applySchedulers())
                        .doOnSubscribe(d -> showRequestProgress())
                        .doOnNext(response -> {
                            Timber.i("DetailsRequestForDirect success");
                            view.animate(BaseProgressContract.AnimationState.FINISH);
                            handleResponse(response);
                        })
                        .observeOn(Schedulers.io())
                        .flatMapCompletable(response -> {
                            // Skipped for a transfer order, in which case the chain completes
                            // right after the details step.
                            if (needToLoadBestSeatsInfo()) {
                                return bestSeatsRepository.loadBestSeats()
                                        .timeout(BEST_SEATS_TIMEOUT_SECONDS, TimeUnit.SECONDS, Completable.complete())
                                        .onErrorComplete();
                            } else {
                                return Completable.complete();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // Runs only after both the details step and the best-seats step have
                            // completed.
                            view.animate(BaseProgressContract.AnimationState.FINISH);
                            proceedNextScreen();
                        }, throwable -> {
                            Timber.e("DetailsRequestForDirect Error: %s", throwable.getMessage());
                            handleRequestError(throwable, R.string.error);
                        })
        );
    }


    private void requestDetailsForWithTransfers(RequestTrainDetailsContract.InitParams initParams) {
        Timber.d("requestDetailsForTransfers");
        // The delegate supplies the details of both legs in one emission; this chain sets no
        // schedulers of its own.
        Disposable d = transferDetailsRequestDelegate.requestDetailsForWithTransfers(initParams)
                .doOnSubscribe((sub) -> showRequestProgress())
                .subscribe(transferDetailsList -> {
                    Timber.i("DetailsForTransfers success");
                    view.animate(BaseProgressContract.AnimationState.FINISH);
                    // The list is written into NewOrderParams before handleResponse reads the
                    // selected train back from there.
                    TrainWizardUtilsKt.setTransfer(newOrderParams,transferDetailsList);
                    handleResponse(newOrderParams.getSelectedTrain());
                    TransferFullBuffer buffer = transferDetailsList.getTransferFullBuffer();
                    ChangeItem changes = newOrderParams.getChangeItem();
                    // Each change segment takes the departure and arrival times from its own leg's
                    // details: the first leg from buffer.getFirst() and the second from
                    // getSecond(). This happens only for new-feed trips.
                    updateChangeSegmentDateTimeFromDetails(changes.getFirstSegment(), buffer.getFirst());
                    updateChangeSegmentDateTimeFromDetails(changes.getSecondSegment(), buffer.getSecond());
                    proceedNextScreen();
                }, throwable -> {
                    Timber.e("DetailsForTransfers Error: %s", throwable.getMessage());
                    handleRequestError(throwable, R.string.error);
                });
        disposables.add(d);
    }



    /**
     * Both the OK button and cancelling the dialog finish the hosting activity, so the user leaves
     * the whole flow rather than returning to this screen. The view is cast to Fragment for its
     * context and activity, so the view must be a Fragment.
     */
    private void showErrorForEmp(ErrorResponse errorResponse) {
        DialogInterface.OnClickListener okListener = (dialog, which) -> {
            ((Fragment) view).getActivity().finish();
        };
        DialogInterface.OnCancelListener cancelListener = (dialog) -> {
            ((Fragment) view).getActivity().finish();
        };
        new AlertDialog.Builder(((Fragment) view).getContext())
                .setTitle(resourceManager.getString(R.string.error))
                .setMessage(errorResponse.getUserMessage())
                .setPositiveButton(R.string.ok, okListener)
                .setOnCancelListener(cancelListener)
                .create()
                .show();
    }

    /**
     * Applies one details result to the shared order and search state. Alerts are stored and
     * references are merged; for a direct trip the result also becomes the selected train, while
     * for a transfer both stored legs are merged instead.
     */
    private void handleResponse(InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> invokeResult) {
        DetailsResponse response = invokeResult.getData();
        newOrderParams.setAlerts(response.getAlerts());
        DetailsReferencesData references = invokeResult.getReferences();
        if (newOrderParams.isTransfer()) {
            updateScheduleReferencesFromDetails(newOrderParams.getSelectedTrainOne());
            updateScheduleReferencesFromDetails(newOrderParams.getSelectedTrainTwo());
        } else {
            newOrderParams.setSelectedTrain(invokeResult);
            updateScheduleReferencesFromDetails(invokeResult);
        }
        // A missing or not-known departure or arrival station is replaced by the trip's own
        // station code, named through the details references. For example, a null departure
        // station becomes a Station built from getTripDepartureStationCode() and that station's
        // search name.
        if (scheduleSearchParams.getDepartureStation() == null || !scheduleSearchParams.getDepartureStation().isKnownStation()) {
            String stationCode = response.getTripDepartureStationCode();
            ru.torbetra.train.core.api.Station station = references.getStationByCode(stationCode);
            scheduleSearchParams.setDepartureStation(new Station(stationCode, station.getSearchName()));
        }
        if (scheduleSearchParams.getArrivalStation() == null || !scheduleSearchParams.getArrivalStation().isKnownStation()) {
            String stationCode = response.getTripArrivalStationCode();
            ru.torbetra.train.core.api.Station station = references.getStationByCode(stationCode);
            scheduleSearchParams.setArrivalStation(new Station(stationCode, station.getSearchName()));
        }

        // The search date is always overwritten with the train's actual departure, whatever date
        // was searched.
        scheduleSearchParams.setDate(new Date(response.getDepartureDatetime().getTimestamp()));
    }

    private void proceedNextScreen() {
        // Unless both a schedule response and a selected train are stored, a fresh chain starts at
        // the trip list. Otherwise this screen is replaced by service package selection, passing
        // the preselected car type, or an empty string when none is set.
        if (newOrderParams.getScheduleResponse() == null || newOrderParams.getSelectedTrain() == null) {
            router.newScreenChain("trip_list_screen");
        } else {
            router.replaceScreen("service_package_selection_screen", newOrderParams.getPreselectedCarType() != null ? newOrderParams.getPreselectedCarType() : "");
        }
    }

    private void updateChangeSegmentDateTimeFromDetails(ChangeSegment changeSegment, InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> details) {
        // Legs keep their existing times unless the trip came from the new feed.
        if (!initParams.isFromNewFeed()) {
            return;
        }
        changeSegment.setDepartureDatetime(details.getData().getDepartureDatetime());
        changeSegment.setArrivalDatetime(details.getData().getArrivalDatetime());
    }

    private void showRequestProgress() {
        view.showMessage(BaseProgressContract.MessageType.DETAILS_SEARCH_IN_PROGRESS);
        view.animate(BaseProgressContract.AnimationState.START);
    }

    private void updateScheduleReferencesFromDetails(InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> invokeResult) {
        // Only new-feed trips merge references, and they need a schedule response already stored
        // in NewOrderParams.
        if (!initParams.isFromNewFeed()) {
            return;
        }
        ScheduleReferencesData references = newOrderParams.getScheduleResponse().getReferences();

        // The merged list is the details list with the schedule entries appended. It is built by
        // adding to the details references' own list and then setting that list on the schedule
        // references, so entries found in both sources appear twice.
        List citiesFromDetails = invokeResult.getReferences().getCities();
        List<City> citiesFromSchedule = references.getCities();
        if (citiesFromSchedule != null) {
            citiesFromDetails.addAll(citiesFromSchedule);
        }
        references.setCities(citiesFromDetails);

        List stationsFromDetails = invokeResult.getReferences().getStations();
        List<ru.torbetra.train.core.api.Station> stationsFromSchedule = references.getStations();
        if (stationsFromSchedule != null) {
            stationsFromDetails.addAll(stationsFromSchedule);
        }
        references.setStations(stationsFromDetails);
    }

    private Boolean needToLoadBestSeatsInfo() {
        return !newOrderParams.isTransfer();
    }

    /**
     * Records whether the logged-in user has at least one saved passenger; a failed load counts as
     * none.
     */
    private void loadSavedPassengers() {
        disposables.add(
                passengersRepo.getPassengers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                passengers -> {
                                    newOrderParams.setIsUserWithSavedPassengers(!passengers.isEmpty());
                                },
                                throwable -> {
                                    newOrderParams.setIsUserWithSavedPassengers(false);
                                    throwable.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Splits failures in two. An ErrorResponse from the server is reported, stops the animation
     * and leaves the screen. Any other throwable is treated as lost connectivity and keeps the
     * user here with the FAIL animation and the NO_CONNECTION message, from which
     * onRequestButtonPressed can retry. Both branches send a user-way event, and
     * extraAnalyticsParams is null when no config is held.
     */
    private void handleRequestError(Throwable throwable, @StringRes int title) {
        MtpConfig mtpConfig = mtpConfigHolder.getMtpConfig();
        String searchId = searchIdProvider.getSearchId();
        Map extraAnalyticsParams = mtpConfig != null ? mtpConfig.getExtraAnalyticsParams() : null;
        if (throwable instanceof ErrorResponse) {
            TrainErrorShownUserWayEvent.ErrorType errorType = TrainErrorShownUserWayEvent.ErrorType.Companion.getByErrorCode(((ErrorResponse) throwable).getErrorCode());
            AnalyticsTrain.Companion.sendEvent(Event.ScheduleScreen.DetailsError.create(((ErrorResponse) throwable).getErrorCode(), ((ErrorResponse) throwable).getUserMessage()));
            // The reported route runs from the first segment's departure to the last segment's
            // arrival, so a transfer trip is logged as the whole journey.
            UserWay.INSTANCE.send(new TrainErrorShownUserWayEvent(extraAnalyticsParams, searchId, errorType,
                    initParams.getFirstSegment().getDepartureStation(),
                    initParams.getLastSegment().getArrivalStation(),
                    initParams.getFirstSegment().getDepartureDate()
                    )
            );
            view.cancelAnimation();
            // In the isPtt case the error is shown in a dialog that finishes the activity;
            // otherwise the router exits with the title and the server's user message.
            if (AppInfoExtKt.isPtt(((Fragment) view).getContext())) {
                showErrorForEmp((ErrorResponse) throwable);
            } else {
                router.exitWithMessage(resourceManager.getString(title), ((ErrorResponse) throwable).getUserMessage());
            }
        } else {
            UserWay.INSTANCE.send(new TrainErrorShownUserWayEvent(extraAnalyticsParams, searchId,
                    TrainErrorShownUserWayEvent.ErrorType.NO_INTERNET,
                    initParams.getFirstSegment().getDepartureStation(),
                    initParams.getLastSegment().getArrivalStation(),
                    initParams.getFirstSegment().getDepartureDate()
            ));
            view.animate(BaseProgressContract.AnimationState.FAIL);
            view.showMessage(BaseProgressContract.MessageType.NO_CONNECTION);
        }
    }
}
