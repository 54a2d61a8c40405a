/*
 * Screen that lists a route's bus stops under a map and draws the route on that map. The presenter
 * is created with the stops from the intent and shows them when the view first attaches. After the
 * toolbar enter animation ends, a map fragment is added. Once the map is ready it gets a default
 * camera view, and the presenter is asked to load the route, which comes back through drawRoute or
 * onEmptyRoute. Scrolling the list slides the map frame and switches the bottom button's
 * background.
 */
package ru.torbetra.bus.wizard.presentation.route_points.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.app_store_maps_api.AppStoreMapProxy;
import ru.torbetra.app_store_maps_api.map.AppStoreMap;
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng;
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds;
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBoundsBuilder;
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions;
import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.TutuBusWizardApplication;
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.core.view.BaseToolbarActivityWizard;
import ru.torbetra.bus.wizard.presentation.core.view.widget.LinearLayoutManagerWithSmoothScroller;
import ru.torbetra.bus.wizard.presentation.route_points.RoutePointsView;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.animation.AnimationType;
import ru.torbetra.design.core.animation.AnimationUtils;
import ru.torbetra.design.core.util.UiUtils;

public class RoutePointsActivity extends BaseToolbarActivityWizard implements RoutePointsView {
    /**
     * The line width is passed to the map as is; the padding below is in dp and is converted to
     * pixels when the camera is fitted.
     */
    public static final float ROUTE_LINE_WIDTH_PX = 16f;
    public static final int ROUTE_PADDING_DP = 80;

    /**
     * Intent extra keys: getStartIntent writes them, and onCreate, providePresenter and
     * initMapWithDefaultPointOfView read them.
     */
    public static final String EXTRA_BUS_STOPS = "EXTRA_BUS_STOPS";
    public static final String EXTRA_BUTTON_TITLE = "EXTRA_BUTTON_TITLE";
    public static final String EXTRA_DEPARTURE_ID = "EXTRA_DEPARTURE_ID";
    public static final String EXTRA_ARRIVAL_ID = "EXTRA_ARRIVAL_ID";

    RecyclerView routePoints;
    ProgressButton returnButton;
    ViewGroup mapFrame;
    ViewGroup returnButtonFrame;
    View buttonDivider;
    @Inject AppStoreMapProxy appStoreMapProxy;

    @InjectPresenter
    RoutePointsPresenter presenter;
    /**
     * Null until the map fragment reports the map ready; drawRoute does nothing before then.
     */
    AppStoreMap map;
    LinearLayoutManagerWithSmoothScroller layoutManager = new LinearLayoutManagerWithSmoothScroller(this);

    /**
     * The MVP library calls this to create the presenter. It is injected from the wizard view
     * component and given the stops before its first view attach, so onFirstViewAttach can show
     * them.
     */
    @ProvidePresenter
    RoutePointsPresenter providePresenter() {
        RoutePointsPresenter presenter = new RoutePointsPresenter();
        UserWaySearchRequest request = getIntent().getParcelableExtra("has_userway_search_request");
        getWizardApp().getWizardViewComponent(request).inject(presenter);
        presenter.setBusStops(getIntent().getStringArrayListExtra(EXTRA_BUS_STOPS));
        return presenter;
    }

