/*
 * Shows one train's stopping stations both as a list and as pins on a map, driven by a presenter
 * through the RouteContract view methods. Dependencies are injected in the constructor, and the
 * init params travel in the fragment arguments until onCreate hands them to the presenter. The map
 * arrives asynchronously, so showRoute always binds the list at once but parks the data in
 * tempDataForMap until the map-ready callback replays it. Selection flows from a marker click to
 * the presenter and back through selectStation, which swaps in a highlighted pin and opens a
 * bottom sheet with that stop's times. Back presses close that sheet first when the map is
 * visible.
 */
package ru.torbetra.train.wizard.ui.main.search.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import ru.torbetra.app_store_maps_api.AppStoreMapProxy;
import ru.torbetra.app_store_maps_api.map.AppStoreMap;
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng;
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds;
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker;
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions;
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions;
import ru.torbetra.common_app_stores_maps.CommonAppStoresMaps;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.route.RouteRequest;
import ru.torbetra.train.core.api.route.RouteResponse;
import ru.torbetra.train.core.api.route.StoppingStation;
import ru.torbetra.train.core.utils.NoSlideBottomSheetBehavior;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.dagger.component.DaggerRouteComponent;
import ru.torbetra.train.wizard.dagger.module.RouteModule;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.route.RouteContract;
import ru.torbetra.train.wizard.mvp.main.route.RoutePresenter;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;

public class RouteFragment extends FragmentWithPresenter implements RouteContract.View {

    @Inject
    TextUtils textUtils;
    @Inject
    ResourceManager resourceManager;
    @Inject
    RouteContract.Presenter presenter;
    @Inject
    AppStoreMapProxy appStoreMapProxy;

    private TutuToolbar toolbar;
    private RecyclerView recyclerView;
    private RouteAdapter adapter;
    private View disappearingTitlesView;

    private ViewGroup listModeBt;
    private ViewGroup mapModeBt;
    private CoordinatorLayout routeMapLayout;

    private BottomSheetBehavior pinInfo;
    private TextView pinInfoTitle;
    private View pinInfoArrivalTitle;
    private View pinInfoDepartureTitle;
    private TextView pinInfoArrivalTime;
    private TextView pinInfoDepartureTime;

    /**
     * Route data received before the map was ready; bindRouteMap sets it and clears it again once
     * the map is bound.
     */
    private InvokeResult<RouteRequest, RouteResponse, StationsReferencesData> tempDataForMap;

    /**
     * Kept apart from the markers so the selection can be reapplied after the map becomes ready or
     * the route is rebound; null means nothing is selected.
     */
    private Station selectedStation = null;

    private AppStoreMap appStoreMap = null;
    /**
     * The extra pin drawn for the selected station; updateSelectedStationMarker removes it and
     * adds a new one on every update.
     */
    private AppStoreMapMarker selectedStationMarker = null;
    /**
     * Links each regular pin to its stop and station so a marker click can find the station; it is
     * emptied and refilled on every bindRouteMap, and lookup uses the marker object the map hands
     * back.
     */
    private HashMap<AppStoreMapMarker, MarkerData> markers = new HashMap<>();

    /**
     * Only the most recent error dialog is tracked, and it is dismissed in onDestroyView.
     */
    private AlertDialog alertDialog;

    public RouteFragment() {
        DaggerRouteComponent.builder()
                    .commonAppStoresMapsApi(CommonAppStoresMaps.INSTANCE.requireApi())
                        .mainActivityComponent(TrainAppInjector.INSTANCE.getMainActivityComponent())
                        .routeModule(new RouteModule(this))
                        .build().inject(this);
    }

