/*
 * Drives a progress screen that runs a schedule search and a single-train details lookup in
 * parallel, waits for both, then either opens the service package selection screen or exits with
 * the server's error message. onViewAttach starts the work, and onRequestButtonPressed repeats it
 * after a connection failure. The router and InitParams must be set before the view attaches,
 * because both are dereferenced there and in the result callbacks. Successful results are written
 * in place into the shared ScheduleSearchParams and NewOrderParams objects.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.full;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.details.DetailsRequest;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.schedule.ScheduleRequest;
import ru.torbetra.train.core.api.schedule.ScheduleResponse;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract;
import ru.torbetra.train.wizard.navigator.Router;

import rx.exceptions.Exceptions;

import timber.log.Timber;

public class RequestTrainListAndTrainDetailsPresenter implements RequestTrainListAndTrainDetailsContract.Presenter {

    private final RequestTrainListAndTrainDetailsContract.View view;
    private final RxSchedulers rxSchedulers;
    /**
     * Holds every request subscription. onDestroy disposes it, and in RxJava 2 any subscription
     * added after disposal is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TrainService trainService;
    private final ScheduleSearchParams scheduleSearchParams;
    private final NewOrderParams newOrderParams;
    private final ResourceManager resourceManager;
    private RequestTrainListAndTrainDetailsContract.InitParams initParams;
    private Router router;
    /**
     * Set from the latest combined emission just before handleResponse receives it.
     */
    private ResponseContainer serverResponse;
    private final AbCampaignsManager abCampaignsManager;

    public RequestTrainListAndTrainDetailsPresenter(RequestTrainListAndTrainDetailsContract.View view, RxSchedulers rxSchedulers, TrainService trainService, ScheduleSearchParams scheduleSearchParams, NewOrderParams newOrderParams, ResourceManager resourceManager, AbCampaignsManager abCampaignsManager) {
        this.view = view;
        this.rxSchedulers = rxSchedulers;
        this.trainService = trainService;
        this.scheduleSearchParams = scheduleSearchParams;
        this.newOrderParams = newOrderParams;
        this.resourceManager = resourceManager;

        this.abCampaignsManager = abCampaignsManager;

        Timber.d("new RequestTrainListAndTrainDetailsPresenter");
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(RequestTrainListAndTrainDetailsContract.InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onFirstViewAttach() {
    }

    /**
     * Runs on every attach, not only the first, so each reattach rebinds the header and starts a
     * new request. With the positive strategy the header shows the exact stations from InitParams;
     * otherwise it shows the unclear stations from the search parameters.
     */
    @Override
    public void onViewAttach() {
        view.bindRoute(
                initParams.isPositiveStrategy ? initParams.departureStation : scheduleSearchParams.getUnclearDepartureStation(),
                initParams.isPositiveStrategy ? initParams.arrivalStation : scheduleSearchParams.getUnclearArrivalStation(),
                initParams.departureDate

        );
        // Clears the status text first; doOnSubscribe then replaces it with the in-progress
        // message.
        view.showMessage(BaseProgressContract.MessageType.EMPTY);
        requestListWithDetails();
    }

    private void requestListWithDetails() {
        Timber.d("requestListWithDetails");

        // For the non-positive strategy each station is sent either by number, when known, or by
        // name, when not, and never both. For example, an unmatched typed-in departure yields a
        // name with a null number, while a known one yields a number with a null name.
        String unclearScheduleRequestDepartureStationName = scheduleSearchParams.getUnclearDepartureStation().isKnownStation() ? null : scheduleSearchParams.getUnclearDepartureStation().getName();
        String unclearScheduleRequestArrivalStationName = scheduleSearchParams.getUnclearArrivalStation().isKnownStation() ? null : scheduleSearchParams.getUnclearArrivalStation().getName();
        String unclearScheduleRequestDepartureStationNumber = scheduleSearchParams.getUnclearDepartureStation().isKnownStation() ? scheduleSearchParams.getUnclearDepartureStation().getNumber() : null;
        String unclearScheduleRequestArrivalStationNumber = scheduleSearchParams.getUnclearArrivalStation().isKnownStation() ? scheduleSearchParams.getUnclearArrivalStation().getNumber() : null;

        // zip waits for one item from each request and pairs them into a ResponseContainer. Each
        // side turns a server ErrorResponse into a failed container, so one side's server error
        // does not cancel the other and both outcomes reach handleResponse together. Any other
        // throwable is rethrown, which ends the whole zip in the error callback.
        disposables.add(Observable.zip(
                trainService.schedule(
                        new ScheduleRequest(
                                initParams.isPositiveStrategy ? initParams.departureStation.getName() : unclearScheduleRequestDepartureStationName,
                                initParams.isPositiveStrategy ? initParams.arrivalStation.getName() : unclearScheduleRequestArrivalStationName,
                                initParams.isPositiveStrategy ? initParams.departureStation.getNumber() : unclearScheduleRequestDepartureStationNumber,
                                initParams.isPositiveStrategy ? initParams.arrivalStation.getNumber() : unclearScheduleRequestArrivalStationNumber,
                                initParams.departureDateFormatted,
                                0,
                                24)
                )
                        .map(scheduleResponse -> {
                            // Stores the schedule only if none is stored yet. handleResponse
                            // overwrites it whenever the schedule succeeds, so this early write
                            // matters mainly when the zip fails before handleResponse runs.
                            if (newOrderParams.getScheduleResponse() == null) {
                                newOrderParams.setScheduleResponse(scheduleResponse);
                            }
                            return new ScheduleResponseContainer(scheduleResponse);
                        })
                        .onErrorReturn(throwable -> {
                            // Only a server ErrorResponse becomes a value. Network and other
                            // failures are wrapped and rethrown.
                            if (!(throwable instanceof ErrorResponse)) {
                                throw Exceptions.propagate(throwable);
                            }
                            return new ScheduleResponseContainer((ErrorResponse) throwable);
                        }),
                trainService.details(
                        new DetailsRequest(
                                initParams.departureStation.getNumber(),
                                initParams.arrivalStation.getNumber(),
                                initParams.trainNumber,
                                initParams.departureDateFormatted,
                                initParams.departureTime)
                )
                        .map(DetailsResponseContainer::new)
                        .onErrorReturn(throwable -> {
                            // Same rule as the schedule side: only a server error is kept as a
                            // failed details container.
                            if (!(throwable instanceof ErrorResponse)) {
                                throw Exceptions.propagate(throwable);
                            }
                            return new DetailsResponseContainer((ErrorResponse) throwable);
                        }),
                ResponseContainer::new)
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> {
                    // Runs on each subscription, so every retry resets the message and restarts
                    // the animation.
                    view.showMessage(BaseProgressContract.MessageType.DETAILS_SEARCH_IN_PROGRESS);
                    view.animate(BaseProgressContract.AnimationState.START);
                })
                .subscribe(serverResponse -> {
                            Timber.i("DetailsRequest success");
                            this.serverResponse = serverResponse;
                            // The animation is finished before handleResponse, which may navigate
                            // away.
                            view.animate(BaseProgressContract.AnimationState.FINISH);
                            handleResponse(this.serverResponse);
                        },
                        e -> {
                            Timber.e("DetailsRequest Error: %s", e.getMessage());
                            // A server ErrorResponse closes the screen with its user message. Any
                            // other error, including the rethrown non-server failures, is shown as
                            // no connection, and the screen stays open so onRequestButtonPressed
                            // can retry.
                            if (e instanceof ErrorResponse) {
                                view.cancelAnimation();
                                router.exitWithMessage(resourceManager.getString(R.string.error), ((ErrorResponse) e).getUserMessage());
                            } else {
                                view.animate(BaseProgressContract.AnimationState.FAIL);
                                view.showMessage(BaseProgressContract.MessageType.NO_CONNECTION);
                            }

                        })

        );
    }

    @Override
    public void onRequestButtonPressed() {
        // Starts another request without cancelling earlier ones; those remain in the composite
        // until onDestroy.
        requestListWithDetails();
    }

    /**
     * Checks the schedule result first. A schedule error exits whatever the details result is, and
     * a details error exits only when the schedule succeeded. Only when both succeed are the
     * search parameters filled in and the next screen opened.
     */
    private void handleResponse(ResponseContainer responseContainer) {

        if (responseContainer.scheduleResponseContainer.isSuccess()) {

            // Written before the details check, so a successful schedule is stored even when the
            // details call fails and the screen exits.
            newOrderParams.setScheduleResponse(responseContainer.scheduleResponseContainer.scheduleResponse);
            newOrderParams.setSelectedTrain(responseContainer.detailsResponseContainer.detailsResponse);

            if (responseContainer.detailsResponseContainer.isSuccess()) {

                DetailsResponse detailsResponse = responseContainer.detailsResponseContainer.detailsResponse.getData();
                DetailsReferencesData references = responseContainer.detailsResponseContainer.detailsResponse.getReferences();

                // Fills the departure only when none is set or the set one is unknown. It uses the
                // trip's station code from the details and that code's search name from the
                // details references. The references must contain the code, because the lookup
                // result is dereferenced directly. For example, an unknown typed-in departure is
                // replaced by the trip's code, while a known one is kept.
                if (scheduleSearchParams.getDepartureStation() == null || !scheduleSearchParams.getDepartureStation().isKnownStation()) {
                    String detailsNewDepartureStationCode = detailsResponse.getTripDepartureStationCode();
                    scheduleSearchParams.setDepartureStation(new Station(detailsNewDepartureStationCode, references.getStationByCode(detailsNewDepartureStationCode).getSearchName()));
                }

                // Same rule for arrival, using the trip's arrival code.
                if (scheduleSearchParams.getArrivalStation() == null || !scheduleSearchParams.getArrivalStation().isKnownStation()) {
                    String detailsNewArrivalStationCode = detailsResponse.getTripArrivalStationCode();
                    scheduleSearchParams.setArrivalStation(new Station(detailsNewArrivalStationCode, references.getStationByCode(detailsNewArrivalStationCode).getSearchName()));
                }

                // The search date becomes the train's actual departure instant from the details,
                // replacing the searched date. The timestamp goes straight into Date(long), so it
                // is taken as epoch milliseconds.
                scheduleSearchParams.setDate(new Date(detailsResponse.getDepartureDatetime().getTimestamp()));


                // Starts a new screen chain at service package selection. A missing preselected
                // car type is passed as an empty string rather than null.
                router.newScreenChain("service_package_selection_screen",
                        newOrderParams.getPreselectedCarType() != null ? newOrderParams.getPreselectedCarType() : "");

            } else {
                String message = responseContainer.detailsResponseContainer.errorResponse.getUserMessage();
                router.exitWithMessage(resourceManager.getString(R.string.error), message);
            }
        } else {
            String message = responseContainer.scheduleResponseContainer.errorResponse.getUserMessage();
            router.exitWithMessage(resourceManager.getString(R.string.error), message);
        }

    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // After this, pending requests can no longer call back into the view or the router.
        disposables.dispose();
    }

    @Override
    public void onBackPressed() {
        // Cancels the animation before leaving. Requests still running are not disposed here; that
        // is left to onDestroy.
        view.cancelAnimation();
        router.navigateTo("main_screen");
    }

    /**
     * Pairs both outcomes from one zip emission. Each side holds either a success or an error.
     */
    private static class ResponseContainer {
        ScheduleResponseContainer scheduleResponseContainer;
        DetailsResponseContainer detailsResponseContainer;

        public ResponseContainer(ScheduleResponseContainer scheduleResponseContainer, DetailsResponseContainer detailsResponseContainer) {
            this.scheduleResponseContainer = scheduleResponseContainer;
            this.detailsResponseContainer = detailsResponseContainer;
        }
    }

    /**
     * Exactly one field is non-null. isSuccess tests the response, so errorResponse is read only
     * when isSuccess is false.
     */
    private static class ScheduleResponseContainer {
        InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData> scheduleResponse;
        ErrorResponse errorResponse;

        public ScheduleResponseContainer(InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData> response) {
            this.scheduleResponse = response;
            this.errorResponse = null;
        }

        public ScheduleResponseContainer(ErrorResponse errorResponse) {
            this.scheduleResponse = null;
            this.errorResponse = errorResponse;
        }

        boolean isSuccess() {
            return scheduleResponse != null;
        }
    }

    /**
     * Same one-of-two shape as the schedule container, for the details call.
     */
    private static class DetailsResponseContainer {
        InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> detailsResponse;
        ErrorResponse errorResponse;

        public DetailsResponseContainer(InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData> response) {
            this.detailsResponse = response;
            this.errorResponse = null;
        }

        public DetailsResponseContainer(ErrorResponse errorResponse) {
            this.detailsResponse = null;
            this.errorResponse = errorResponse;
        }

        boolean isSuccess() {
            return detailsResponse != null;
        }
    }

    public static final class Params {
        public InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData> responseData;

        public Params(InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData> responseData) {
            this.responseData = responseData;
        }
    }
}
