/*
 * Hosts the app's five bottom tabs and keeps the BottomNavigationBar, the ViewPager of
 * TabContainerFragment pages and the currently visible screen in step. Tab taps go to the
 * presenter. Navigation commands arrive through the anonymous Navigator, which is registered only
 * between onResume and onPause, and switch the pager page. Intent URIs are handled only while
 * resumed: a fresh onCreate or onNewIntent sets needHandleIntentData, and onResume consumes it. On
 * a fresh start it also registers the push token, sends launch analytics and fills label fields
 * from resources. Tab, flag and menu state survive recreation through the Bundle and a private
 * SharedPreferences file.
 */
package ru.torbetra.trainapp.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ru.torbetra.analytics.api.FunnelTracker;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.core.data.api.user.pushtoken.PushTokenRequest;
import ru.torbetra.core.data.api.user.pushtoken.PushTokenResponse;
import ru.torbetra.foundation.solution.analytics.EventType;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain;
import ru.torbetra.train.wizard.model.analytics.Event;
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationView;
import ru.torbetra.train.wizard.navigator.Navigator;
import ru.torbetra.train.wizard.navigator.RouterProvider;
import ru.torbetra.train.wizard.navigator.commands.Back;
import ru.torbetra.train.wizard.navigator.commands.Command;
import ru.torbetra.train.wizard.navigator.commands.SwitchTab;
import ru.torbetra.train.wizard.ui.global.BaseFragment;
import ru.torbetra.train.wizard.ui.main.common.InjectMainActivity;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment;
import ru.torbetra.train.wizard.ui.main.web.WebFragment;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.link.LegacyDeepLinkTelemetryKt;
import ru.torbetra.trainapp.link.MonoTrainLinkHandlerKt;
import ru.torbetra.trainapp.ui.main.orderlist.addfeedback.AddFeedbackFragment;
import ru.torbetra.trainapp.ui.main.search.calendar.date.DateSelectionCalendarFragment;
import ru.torbetra.trainapp.ui.main.search.calendar.schedule.ScheduleCalendarFragment;
import ru.torbetra.trainapp.ui.main.search.correction.StationsCorrectionFragment;
import ru.torbetra.trainapp.ui.navigation.TabContainerFragment;
import ru.torbetra.trainapp.ui.navigation.VisibleFragmentChangeListener;

import timber.log.Timber;

