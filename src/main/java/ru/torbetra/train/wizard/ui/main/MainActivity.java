/*
 * Hosts the main screen as a ViewPager of per-tab container fragments, driven by a bottom
 * navigation bar. onCreate builds the tabs list first, and both the pager adapter and the
 * navigator look tabs up by position or screen key in that list. The navigator is registered with
 * navigatorHolder only between onResume and onPause, so Back and SwitchTab commands are applied
 * only while the activity is in the foreground. Payment results returned to the activity are
 * routed to the router of the current tab's container, and analytics events are sent. Order and
 * search state is saved to shared preferences, while the active tab and menu visibility go into
 * the Bundle.
 */
package ru.torbetra.train.wizard.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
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
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.analytics.api.Analytics;
import ru.torbetra.analytics.api.event.param.AnalyticProduct;
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesPresenterImpl;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesViewImpl;
import ru.torbetra.train.payment.presentation.PaymentActivity;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultAnalyticsKt;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;
import ru.torbetra.train.wizard.mvp.navigation.BottomNavigationView;
import ru.torbetra.train.wizard.navigator.Navigator;
import ru.torbetra.train.wizard.navigator.RouterProvider;
import ru.torbetra.train.wizard.navigator.commands.Back;
import ru.torbetra.train.wizard.navigator.commands.Command;
import ru.torbetra.train.wizard.navigator.commands.SwitchTab;
import ru.torbetra.train.wizard.ui.global.BaseFragment;
import ru.torbetra.train.wizard.ui.main.common.InjectMainActivity;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;
import ru.torbetra.train.wizard.ui.navigation.TabContainerFragment;
import ru.torbetra.train.wizard.ui.navigation.VisibleFragmentChangeListener;

import timber.log.Timber;

/**
 * Главный экран приложения
 */
public abstract class MainActivity extends InjectMainActivity implements RouterProvider, BottomNavigationView, VisibleFragmentChangeListener {

    /**
     * Default payment type for analytics on a successful card result; a "card_payment_flow_type"
     * extra of "sbp_gateline" replaces it.
     */
    private static final String CARD_PAYMENT_TYPE = "card";

    /**
     * Name of the shared preferences file that the search, order and booking state is written to,
     * instead of the Bundle.
     */
    public static final String SAVED_STATE_PREF = "SAVED_STATE_PREF";
    private static final String STATE_ACTIVE_TAB = "ms_state_active_tab";
    private static final String STATE_BOTTOM_MENU_VISIBILITY = "ma_state_bottom_menu_visibility";

    protected ViewPager viewPager;
    private View bottomNavigationShadow;
    private BottomNavigationBar bottomNavigationBar;
    protected MainActivityPagerAdapter pagerAdapter;

    private Tab defaultTab;

    private int activeTab = 0;

    private boolean bottomMenuVisibility = true;
    private List<Tab> tabs = new ArrayList<>();