    /**
     * The params are stored in the arguments bundle rather than a field, so onCreate can read them
     * back whenever the fragment is created.
     */
    public static RouteFragment getInstance(RoutePresenter.InitParams initParams) {
        RouteFragment fragment = new RouteFragment();
        Bundle bundle = new Bundle();
        setInitParamsToArguments(bundle, initParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the views exist, because the presenter may call back into view
        // methods once it starts.
        presenter.setInitParams(getInitParamsFromArguments(getArguments(), RoutePresenter.InitParams.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_route, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.fr_toolbar);
        toolbar.setTitle(R.string.rs_toolsbar_title);
        recyclerView = view.findViewById(R.id.fr_recycler_view);
        disappearingTitlesView = view.findViewById(R.id.fr_disappearing_titles);

        listModeBt = view.findViewById(R.id.fr_route_list_bt);
        mapModeBt = view.findViewById(R.id.fr_route_map_bt);
        // The map button starts hidden until the map is ready, so only the list button is shown at
        // first.
        mapModeBt.setVisibility(View.GONE);
        routeMapLayout = view.findViewById(R.id.fr_route_map_view);
        pinInfo = BottomSheetBehavior.from(view.findViewById(R.id.fr_map_pin_info));
        pinInfoTitle = view.findViewById(R.id.fr_map_pin_title);
        pinInfoArrivalTitle = view.findViewById(R.id.fr_map_pin_arrival_title);
        pinInfoDepartureTitle = view.findViewById(R.id.fr_map_pin_departure_title);
        pinInfoArrivalTime = view.findViewById(R.id.fr_map_pin_arrival_time);
        pinInfoDepartureTime = view.findViewById(R.id.fr_map_pin_departure_time);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are wired here because the views are looked up in onViewCreated, which runs
        // earlier.
        toolbar.setBackListener(v -> presenter.onBackPressed());

        listModeBt.setOnClickListener(v -> presenter.onListButtonPressed());
        mapModeBt.setOnClickListener(v -> presenter.onMapButtonPressed());

        // Being hideable is required for updateSelectedStationMarker to move the sheet to
        // STATE_HIDDEN.
        pinInfo.setHideable(true);
        pinInfo.setBottomSheetCallback(new NoSlideBottomSheetBehavior() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any move to STATE_HIDDEN reaches the presenter, whether the user swiped the
                // sheet away or updateSelectedStationMarker hid it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.onCloseMarkerInfo();
                }
            }
        });