    /**
     * busStops must be non-null, because it is copied into an ArrayList for
     * putStringArrayListExtra. The animation type is stored by its enum name. The cast picks the
     * Parcelable overload, so providePresenter and initActivity can read the request back with
     * getParcelableExtra.
     */
    public static Intent getStartIntent(Context from, long departureStationId, long arrivalStationId, List<String> busStops, @StringRes int buttonTitleId, AnimationType animationType, UserWaySearchRequest userWaySearchRequest) {
        Intent intent = new Intent(from, RoutePointsActivity.class);
        intent.putStringArrayListExtra(EXTRA_BUS_STOPS, new ArrayList<>(busStops));
        intent.putExtra("EXTRA_ANIMATION_TYPE", animationType.name());
        intent.putExtra(EXTRA_BUTTON_TITLE, buttonTitleId);
        intent.putExtra(EXTRA_DEPARTURE_ID, departureStationId);
        intent.putExtra(EXTRA_ARRIVAL_ID, arrivalStationId);
        intent.putExtra("has_userway_search_request", (Parcelable) userWaySearchRequest);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wizard_bus_activity_route_points;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the views are wired, so appStoreMapProxy is set before any map
        // work starts.
        initActivity();
        routePoints = (RecyclerView) findViewById(R.id.route_points);
        returnButton = (ProgressButton) findViewById(R.id.return_button);
        mapFrame = (ViewGroup) findViewById(R.id.map_frame);
        returnButtonFrame = (ViewGroup) findViewById(R.id.return_button_frame);
        buttonDivider = findViewById(R.id.button_divider);
        routePoints.setLayoutManager(layoutManager);
        // Without this extra, the button keeps the text from its layout.
        if (getIntent().hasExtra(EXTRA_BUTTON_TITLE)) {
            returnButton.setText(getIntent().getIntExtra(EXTRA_BUTTON_TITLE, R.string.return_to_route_details));
        }
        // Each scroll step passes its delta to the presenter, which sums it and calls slideMap;
        // then the method rechecks whether the last stop is fully visible.
        routePoints.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager != null) {
                    presenter.onRoutePointsScrolled(dy);
                    checkButtonFrameBackground();
                }
            }
        });
        // The button leaves the screen the same way as the back key.
        returnButton.setOnClickListener(view -> onBackPressed());
    }

    private void initActivity() {
        UserWaySearchRequest request = getIntent().getParcelableExtra("has_userway_search_request");
        getWizardApp();
        // The result of getWizardApp is unused here; the component comes from the application
        // singleton and is requested with the search request extra.
        TutuBusWizardApplication.getInstance().getWizardViewComponent(request).inject(this);
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return getString(R.string.route_points_title);
    }

    @Override
    protected BaseToolbarPresenter getBaseToolbarPresenter() {
        return presenter;
    }

    @Override
    public void setRoutePoints(List<String> busStopNames) {
        // Each call makes a new adapter, which replaces the whole list.
        RoutePointsAdapter adapter = new RoutePointsAdapter(this, busStopNames);
        routePoints.setAdapter(adapter);
    }

    @Override
    public void drawRoute(List<AppStoreLatLng> geoRoutePoints) {
        // Skipped without a message when the map is not ready or the proxy was not injected.
        if (map == null || appStoreMapProxy == null) return;
        AppStoreMapPolylineOptions polylineOptions = appStoreMapProxy.getPolylineOptions();
        polylineOptions.width(ROUTE_LINE_WIDTH_PX)
                .color(ContextCompat.getColor(this, R.color.route_map_line_color));
        AppStoreLatLngBoundsBuilder appStoreLatLngBoundsBuilder = appStoreMapProxy.getLatLngBoundsBuilder();
        // Every point goes into both the polyline and the bounds, but only the first gets a
        // marker; three points give one marker and a line with three vertices.
        for (int i = 0; i < geoRoutePoints.size(); i++) {
            if (i == 0) {
                map.addMarker(appStoreMapProxy.getMarkerOptions().position(geoRoutePoints.get(0)));
            }
            polylineOptions.add(geoRoutePoints.get(i));
            appStoreLatLngBoundsBuilder.include(geoRoutePoints.get(i));
        }
        map.addPolyline(polylineOptions);
        AppStoreLatLngBounds appStoreLatLngBounds = appStoreLatLngBoundsBuilder.build();
        // Fits the camera to the whole route with ROUTE_PADDING_DP of padding, converted to
        // pixels.
        map.animateCamera(appStoreLatLngBounds, UiUtils.dpToPx(this, ROUTE_PADDING_DP));
    }

    @Override
    public void slideMap(int dy) {
        if (mapFrame != null) {
            mapFrame.setTranslationY(dy);
        }
    }

    /**
     * Example: with 5 stops, when item 4 is fully visible the divider hides and the frame turns
     * transparent; otherwise the frame is white and the divider shows.
     */
    private void checkButtonFrameBackground() {
        if (layoutManager.findLastCompletelyVisibleItemPosition() == routePoints.getAdapter().getItemCount() - 1) {
            buttonDivider.setVisibility(View.GONE);
            returnButtonFrame.setBackgroundColor(ContextCompat.getColor(returnButtonFrame.getContext(), R.color.transparent));
        } else {
            buttonDivider.setVisibility(View.VISIBLE);
            returnButtonFrame.setBackgroundColor(ContextCompat.getColor(returnButtonFrame.getContext(), R.color.colorWhite));
        }
    }

    /**
     * The map is created only after the toolbar slide-in ends, and only while map is still null.
     * Without a toolbar this returns null, and this path never adds the map.
     */
    @Override
    public @Nullable AnimatorSet getSimpleEnterAnimation() {
        if (toolbar != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(AnimationUtils.getTranslationYAnimator(toolbar));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener removes itself, so it runs only once for this set.
                    animatorSet.removeListener(this);
                    if (map == null && appStoreMapProxy != null) {
                        appStoreMapProxy.initializeMap(getApplicationContext(), getApplicationContext().getPackageName());
                        // Map clicks and UI settings are left as they are, the marker click
                        // callback returns false, and the ready callback stores the map and sets
                        // its starting view.
                        Fragment mapFragment = appStoreMapProxy.getMapFragment(geoPoint -> Unit.INSTANCE,
                                appStoreMapMarker -> false,
                                uiSettings -> Unit.INSTANCE,
                                map -> {
                                    initMapWithDefaultPointOfView(map);
                                    return Unit.INSTANCE;
                                });
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.map_container, mapFragment)
                                .commit();
                    }
                }
            });
            return animatorSet;
        }
        return null;
    }

    private void initMapWithDefaultPointOfView(AppStoreMap map) {
        this.map = map;
        // Default camera position shown until the route is loaded
        map.moveCamera(new AppStoreLatLng(63.781393, 93.098561), 2f);
        // The delayed call passes the station ids, using 0 for a missing extra, which the
        // presenter turns into the empty-route message.
        routePoints.postDelayed(() -> {
            presenter.onMapLoaded(getIntent().getLongExtra(EXTRA_DEPARTURE_ID, 0), getIntent().getLongExtra(EXTRA_ARRIVAL_ID, 0));
        }, 160);
    }


    @Override
    public void onEmptyRoute() {
        // Reached when an id is missing, a request fails, or the point list is empty.
        showMessage(R.string.empty_route);
    }
}