    /**
     * Applies navigation commands while registered in onResume. Command types other than Back and
     * SwitchTab change no tab, but they still trigger the menu visibility check.
     */
    private Navigator navigator = new Navigator() {
        @Override
        public void applyCommand(Command command) {
            if (command instanceof Back) {
                rollBack();
            } else if (command instanceof SwitchTab) {
                // Matches the key against each tab's screenKey; if no tab has that key, the pager
                // stays where it is. The false argument switches pages without animation.
                final String screenKey = command.getScreenKey();
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).screenKey.equals(screenKey)) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
            }
            // Runs after every command, so a container that already shows a fragment hides the
            // bottom menu.
            updateNavigationMenuState();
        }

        @Override
        public void applyAbVariantCommand(Command command, String category, String variationName) {
            applyCommand(command);
        }

        // Back on a non-default tab returns to the default tab; back on the default tab finishes
        // the activity. selectTab is passed false so the tab listener is not called, and for that
        // reason presenter.navigateToScreen is called directly.
        private void rollBack() {
            if (viewPager != null && viewPager.getCurrentItem() != tabs.indexOf(defaultTab)) {
                bottomNavigationBar.selectTab(tabs.indexOf(defaultTab), false);
                presenter.navigateToScreen(defaultTab.screenKey);
            } else {
                finish();
            }
        }

        private void updateNavigationMenuState() {
            if (getVisibleFragment() != null) {
                setBottomMenuVisibility(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The default tab reads its init params through getFirstScreenInitParams each time they
        // are requested, so subclasses can supply them.
        defaultTab = new Tab("ma_search_tab", getStartScreen()) {
            @Override
            protected Object getInitParams() {
                return getFirstScreenInitParams();
            }
        };

        tabs.add(defaultTab);
        tabs.add(new Tab("ma_passenger_list_tag", "select_passenger_screen") {
            @Override
            protected Object getInitParams() {
                return SelectPassengerFragment.InitParams.Show.INSTANCE;
            }
        });

        // Two tabs are always present; three more are added only when isPtt is false, so tabs
        // holds either 2 or 5 entries.
        if (!AppInfoExtKt.isPtt(this)) {
            tabs.add(new Tab("ma_order_list_tab", "order_list_screen"));
            tabs.add(new Tab("ma_support_tag", "call_screen"));
            tabs.add(new Tab("ma_more_tag", "about_screen"));
        }

        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(getDrawable(R.drawable.bg_primary_gradient));
        setContentView(R.layout.wizard_train_activity_main);

        // initBottomNavigation reads activeTab and bottomMenuVisibility, so any restored values
        // must already be set before it runs.
        initBottomNavigation();
        initViewPager();

        // Only a fresh start switches to the start screen; after recreation the restored pager and
        // bar state are kept.
        if (savedInstanceState == null) {
            navigator.applyCommand(new SwitchTab(getStartScreen()));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getUserWaySearchRequest parses the newest extras.
        setIntent(intent);
    }

    @Override
    protected void restoreSavedInstanceState(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences(SAVED_STATE_PREF, Context.MODE_PRIVATE);

        // The three parameter holders are read back from shared preferences, not from the Bundle.
        // The schedule response is read separately from temporaryDataStorage as JSON.
        scheduleSearchParams.restoreFromBundle(prefs);
        newOrderParams.restoreFromBundle(prefs);
        bookingResult.restoreFromBundle(prefs);

        activeTab = savedInstanceState.getInt(STATE_ACTIVE_TAB);
        bottomMenuVisibility = savedInstanceState.getBoolean(STATE_BOTTOM_MENU_VISIBILITY);
        newOrderParams.restoreScheduleResponseFromJson(temporaryDataStorage.readScheduleData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SharedPreferences prefs = getSharedPreferences(SAVED_STATE_PREF, Context.MODE_PRIVATE);

        scheduleSearchParams.saveToBundle(prefs);
        newOrderParams.saveToBundle(prefs);
        bookingResult.saveToBundle(prefs);

        // Saves the bar's selected position, or 0 when the pager was never created.
        outState.putInt(STATE_ACTIVE_TAB, viewPager != null ? bottomNavigationBar.getCurrentSelectedPosition() : 0);
        outState.putBoolean(STATE_BOTTOM_MENU_VISIBILITY, bottomMenuVisibility);

        temporaryDataStorage.saveScheduleData(newOrderParams.getScheduleResponseAsJson());
    }

    @Override
    public UserWaySearchRequest getUserWaySearchRequest() {
        // Parses the JSON string extra into a UserWaySearchRequest on every call.
        return JsonExt.GSON.fromJson(getIntent().getStringExtra("user_way_search_request_intent_data_json"), UserWaySearchRequest.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is delivered to whichever tab is current; get returns null when that
        // container is not instantiated, and the branches below then skip navigation.
        int currentTabIndex = viewPager.getCurrentItem();
        TabContainerFragment currentTabFragment = pagerAdapter.getTabContainers().get(currentTabIndex);
        // A successful result for request 987 carries a payment URL. Its payment_id query
        // parameter and the booked order hash build the result screen's params, and the
        // "is_booking_purchase_type" flag chooses between the booking and regular payment result
        // screens.
        if (requestCode == PaymentActivity.PAYMENT_RESULT_CODE && resultCode == RESULT_OK && data != null) {
            String paymentUrl = data.getStringExtra("extra_payment_url");
            Boolean isBookingPurchase = data.getBooleanExtra("is_booking_purchase_type", false);
            String type = data.getStringExtra("card_payment_flow_type");
            String paymentType = CARD_PAYMENT_TYPE;
            if (type != null && type.equals("sbp_gateline")) {
                paymentType = type;
            }
            String paymentId = Uri.parse(paymentUrl).getQueryParameter("payment_id");
            TransferPair transferPair = bookingResult.getBookOrderResult().map(result -> result.getData().getBookingResult().getOrder().getHash());
            if (currentTabFragment != null) {
                sendUserWayTrainSuccessEvent(paymentType);
                Analytics.send(AnalyticProduct.TRAIN, "Payment.Success");
                currentTabFragment.getRouter().navigateTo(isBookingPurchase ? "book_payment_result_screen" : "payment_result_screen", new PaymentResultContract.InitParams(transferPair, paymentId));
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (currentTabFragment != null) {
                currentTabFragment.getRouter().backToScreen("new_wizard_passengers");
                Analytics.send(AnalyticProduct.TRAIN, "Payment.ShowCancelAlert");
            }
        } else if (requestCode == PaymentTypesPresenterImpl.LOAD_PAYMENT_DATA_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    sendUserWayTrainSuccessEvent("googlepay");
                    ((PaymentTypesViewImpl) findViewById(R.id.viewPaymentTypes)).presenter.onGooglePaySuccess(PaymentData.getFromIntent(data));
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    Status status = AutoResolveHelper.getStatusFromIntent(data);
                    ((PaymentTypesViewImpl) findViewById(R.id.viewPaymentTypes)).presenter.onGooglePayError(status.getStatusCode());
                    break;
            }
        }
    }

    private void sendUserWayTrainSuccessEvent(String paymentType) {
        PaymentResultAnalyticsKt.sendUserWayTrainSuccessEvent(getUserWaySearchRequest(), paymentType, bookingResult, mtpConfigHolder);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.am_viewpager);
        // Dispatches window insets to every page, not only to the first child that consumes them.
        // If the pager consumes them itself, that result is returned. Otherwise each child
        // receives the same insets, and system window insets are reported as consumed if any child
        // consumed them.
        ViewCompat.setOnApplyWindowInsetsListener(viewPager, (view, insets) -> {
            WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
            if (applied.isConsumed()) {
                return applied;
            }
            boolean anyConsumed = false;
            for (int i = 0, childCount = viewPager.getChildCount(); i < childCount; i++) {
                WindowInsetsCompat childResult = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
                if (childResult.isConsumed()) {
                    anyConsumed = true;
                }
            }
            return anyConsumed ? applied.consumeSystemWindowInsets() : applied;
        });
        pagerAdapter = new MainActivityPagerAdapter(getSupportFragmentManager());
        // Four offscreen pages on each side keep all tabs alive. With 5 tabs and page 0 current,
        // pages 1 through 4 stay instantiated, so tabContainers holds every container.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initBottomNavigation() {
        bottomNavigationShadow = findViewById(R.id.am_bottom_navigation_shadow);
        bottomNavigationBar = findViewById(R.id.am_bottom_navigation);
        // Five identical items are added; a bar position maps to the tabs entry with the same
        // index.
        bottomNavigationBar
                .addItem(generateBottomNavigationItem())
                .addItem(generateBottomNavigationItem())
                .addItem(generateBottomNavigationItem())
                .addItem(generateBottomNavigationItem())
                .addItem(generateBottomNavigationItem())
                .setMode(BottomNavigationBar.MODE_FIXED)
                .initialise();

        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Selecting a tab delegates to the presenter, which issues a command that the
                // navigator applies.
                if (position < tabs.size()) {
                    presenter.navigateToScreen(tabs.get(position).screenKey);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting only the default tab resets its stack to a new root with the default
                // screen and fresh init params. Reselecting other tabs does nothing.
                if (position == tabs.indexOf(defaultTab)) {
                    TabContainerFragment tabFragment = pagerAdapter.getTabContainers().get(position);
                    if (tabFragment != null) {
                        tabFragment.getRouter().newRootScreen(defaultTab.screenKey, defaultTab.getInitParams());
                    }
                }
            }
        });
        // Restores the saved or default tab (0) and menu visibility once the bar is initialised.
        bottomNavigationBar.selectTab(activeTab);
        setBottomMenuVisibility(bottomMenuVisibility);
    }

    private BottomNavigationItem generateBottomNavigationItem() {
        return new BottomNavigationItem(R.drawable.two_trains_icon, R.string.app_name)
                .setInactiveIcon(getResources().getDrawable(R.drawable.two_trains_icon))
                .setActiveColorResource(R.color.black)
                .setInActiveColorResource(ru.torbetra.design.core.R.color.blue_color);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the current tab's container, cast to BaseFragment; if that container
        // is not instantiated, the press is ignored.
        BaseFragment router = (BaseFragment) pagerAdapter.getTabContainers().get(viewPager.getCurrentItem());
        if (router != null) {
            router.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key-up through onBackPressed and reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the bar and its shadow keep their layout space. The flag
     * is stored so onSaveInstanceState can persist it.
     */
    private void setBottomMenuVisibility(boolean show) {
        bottomMenuVisibility = show;
        bottomNavigationBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        bottomNavigationShadow.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns what the current tab container shows in its ftc_container. Pending child
     * transactions are executed first so a just-committed fragment is found; if executing them
     * throws IllegalStateException, the error is logged and the lookup still runs.
     */
    private Fragment getVisibleFragment() {
        Fragment tabFragment = pagerAdapter.getTabContainers().get(viewPager.getCurrentItem());
        if (tabFragment != null) {
            FragmentManager tabFragmentManager = tabFragment.getChildFragmentManager();
            try {
                tabFragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                Timber.e(e.getMessage());
            }
            return tabFragmentManager.findFragmentById(R.id.ftc_container);
        } else {
            return null;
        }
    }

    @Override
    public void onVisibleFragmentChanged() {
        // Posted to a Handler so the check runs after the current message finishes, once the
        // fragment change has been processed.
        new Handler().post(() -> {
            if (getVisibleFragment() != null) {
                setBottomMenuVisibility(false);
            }
        });
    }

    /**
     * Overridable hook that supplies both the default tab's screen key and the first SwitchTab
     * target.
     */
    protected String getStartScreen() {
        return "main_screen";
    }

    protected Object getFirstScreenInitParams() {
        return null;
    }

    /**
     * Describes one pager page: a tag and root screen key for its container. Subclasses override
     * getInitParams to pass arguments to the root screen.
     */
    static class Tab {
        public final String searchTag;
        public final String screenKey;

        Tab(String searchTag, String screenKey) {
            this.searchTag = searchTag;
            this.screenKey = screenKey;
        }

        public final Fragment getFragment() {
            // Creates a new container on every call; the adapter calls it only when no fragment
            // exists for the position.
            return TabContainerFragment.getNewInstance(searchTag, screenKey, getInitParams());
        }

        protected Object getInitParams() {
            return null;
        }
    }

    /**
     * Tracks live tab containers by position so the activity can reach the current one's router
     * and child fragments.
     */
    protected class MainActivityPagerAdapter extends FragmentPagerAdapter {

        private SparseArray<TabContainerFragment> tabContainers = new SparseArray<>();

        public MainActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter returns an existing fragment for the position if one exists, so
            // recreated containers are recorded here too.
            TabContainerFragment f = (TabContainerFragment) super.instantiateItem(container, position);
            tabContainers.put(position, f);
            return f;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the entry makes later lookups for this position return null, which is why
            // callers check for null.
            tabContainers.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        public SparseArray<TabContainerFragment> getTabContainers() {
            return tabContainers;
        }
    }

}
