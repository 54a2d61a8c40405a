/*
 * Drives the route points screen: onMapLoaded searches for the route by station codes,
 * onGeoRoutLoaded then builds the road geometry between its endpoints, and onRouteLoaded passes
 * the points to the view. Each request runs on the io scheduler and delivers on the Android main
 * thread. Any error or empty result ends in onEmptyRoute. The bus stops must be set before the
 * first view attach, and list scroll deltas add up into the map offset.
 */
package ru.torbetra.bus.wizard.presentation.route_points.presenter;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.route_points.RoutePointsView;
import ru.torbetra.bus_core.domain.busroute.BusRoute;
import ru.torbetra.bus_core.domain.busroute.interactor.points.BusPointsInteractor;
import ru.torbetra.core.ext.CollectionExtKt;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoutePointsPresenter extends BaseToolbarPresenter<RoutePointsView> {
    @Inject
    BusPointsInteractor busPointsInteractor;

    private List<String> busStopsList;
    /**
     * Running sum of list scroll deltas in pixels, starting at 0 for each new presenter.
     */
    private int mapTranslationY = 0;

    private void onRouteLoaded(List<AppStoreLatLng> geoRoutePoints) {
        if (!CollectionExtKt.isNullOrEmpty(geoRoutePoints)) {
            getViewState().drawRoute(geoRoutePoints);
        } else {
            onEmptyRoute();
        }
    }

    public void onMapLoaded(long departureCode, long arrivalCode) {
        // The activity passes 0 when an id extra is missing, so no search is made and the
        // empty-route message is shown instead.
        if (departureCode == 0 || arrivalCode == 0) {
            onEmptyRoute();
        } else {
            unSubscribeOnDestroy(busPointsInteractor.searchPoints(departureCode, arrivalCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onGeoRoutLoaded, this::onError));
        }
    }

    private void onGeoRoutLoaded(BusRoute busRoute) {
        unSubscribeOnDestroy(busPointsInteractor.buildRoute(busRoute.getFrom(), busRoute.getTo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRouteLoaded, this::onError));
    }


    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        onEmptyRoute();
    }

    private void onEmptyRoute() {
        getViewState().onEmptyRoute();
    }

    public void setBusStops(List<String> busStops) {
        // Null or empty input is ignored, so any list stored earlier is kept.
        if (!CollectionExtKt.isNullOrEmpty(busStops)) {
            this.busStopsList = busStops;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        if (!CollectionExtKt.isNullOrEmpty(busStopsList)) {
            getViewState().setRoutePoints(busStopsList);
        }
    }

    /**
     * Example: deltas 30 then 20 give a sum of 50, and the map frame moves to -50, up by the
     * distance the list has scrolled.
     */
    public void onRoutePointsScrolled(int dy) {
        mapTranslationY += dy;
        getViewState().slideMap(-mapTranslationY);
    }
}
