/*
 * Declares the commands a presenter can send to the route points screen: filling the stop names,
 * drawing and sliding the map, and reporting an empty route.
 */
package ru.torbetra.bus.wizard.presentation.route_points;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng;
import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;

/**
 * Every method here is replayed only in its latest form when a view reattaches, since
 * AddToEndSingleStrategy keeps one command per method name.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RoutePointsView extends BaseToolbarView {

    /**
     * Prefill points with given string list
     *
     * @param routePoints list of route points
     */
    void setRoutePoints(List<String> routePoints);

    /**
     * Draw route between given points
     *
     * @param routes list of points
     */
    void drawRoute(List<AppStoreLatLng> routes);

    /**
     * Slide map by the given translation
     */
    void slideMap(int translationY);

    /**
     * Notification that route may be not available
     */
    void onEmptyRoute();
}
