/*
 * Guides the user through up to two station correction lists, departure first and then arrival,
 * and writes each picked station into the shared ScheduleSearchParams. setInitParams and setRouter
 * must be called before the view attaches, because onViewAttach reads both. Every attach and every
 * selection calls showNextCorrectionList, which shows the next list that has not been answered and
 * is not empty, or else leaves the screen and asks the view to start a new search.
 */
package ru.torbetra.train.wizard.ui.main.search.correction;

import java.util.List;

import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.entity.StationWithCountryName;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;

public class StationsCorrectionPresenter implements StationsCorrectionContract.Presenter {

    private final StationsCorrectionContract.View view;
    private final ScheduleSearchParams scheduleSearchParams;
    private final ResourceManager resourceManager;

    private InitParams initParams;

    /**
     * These flags become true once the list is answered, so attaching the view again shows a list
     * that still waits for its answer and never one already answered.
     */
    private boolean departureStationsWasShowed;
    private boolean arrivalStationsWasShowed;
    /**
     * Tells selectStation which search field the pick belongs to. It reflects the list shown most
     * recently.
     */
    private boolean isDepartureStationCorrection;

    private Router router;


    public StationsCorrectionPresenter(StationsCorrectionContract.View view, ScheduleSearchParams scheduleSearchParams,
                                       ResourceManager resourceManager) {
        this.view = view;
        this.scheduleSearchParams = scheduleSearchParams;
        this.resourceManager = resourceManager;

        departureStationsWasShowed = false;
        arrivalStationsWasShowed = false;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams params) {
        this.initParams = params;
    }

    @Override
    public void onFirstViewAttach() {
    }

    @Override
    public void onViewAttach() {
        showNextCorrectionList();
    }

    private void showNextCorrectionList() {
        // A null or empty list is skipped. With only arrival candidates, the arrival list is shown
        // first, and with none the screen closes at once.
        if (!departureStationsWasShowed && (initParams.departureStations != null) && !initParams.departureStations.isEmpty()) {
            showDepartureStationsCorrection();
        } else if (!arrivalStationsWasShowed && (initParams.arrivalStations != null) && !initParams.arrivalStations.isEmpty()) {
            showArrivalStationsCorrection();
        } else {
            // The router exits before the view is told to search again with the corrected params.
            router.exit();
            view.startNewSearch();
        }
    }

    private void showDepartureStationsCorrection() {
        isDepartureStationCorrection = true;
        view.setTitle(resourceManager.getString(R.string.departure_correction_title));
        view.setStations(initParams.departureStations);
    }

    private void showArrivalStationsCorrection() {
        isDepartureStationCorrection = false;
        view.setTitle(resourceManager.getString(R.string.arrival_correction_title));
        view.setStations(initParams.arrivalStations);
    }

    @Override
    public void selectStation(Station station) {
        if (isDepartureStationCorrection) {
            scheduleSearchParams.setDepartureStation(station);
            // The used list is dropped, and its flag stops it from being shown again.
            initParams.departureStations = null;
            departureStationsWasShowed = true;
        } else {
            scheduleSearchParams.setArrivalStation(station);
            initParams.arrivalStations = null;
            arrivalStationsWasShowed = true;
        }

        showNextCorrectionList();
    }

    @Override
    public void onBackPressed() {
        // Leaving by back keeps any station already picked in the search params and skips the
        // remaining lists.
        router.exit();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The presenter reads and clears these private fields directly, setting each to null once its
     * station has been picked.
     */
    public static class InitParams {
        public InitParams(List<StationWithCountryName> departureStations, List<StationWithCountryName> arrivalStations) {
            this.departureStations = departureStations;
            this.arrivalStations = arrivalStations;
        }

        private List<StationWithCountryName> departureStations;
        private List<StationWithCountryName> arrivalStations;
    }

}