public class MainActivity extends InjectMainActivity implements RouterProvider, BottomNavigationView,
        VisibleFragmentChangeListener {

    /**
     * Bundle keys written in onSaveInstanceState and read back in restoreSavedInstanceState; both
     * sides must use the same key for each value.
     */
    private static final String STATE_HANDLE_INTENT_DATA = "ma_state_handle_intent_data";
    private static final String STATE_ACTIVE_TAB = "ms_state_active_tab";
    private static final String STATE_RESUMED = "ma_state_resumed";
    private static final String STATE_BOTTOM_MENU_VISIBILITY = "ma_state_bottom_menu_visibility";

    /**
     * Tab indices shared by the bar and the pager. They must match the order of the addItem calls
     * in initBottomNavigation and the cases in MainActivityPagerAdapter.getItem.
     */
    private static final int SEARCH_POSITION = 0;
    private static final int ORDERS_POSITION = 1;
    private static final int PASSENGERS_POSITION = 2;
    private static final int SUPPORT_POSITION = 3;
    private static final int MORE_POSITION = 4;

    private static final String SEARCH_TAG = "ma_search_tab";
    private static final String ORDER_LIST_TAG = "ma_order_list_tab";
    private static final String SUPPORT_TAG = "ma_support_tag";
    private static final String MORE_TAG = "ma_more_tag";
    private static final String PASSENGER_LIST_TAG = "ma_passenger_list_tag";

    /**
     * Page count of the adapter; also used to derive the offscreen page limit.
     */
    private static final int TABS_NUMBER = 5;

    private BottomNavigationBar bottomNavigationBar;
    private View bottomNavigationShadow;
    private MainActivityPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private View rootView;

    /**
     * Only a URI with both this scheme and this host takes the legacy path in handleIntentData;
     * any other URI goes to linkParser.
     */
    private final String MONO_TRAIN_DEEP_LINK_SCHEME = "tutupoezdaapp";
    private final String MONO_TRAIN_LEGACY_DEEP_LINK_HOST = "command";

    /**
     * isResumed mirrors the onResume/onPause window. needHandleIntentData holds a pending intent
     * until that window opens.
     */
    private boolean isResumed = false;
    private boolean needHandleIntentData = false;
    /**
     * Default or restored values that initBottomNavigation reapplies; after that,
     * bottomMenuVisibility follows every setBottomMenuVisibility call.
     */
    private int activeTab = SEARCH_POSITION;
    private boolean bottomMenuVisibility = true;

    private final long ONE_DAY_MILLIS = 86400000;

    /**
     * Applies router commands to this activity. It is set on navigatorHolder only while resumed.
     */
    private Navigator navigator = new Navigator() {

        @Override
        public void applyCommand(Command command) {
            // Back leaves the app when on the search tab; otherwise it returns to search.
            if (command instanceof Back) {
                rollBack();
            } else if (command instanceof SwitchTab) {
                // Keys match the root screens given to each container in getItem. Only
                // "main_screen" also moves the bar selection; for the other keys only the pager
                // moves. An unknown key changes nothing, and a null key throws.
                switch (Objects.requireNonNull(command.getScreenKey())) {
                    case "main_screen" : {
                        bottomNavigationBar.selectTab(SEARCH_POSITION, false);
                        viewPager.setCurrentItem(SEARCH_POSITION, false);
                        break;
                    }
                    case "order_list_screen" : {
                        viewPager.setCurrentItem(ORDERS_POSITION, false);
                        break;
                    }
                    case "select_passenger_screen" : {
                        viewPager.setCurrentItem(PASSENGERS_POSITION, false);
                        break;
                    }
                    case "call_screen" : {
                        viewPager.setCurrentItem(SUPPORT_POSITION, false);
                        break;
                    }
                    case "about_screen" : {
                        viewPager.setCurrentItem(MORE_POSITION, false);
                        break;
                    }
                }
            }

            // Runs after every command, including unknown keys, so the menu matches whatever
            // fragment is now on top of the current tab.
            updateNavigationMenuState();
        }

        @Override
        public void applyAbVariantCommand(Command command, String key, String value) {
        }

        // When no container for the current page is attached, the last visibility is left as it
        // was.
        private void updateNavigationMenuState() {
            Fragment currentFragment = getVisibleFragment();
            if (currentFragment != null) {
                setBottomMenuVisibility(isNavigationMenuAvailableForFragment(currentFragment));
            }
        }

        private void rollBack() {
            // A null viewPager means the layout is not built yet, so back finishes as if the user
            // were on search.
            if (viewPager == null || viewPager.getCurrentItem() == SEARCH_POSITION) {
                finish();
            } else {
                bottomNavigationBar.selectTab(SEARCH_POSITION, false);
                // Passing false to selectTab keeps the bar's listener from firing, so the
                // presenter is told directly here.
                presenter.onSearchSelected();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only on a fresh start, not on recreation. The callback reads prefs and userService only
        // later, when the token task succeeds.
        if (savedInstanceState == null) {
            onLaunch();
        }
        super.onCreate(savedInstanceState);

        // Fills the shared label fields before any screen is created.
        initializeTagsNames();

        // initBottomNavigation reapplies activeTab and bottomMenuVisibility. Both the bar and the
        // pager must exist before the navigator command below.
        setContentView(ru.torbetra.trainapp.R.layout.activity_main);
        initBottomNavigation();
        initRootView();

        initViewPager();

        // Fresh start: send analytics, show search, and queue the launch intent for onResume
        // instead of handling it here.
        if (savedInstanceState == null) {
            trackLaunchEvent();
            trackInstalledApps();
            navigator.applyCommand(new SwitchTab("main_screen"));
            needHandleIntentData = true;
            isResumed = false;
        }

        // Called on every creation, not only on a fresh start.
        TrainOnboardingActivityKt.startOnboarding(this);
    }

    /**
     * Sends the current push token to the server, and stores it locally only after a successful
     * reply.
     */
    private void onLaunch() {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(pushToken -> {
                    Timber.d("push token success listener, pushToken: %s", pushToken);
                    // A token equal to the stored one is filtered out, so nothing is sent. A reply
                    // whose isSuccess is false is dropped, so the token is not saved and will be
                    // sent again on a later fresh start. Errors are only logged.
                    Observable.just(pushToken)
                            .filter(token -> !prefs.getFcmPushToken().equals(token))
                            .map(PushTokenRequest::new)
                            .flatMap(tokenRequest -> userService.sendPushToken(tokenRequest))
                            .compose(rxSchedulers.applySchedulers())
                            .map(InvokeResult::getData)
                            .filter(PushTokenResponse::isSuccess)
                            .subscribe(tokenResponse -> prefs.saveFcmPushToken(pushToken),
                                    throwable -> Timber.e("register pushToken error: %s", throwable.getMessage())
                            );
                });
    }

    /**
     * Measures the gap since the previous launch and records now as the new last launch.
     */
    private void trackLaunchEvent() {
        long lastLaunchDate = prefs.getLastLaunchDate();
        long currentDate = System.currentTimeMillis();

        // A negative stored value means no earlier launch. Now becomes the reference, so the
        // difference below is 0.
        if (lastLaunchDate < 0) {
            AnalyticsTrain.Companion.sendEvent(Event.Application.FirstLaunch);
            FunnelTracker.sendEvent("Application.FirstLaunch",
                    Collections.emptyMap(), EventType.Funnel.Type.MINDBOX);

            lastLaunchDate = currentDate;
        }

        // Saved before the difference is taken, but lastLaunchDate still holds the old value, so
        // the gap stays correct.
        prefs.saveLastLaunchDate(currentDate);
        long difference = currentDate - lastLaunchDate;

        // 604800000 ms is seven days of 86400000 ms, and integer division floors. A gap of ten
        // days (864000000 ms) gives 1; a first launch gives 0.
        int difInWeeks = (int) (difference / 604800000L);

        AnalyticsTrain.Companion.sendEvent(Event.Application.Launch.create(difInWeeks));
        // The comparison is strict, so a gap of exactly 86400000 ms sends nothing. A first launch
        // never sends, because its difference is 0.
        if ((difference > ONE_DAY_MILLIS)) { //с прошлого запуска прошло больше суток — отправим и "радарное" событие
            FunnelTracker.sendEvent("Application.Launch", Collections.emptyMap(), EventType.Funnel.Type.MINDBOX);
        }
    }

    /**
     * Checks six fixed package names and sends one event with a boolean for each, in this order.
     */
    private void trackInstalledApps() {
        AnalyticsTrain.Companion.sendEvent(Event.Application.InstalledApps.create(
                checkAppInstallation("ru.torbetra.avia"),
                checkAppInstallation("ru.torbetra.etrains"),
                checkAppInstallation("com.ufs.mticketing"),
                checkAppInstallation("ru.rzd.pass"),
                checkAppInstallation("me.vkarmane"),
                checkAppInstallation("me.vkarmane.android.free")));
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package it cannot find. The method
     * returns true only when the lookup succeeds.
     */
    private boolean checkAppInstallation(String pkgName) {
        try {
            getPackageManager().getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // handleIntentData reads getIntent(), so the new intent must replace the launch intent
        // first.
        setIntent(intent);
        // The intent is handled at once only while resumed, when the navigator is attached.
        // Otherwise it waits for onResume.
        if (isResumed) {
            handleIntentData();
        } else {
            needHandleIntentData = true;
        }
    }

    @Override
    protected void restoreSavedInstanceState(Bundle savedInstanceState) {
        SharedPreferences preferences = getSharedPreferences("SAVED_STATE_PREF", MODE_PRIVATE);
        scheduleSearchParams.restoreFromBundle(preferences);
        newOrderParams.restoreFromBundle(preferences);
        bookingResult.restoreFromBundle(preferences);
        activeTab = savedInstanceState.getInt(STATE_ACTIVE_TAB);
        // Restored as it was at save time; onResume sets it to true again anyway.
        isResumed = savedInstanceState.getBoolean(STATE_RESUMED);
        needHandleIntentData = savedInstanceState.getBoolean(STATE_HANDLE_INTENT_DATA);
        bottomMenuVisibility = savedInstanceState.getBoolean(STATE_BOTTOM_MENU_VISIBILITY);
        String scheduleResponseJson = temporaryDataStorage.readScheduleData();
        newOrderParams.restoreScheduleResponseFromJson(scheduleResponseJson);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigator is attached before pending intent data is handled, so commands issued
        // during handling get applied.
        navigatorHolder.setNavigator(navigator);
        isResumed = true;
        if (needHandleIntentData) {
            handleIntentData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the navigator is removed, so an intent arriving while paused is deferred.
        isResumed = false;
        navigatorHolder.removeNavigator();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Must use the same preferences name that restoreSavedInstanceState reads.
        SharedPreferences preferences = getSharedPreferences("SAVED_STATE_PREF", MODE_PRIVATE);
        scheduleSearchParams.saveToBundle(preferences);
        newOrderParams.saveToBundle(preferences);
        bookingResult.saveToBundle(preferences);

        // Saves the bar's selection, not the pager's page. It falls back to search when the pager
        // was never created.
        outState.putInt(STATE_ACTIVE_TAB, viewPager != null ? bottomNavigationBar.getCurrentSelectedPosition() : SEARCH_POSITION);
        outState.putBoolean(STATE_RESUMED, isResumed);
        outState.putBoolean(STATE_HANDLE_INTENT_DATA, needHandleIntentData);
        outState.putBoolean(STATE_BOTTOM_MENU_VISIBILITY, bottomMenuVisibility);

        // The schedule response is stored as JSON outside the Bundle.
        temporaryDataStorage.saveScheduleData(newOrderParams.getScheduleResponseAsJson());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only when the activity is really finishing, not on a configuration change, so the
        // component survives recreation.
        if (isFinishing()) { //для очистки сабкомпонентов
            TrainApplication.Companion.clearMainActivityComponent();
        }
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(ru.torbetra.trainapp.R.id.am_viewpager);

        //раздаём инсеты всем дочерним вью пейджера
        ViewCompat.setOnApplyWindowInsetsListener(viewPager, (v, incomingInsets) -> {
            // The pager applies the insets first; if that consumes them, the pages receive
            // nothing.
            WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(v, incomingInsets);
            if (insets.isConsumed()) {
                return insets;
            }
            boolean consumed = false;
            // Each page is given the same insets. If they then report consumed, the system window
            // insets are returned consumed.
            for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), insets);
                if (childInsets.isConsumed()) {
                    consumed = true;
                }
            }
            return consumed ? insets.consumeSystemWindowInsets() : insets;
        });

        pagerAdapter = new MainActivityPagerAdapter(getSupportFragmentManager());
        // A limit of 5 - 1 = 4 keeps every other page alive from any position. All five containers
        // stay in tabContainers, so their routers and stacks survive tab switches.
        viewPager.setOffscreenPageLimit(TABS_NUMBER - 1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Items are added in position order, and initialise must come after addItem and setMode.
     */
    private void initBottomNavigation() {
        bottomNavigationShadow = findViewById(ru.torbetra.trainapp.R.id.am_bottom_navigation_shadow);
        bottomNavigationBar = (BottomNavigationBar) findViewById(ru.torbetra.trainapp.R.id.am_bottom_navigation);
        bottomNavigationBar.addItem(generateBottomNavigationItem(ru.torbetra.design.core.R.drawable.icon_solid_menu_search_inactive,
                ru.torbetra.design.core.R.drawable.icon_solid_menu_search_active, ru.torbetra.trainapp.R.string.navigate_main_screen))
                .addItem(generateBottomNavigationItem(ru.torbetra.design.core.R.drawable.icon_solid_menu_orders_inactive,
                        ru.torbetra.design.core.R.drawable.icon_solid_menu_orders_active, ru.torbetra.trainapp.R.string.navigate_orders))
                .addItem(generateBottomNavigationItem(ru.torbetra.design.core.R.drawable.icon_menu_passengers_inactive,
                        ru.torbetra.design.core.R.drawable.icon_menu_passengers_active, ru.torbetra.trainapp.R.string.navigate_passengers))
                .addItem(generateBottomNavigationItem(ru.torbetra.design.core.R.drawable.icon_menu_help_inactive,
                        ru.torbetra.design.core.R.drawable.icon_menu_help_active, ru.torbetra.trainapp.R.string.navigate_support))
                .addItem(generateBottomNavigationItem(ru.torbetra.design.core.R.drawable.icon_menu_more_inactive,
                        ru.torbetra.design.core.R.drawable.icon_menu_more_active, ru.torbetra.trainapp.R.string.navigate_more))
                .setMode(BottomNavigationBar.MODE_FIXED)
                .initialise();
        // The listener is set before selectTab(activeTab) below, so the default or restored
        // selection also reaches the presenter.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // A tap only informs the presenter; the pager is not moved here.
                switch (position) {
                    case SEARCH_POSITION : {
                        presenter.onSearchSelected();
                        break;
                    }
                    case ORDERS_POSITION : {
                        presenter.onOrderListSelected();
                        break;
                    }
                    case PASSENGERS_POSITION : {
                        presenter.onPassengerListSelected();
                        break;
                    }
                    case SUPPORT_POSITION : {
                        presenter.onSupportSelected();
                        break;
                    }
                    case MORE_POSITION : {
                        presenter.onMoreSelected();
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Tapping search again resets that tab's stack to its root screen. Tapping any
                // other tab again does nothing.
                if (position == SEARCH_POSITION) {
                    TabContainerFragment fragment = pagerAdapter.getTabContainers().get(position);
                    fragment.getRouter().newRootScreen("main_screen");
                }
            }
        });
        bottomNavigationBar.selectTab(activeTab);
        setBottomMenuVisibility(bottomMenuVisibility);
    }

    private BottomNavigationItem generateBottomNavigationItem(int inactiveIcon, int activeIcon, int screenTitle) {
        // The active icon and title go to the constructor, and the inactive icon is set
        // separately.
        return new BottomNavigationItem(activeIcon, screenTitle)
                .setInactiveIcon(getResources().getDrawable(inactiveIcon))
                .setActiveColorResource(ru.torbetra.trainapp.R.color.bottom_bar_active_text)
                .setInActiveColorResource(ru.torbetra.trainapp.R.color.bottom_bar_inactive_text);
    }

    private void initRootView() {
        rootView = findViewById(ru.torbetra.trainapp.R.id.am_root);
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the current tab's container, and super.onBackPressed is not called.
        // A missing container makes back do nothing.
        BaseFragment fragment = pagerAdapter.getTabContainers().get(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up for back is routed to onBackPressed and consumed; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void setBottomMenuVisibility(boolean visible) {
        // The field changes at once, so a save before the post runs keeps the new value. The views
        // change on a later UI loop pass. INVISIBLE keeps the bar's space in the layout.
        bottomMenuVisibility = visible;
        bottomNavigationBar.post(() -> {
            bottomNavigationBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            bottomNavigationShadow.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
        });
    }

    /**
     * The menu is hidden for the listed screens, and for WebFragment only while
     * isByingProcessInProgress is true.
     */
    private boolean isNavigationMenuAvailableForFragment(Fragment fragment) {
        return !(fragment instanceof DateSelectionCalendarFragment)
                && !(fragment instanceof ScheduleCalendarFragment)
                && !(fragment instanceof StationsCorrectionFragment)
                && !(fragment instanceof RequestTrainDetailsFragment)
                && !(fragment instanceof RequestTrainListAndTrainDetailsFragment)
                && !(fragment instanceof RouteFragment)
                && !(fragment instanceof RatingFragment)
                && !(fragment instanceof AddFeedbackFragment)
                && !(fragment instanceof WebFragment && ((((WebFragment) fragment).isByingProcessInProgress())));
    }

    private Fragment getVisibleFragment() {
        // Looks up the top fragment in the current tab's ftc_container. It returns null if the
        // container is not in the map or not added.
        TabContainerFragment tabContainer = pagerAdapter.getTabContainers().get(viewPager.getCurrentItem());
        if (tabContainer != null && tabContainer.isAdded()) {
            FragmentManager fm = tabContainer.getChildFragmentManager();
            try {
                // Pending transactions run first, so a screen that was just committed is found. If
                // they throw IllegalStateException, the error is logged and the lookup uses the
                // current state.
                fm.executePendingTransactions();
            } catch (IllegalStateException e) {
                Timber.e(e.getMessage());
            }
            return fm.findFragmentById(ru.torbetra.trainapp.R.id.ftc_container);
        }
        return null;
    }

    /**
     * Keeps a map from position to container beside FragmentPagerAdapter, so the activity can
     * reach each tab's router and fragment stack.
     */
    private class MainActivityPagerAdapter extends FragmentPagerAdapter {

        private Map<Integer, TabContainerFragment> tabContainers = new HashMap<>();

        public MainActivityPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment restored from the FragmentManager without calling
            // getItem. The map is therefore filled here, so it also covers recreated containers.
            TabContainerFragment fragment = (TabContainerFragment) super.instantiateItem(container, position);
            tabContainers.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the page is destroyed, so the map never holds a destroyed container.
            tabContainers.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            TabContainerFragment fragment = null;

            // Each container gets its tag and root screen key, and the passengers tab also gets an
            // init param. A position outside 0–4 returns null; getCount keeps positions in range.
            switch (position) {
                case SEARCH_POSITION : {
                    fragment = TabContainerFragment.getNewInstance(SEARCH_TAG, "main_screen", null);
                    break;
                }
                case ORDERS_POSITION : {
                    fragment = TabContainerFragment.getNewInstance(ORDER_LIST_TAG, "order_list_screen", null);
                    break;
                }
                case PASSENGERS_POSITION : {
                    fragment = TabContainerFragment.getNewInstance(PASSENGER_LIST_TAG, "select_passenger_screen",
                            SelectPassengerFragment.InitParams.Show.INSTANCE);
                    break;
                }
                case SUPPORT_POSITION : {
                    fragment = TabContainerFragment.getNewInstance(SUPPORT_TAG, "call_screen", null);
                    break;
                }
                case MORE_POSITION : {
                    fragment = TabContainerFragment.getNewInstance(MORE_TAG, "about_screen", null);
                    break;
                }
            }
            return fragment;
        }

        public Map<Integer, TabContainerFragment> getTabContainers() {
            return tabContainers;
        }

        @Override
        public int getCount() {
            return TABS_NUMBER;
        }
    }

    private void handleIntentData() {
        // Cleared first, so the same intent is not handled again on the next onResume. Null data
        // does nothing.
        needHandleIntentData = false;
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            if(data.getScheme().equals(MONO_TRAIN_DEEP_LINK_SCHEME) &&
                    data.getHost().equals(MONO_TRAIN_LEGACY_DEEP_LINK_HOST)) {
                // Устаревший формат диплинков
                LegacyDeepLinkTelemetryKt.trackLegacyTrainDeepLinkReceived(data);
                // Posted to run after the current message. It uses the router of the search tab at
                // position 0. Any exception, for example when that container does not exist yet,
                // is printed and the link is dropped.
                Handler handler = new Handler();
                handler.post(() -> {
                        try {
                            externalUrlHandler.setRouter(pagerAdapter.tabContainers.get(SEARCH_POSITION).getRouter());
                            externalUrlHandler.handleUri(intent.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                });
            } else {
                // Every other URI is parsed with no extra params and handed to handleLink.
                MonoTrainLinkHandlerKt.handleLink(this, linkParser.parse(intent.getData(), Collections.emptyMap()));
            }
        }
    }

    private void initializeTagsNames() {
        // Static label fields are set from string resources, so they follow the current resources;
        // this runs on every onCreate.
        CarrierTypes.SAPSAN = getString(ru.torbetra.trainapp.R.string.sapsan_carrier_type);
        CarrierTypes.SWALLOW = getString(ru.torbetra.trainapp.R.string.swallow_carrier_type);

        CarTypes.PLATS = getString(ru.torbetra.trainapp.R.string.platz_car_type);
        CarTypes.COUPE = getString(ru.torbetra.trainapp.R.string.coupe_car_type);

        SeatsTypes.WITH_SEATS = getString(ru.torbetra.trainapp.R.string.with_seats_type);
    }

    @Override
    protected UserWaySearchRequest getUserWaySearchRequest() {
        return null;
    }

    @Override
    public void onVisibleFragmentChanged() {
        // Posted to the root view, so the lookup happens after the current message. It then
        // applies the same visibility rule the navigator uses.
        rootView.post(() -> {
            Fragment fragment = getVisibleFragment();
            if (fragment != null) {
                setBottomMenuVisibility(isNavigationMenuAvailableForFragment(fragment));
            }
        });
    }

    public void selectBottomNavigationMenu(int position) {
        // Uses the one-argument selectTab, so the listener fires and the presenter is told, the
        // same as for a tap.
        bottomNavigationBar.selectTab(position);
    }
}