        adapter = new RouteAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    // The sticky titles appear only once the first fully visible row is at
                    // position 2 or later; at 0, 1 or -1 (no row fully visible) they stay gone.
                    int position = ((LinearLayoutManager)lm).findFirstCompletelyVisibleItemPosition();
                    disappearingTitlesView.setVisibility((position > 1) ? View.VISIBLE : View.GONE);
                }
            }
        });

        // The map is built only once; if the view is recreated while this instance keeps its map,
        // it is not rebuilt.
        if (appStoreMap == null) {
            initMap();
        } else {
            mapModeBt.setVisibility(View.VISIBLE);
        }
    }

    private void initMap() {
        if (appStoreMapProxy != null) {
            // The proxy is initialized with the app's package name before it is asked for a map
            // fragment.
            appStoreMapProxy.initializeMap(requireContext(), requireContext().getPackageName());
            Fragment mapFragment = getMapFragment(appStoreMapProxy);
            // Using replace means a second call swaps out the map fragment instead of stacking
            // another one.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fr_route_map, mapFragment).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes an open error dialog so it does not outlive the view.
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    public void showTitle(String title, String trainNumber, String trainDate) {
        // A null or empty train number adds nothing; otherwise the number template is appended to
        // the title. A non-null date then wraps the whole title in the subtitle template.
        if (trainNumber != null && !trainNumber.isEmpty()) {
            title += getString(R.string.rs_train_name_template, trainNumber);
        }
        if (trainDate != null) {
            title = getString(R.string.rs_subtitle_template, title, trainDate);
        }
        toolbar.setTitle(title);
    }

    @Override
    public void showRoute(InvokeResult<RouteRequest, RouteResponse, StationsReferencesData> data) {
        // The list is always filled now, while the map part may be deferred until the map is
        // ready.
        bindRouteList(data);
        bindRouteMap(data);
    }

    /**
     * Builds adapter rows in route order, with a country header each time a station's country code
     * differs from the last seen one. Stops before the departure station or after the arrival
     * station are marked out of trip; for example S1, S2 (departure), S3, S4 (arrival), S5 give
     * OUT_OF_TRIP, DEPARTURE, REGULAR, ARRIVAL, OUT_OF_TRIP.
     */
    private void bindRouteList(InvokeResult<RouteRequest, RouteResponse, StationsReferencesData> data) {
        String departureNumber = data.getRequest().getDepartureNumber();
        String arrivalNumber = data.getRequest().getArrivalNumber();
        boolean departureFound = false;
        boolean arrivalFound = false;

        List<RouteAdapter.RouteItem> items = new ArrayList<>();
        int stationIndex = 0;
        String countryCode = null;
        for (StoppingStation stoppingStation : data.getData().getStations()) {
            // Stops without a station code get no row, though the map can still draw their
            // coordinates.
            if (stoppingStation.getStationCode() == null) continue;

            // Every code in the route must be present in the references, because the returned
            // station is used directly.
            Station station = data.getReferences().getStationByCode(stoppingStation.getStationCode());

            // A station with a null country code joins the current group, and its index keeps
            // counting.
            if (station.getCountryCode() != null && !station.getCountryCode().equals(countryCode)) {
                countryCode = station.getCountryCode();
                stationIndex = 0;
                String country = data.getReferences().getCountryByCode(countryCode).getName();
                items.add(new RouteAdapter.CountryItem(country, countryCode));
            }

            RouteAdapter.StationItem.StationItemType type = RouteAdapter.StationItem.StationItemType.REGULAR;
            // Departure is tested first, so if the departure and arrival codes are equal the stop
            // becomes DEPARTURE, arrival is never found, and every later stop stays REGULAR.
            if (station.getCode().equals(departureNumber)) {
                departureFound = true;
                type = RouteAdapter.StationItem.StationItemType.DEPARTURE;
            } else if (station.getCode().equals(arrivalNumber)) {
                arrivalFound = true;
                type = RouteAdapter.StationItem.StationItemType.ARRIVAL;
            } else if (!departureFound || arrivalFound) {
                type = RouteAdapter.StationItem.StationItemType.OUT_OF_TRIP;
            }
            RouteAdapter.StationItem item = new RouteAdapter.StationItem(
                    station.getName(),
                    stoppingStation.getArrivalTime(),
                    stoppingStation.getDepartureTime(),
                    stationIndex%2 == 0,
                    type
            );
            items.add(item);
            stationIndex++;
        }

        adapter.setData(items);
    }

    /**
     * Draws two lines: routeLine holds every stop with coordinates in the disabled-route colour,
     * and allRouteLine holds only the departure-to-arrival part in the route colour. Pins are
     * placed only on coded stops inside that part. If the map or proxy is missing, the data is
     * stored for the map-ready callback to replay.
     */
    private void bindRouteMap(InvokeResult<RouteRequest, RouteResponse, StationsReferencesData> data) {
        if (appStoreMap == null || appStoreMapProxy == null) {
            tempDataForMap = data;
            return;
        }

        tempDataForMap = null;

        // Clearing both removes the pins of a previous bind, so stale entries can no longer match
        // a click.
        appStoreMap.clear();
        markers.clear();

        String departureNumber = data.getRequest().getDepartureNumber();
        String arrivalNumber = data.getRequest().getArrivalNumber();
        boolean departureFound = false;
        boolean arrivalFound = false;
        AppStoreLatLng arrivalLatLng = null;
        AppStoreLatLng departureLatLng = null;

        AppStoreMapPolylineOptions routeLine = appStoreMapProxy.getPolylineOptions();
        AppStoreMapPolylineOptions allRouteLine = appStoreMapProxy.getPolylineOptions();

        routeLine.color(resourceManager.getColor(R.color.map_disabled_route));
        allRouteLine.color(resourceManager.getColor(R.color.map_route));

        for (StoppingStation stoppingStation : data.getData().getStations()) {
            // A stop without coordinates is left off both lines and gets no pin.
            if (stoppingStation.getCoordinates() == null) continue;
            AppStoreLatLng latLng = new AppStoreLatLng(
                    stoppingStation.getCoordinates().getLatitude(),
                    stoppingStation.getCoordinates().getLongitude());

            if (stoppingStation.getStationCode() != null) {
                Station station = data.getReferences().getStationByCode(stoppingStation.getStationCode());
                // The departure flag is set before the segment test and the arrival flag after it,
                // so both endpoints get pins and nothing beyond the arrival does; with departure
                // at index 1 and arrival at 3, stops 1, 2 and 3 get pins.
                if (station.getCode().equals(departureNumber)) {
                    departureFound = true;
                    departureLatLng = latLng;
                }
                if (departureFound && !arrivalFound) {
                    allRouteLine.add(latLng);
                    AppStoreMapMarkerOptions mo = appStoreMapProxy.getMarkerOptions();
                    mo.position(latLng);
                    mo.icon(R.drawable.ic_route_pin);
                    // The anchor is a fraction of the icon size, half across and 0.4 down.
                    mo.anchor(0.5f, 0.4f);
                    AppStoreMapMarker marker = appStoreMap.addMarker(mo);
                    markers.put(marker, new MarkerData(marker, stoppingStation, station));
                }
                if (station.getCode().equals(arrivalNumber)) {
                    arrivalFound = true;
                    arrivalLatLng = latLng;
                }
            } else {
                // A stop with coordinates but no code still extends the highlighted line inside
                // the trip, but it gets no pin.
                if (departureFound && !arrivalFound) {
                    allRouteLine.add(latLng);
                }
            }
            // Every stop with coordinates feeds the background line, whether it is inside the trip
            // or not.
            routeLine.add(latLng);
        }

        appStoreMap.addPolyline(routeLine);
        appStoreMap.addPolyline(allRouteLine);

        // The camera moves only when both endpoints were found with coordinates; 50 is the padding
        // around the bounds.
        if (departureLatLng != null && arrivalLatLng != null) {
            AppStoreLatLngBounds bounds = appStoreMapProxy.getLatLngBoundsBuilder()
                    .include(departureLatLng)
                    .include(arrivalLatLng)
                    .build();

            appStoreMap.moveCamera(bounds, 50);
        }

        // Clearing the map removed the selected pin, so the selection is drawn again on the new
        // pins.
        updateSelectedStationMarker();
    }

    /**
     * Ties a pin to the stop's times and to its station, for click handling and for the info
     * sheet.
     */
    private static class MarkerData {
        private AppStoreMapMarker marker;
        private StoppingStation stoppingStation;
        private Station station;

        MarkerData(AppStoreMapMarker marker, StoppingStation stoppingStation, Station station) {
            this.marker = marker;
            this.stoppingStation = stoppingStation;
            this.station = station;
        }

        private String getStationCode() {
            return station.getCode();
        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressDialog(show);
    }

    @Override
    public void setMode(boolean isList) {
        // List mode hides the map with INVISIBLE rather than GONE, so the map keeps its layout
        // size.
        if (isList) {
            listModeBt.setActivated(true);
            mapModeBt.setActivated(false);
            routeMapLayout.setVisibility(View.INVISIBLE);
        } else {
            listModeBt.setActivated(false);
            mapModeBt.setActivated(true);
            routeMapLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String errorMessage, String errorDetailMessage) {
        // Each call replaces the stored dialog, so only the latest one is dismissed in
        // onDestroyView.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(errorMessage)
                .setMessage(errorDetailMessage)
                .setPositiveButton(R.string.ok, (dialog, which) -> {})
                .create();
        alertDialog.show();
    }

    @Override
    public void selectStation(Station station) {
        selectedStation = station;
        updateSelectedStationMarker();
    }

    private void updateSelectedStationMarker() {
        // Before the map is ready this does nothing; the map-ready callback calls it again later.
        if (appStoreMap == null || appStoreMapProxy == null) return;

        if (selectedStationMarker != null) {
            selectedStationMarker.remove();
        }

        // Delay showing the pin info while the previous one is still expanded
        boolean shouldAnimate = pinInfo.getState() == BottomSheetBehavior.STATE_EXPANDED;

        // Hiding is posted, and the expand below is posted after it with a delay of 0 or 300 ms.
        // Both go through the same queue, so the sheet is always hidden first and then reopened
        // with the new station.
        routeMapLayout.post(() -> pinInfo.setState(BottomSheetBehavior.STATE_HIDDEN));

        for (MarkerData markerData: markers.values()) {
            // The matching pin is hidden and a selected-style pin anchored at its bottom centre is
            // drawn in its place; all other pins are shown again. With no selected station, every
            // pin is visible and the sheet stays hidden.
            if (selectedStation != null && selectedStation.getCode().equals(markerData.getStationCode())) {
                markerData.marker.setVisible(false);

                AppStoreMapMarkerOptions mo = appStoreMapProxy.getMarkerOptions();
                mo.icon(R.drawable.ic_selected_route_pin);
                mo.anchor(.5f, 1f);

                mo.position(markerData.marker.getPosition());
                selectedStationMarker = appStoreMap.addMarker(mo);

                routeMapLayout.postDelayed(() -> {
                    pinInfoTitle.setText(markerData.station.getName());
                    pinInfoArrivalTitle.setVisibility(
                            (markerData.stoppingStation.getArrivalTime() == null) ? View.INVISIBLE : View.VISIBLE);
                    pinInfoDepartureTitle.setVisibility(
                            (markerData.stoppingStation.getDepartureTime() == null) ? View.INVISIBLE : View.VISIBLE);
                    pinInfoArrivalTime.setText(markerData.stoppingStation.getArrivalTime());
                    pinInfoDepartureTime.setText(markerData.stoppingStation.getDepartureTime());
                    pinInfo.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }, shouldAnimate ? 300L : 0L);
            } else {
                markerData.marker.setVisible(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the map is visible with the info sheet expanded, back only closes the sheet;
        // otherwise the presenter handles back.
        if (routeMapLayout.getVisibility() == View.VISIBLE
                && pinInfo.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            presenter.onCloseMarkerInfo();
        } else {
            presenter.onBackPressed();
        }
    }

    @Override
    public void forceBack() {
        // When hosted by RouteActivity the whole screen finishes; elsewhere the back stack is
        // popped. A detached fragment does nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof RouteActivity) {
                activity.finish();
            } else {
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Passes the proxy four callbacks: a map click closes the info sheet, a marker click sends its
     * station to the presenter, the settings callback turns off gestures and controls, and the
     * ready callback stores the map.
     */
    private Fragment getMapFragment(AppStoreMapProxy appStoreMapProxy) {
        return appStoreMapProxy.getMapFragment(
                latLng -> {
                    presenter.onCloseMarkerInfo();
                    return Unit.INSTANCE;
                },
                marker -> {
                    if (markers.containsKey(marker)) {
                        presenter.onStationMarkerClick(markers.get(marker).station);
                    }
                    // Returning true marks every marker click as handled, even for pins not found
                    // in markers.
                    return true;
                },
                mapSettings -> {
                    mapSettings.setRotateGesturesEnabled(false);
                    mapSettings.setTiltGesturesEnabled(false);
                    mapSettings.setMyLocationButtonEnabled(false);
                    mapSettings.setCompassEnabled(false);
                    mapSettings.setMapToolbarEnabled(false);
                    return Unit.INSTANCE;
                },
                map -> {
                    // The map is stored before the deferred data is replayed, because bindRouteMap
                    // returns early while appStoreMap is null.
                    appStoreMap = map;
                    mapModeBt.setVisibility(View.VISIBLE);
                    if (tempDataForMap != null) {
                        bindRouteMap(tempDataForMap);
                    }
                    // Covers the case with no deferred data, where bindRouteMap did not run and so
                    // did not apply the selection.
                    updateSelectedStationMarker();
                    return null;
                }
        );
    }

}
