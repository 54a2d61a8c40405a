/*
 * Pairs the route screen's view with its presenter. The presenter receives start parameters and
 * user actions: back, the list/map toggle and marker taps. In return it drives the view's mode,
 * progress indicator, title, route data, errors and selected station.
 */
package ru.torbetra.train.wizard.mvp.main.route;

import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.route.RouteRequest;
import ru.torbetra.train.core.api.route.RouteResponse;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface RouteContract {

    interface View {

        /**
         * True shows the list and false shows the map; RoutePresenter starts every attach in list
         * mode.
         */
        void setMode(boolean shouldShowList);

        void showProgress(boolean isActive);

        void showRoute(InvokeResult<RouteRequest, RouteResponse, StationsReferencesData> requestResponseWrapper);

        void showError(String title, String message);

        void showTitle(String trainNumber, String trainName, String startDate);

        /**
         * RoutePresenter passes null here to clear the selection when the marker info is closed.
         */
        void selectStation(Station station);

        void forceBack();

        void onBackPressed();
    }

    interface Presenter extends PresenterWithRouter {

        void setInitParams(RoutePresenter.InitParams params);

        void onBackPressed();

        void onMapButtonPressed();

        void onListButtonPressed();

        void onStationMarkerClick(Station station);

        void onCloseMarkerInfo();

    }
}
