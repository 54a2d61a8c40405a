/*
 * Hosts one tab's stack of child fragments in R.id.ftc_container, driven by a Cicerone that
 * ciceroneHolder looks up by this tab's tag. The arguments bundle holds the tag, the starting
 * screen key and the class of its init params. onActivityCreated uses them to open the root screen
 * when the container is empty. The Navigator is attached in onResume and removed in onPause, so
 * commands reach fragments only while the tab is resumed. After each command the navigator turns
 * it into child FragmentManager transactions and notifies the activity.
 */
package ru.torbetra.trainapp.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.commontools.api.app.BuildType;
import ru.torbetra.commontools.api.app.BuildTypeKt;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.train.order_details.details.OrderDetailsContract;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackPresenter;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter;
import ru.torbetra.train.wizard.mvp.main.search.calendar.date.DateSelectionCalendarPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.navigator.Cicerone;
import ru.torbetra.train.wizard.navigator.Navigator;
import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.navigator.RouterProvider;
import ru.torbetra.train.wizard.navigator.commands.Back;
import ru.torbetra.train.wizard.navigator.commands.BackToScreen;
import ru.torbetra.train.wizard.navigator.commands.Command;
import ru.torbetra.train.wizard.navigator.commands.Forward;
import ru.torbetra.train.wizard.navigator.commands.NewChain;
import ru.torbetra.train.wizard.navigator.commands.NewRoot;
import ru.torbetra.train.wizard.navigator.commands.SwitchTab;
import ru.torbetra.train.wizard.navigator.commands.SystemMessage;
import ru.torbetra.train.wizard.ui.global.BaseFragment;
import ru.torbetra.train.wizard.ui.main.order.feedback.FeedbackFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.details.PassengerDetailsFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.web.WebFragment;
import ru.torbetra.train.wizard.ui.navigation.InjectTabContainerFragment;
import ru.torbetra.train.wizard.util.UserWayHelperKt;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.ui.main.about.AboutFragment;
import ru.torbetra.trainapp.ui.main.call.CallFragment;
import ru.torbetra.trainapp.ui.main.faq.FaqFragment;
import ru.torbetra.trainapp.ui.main.orderlist.addfeedback.AddFeedbackFragment;
import ru.torbetra.trainapp.ui.main.orderlist.details.OrderDetailsFragment;
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment;
import ru.torbetra.trainapp.ui.main.search.calendar.date.DateSelectionCalendarFragment;
import ru.torbetra.trainapp.ui.main.search.correction.StationsCorrectionFragment;
import ru.torbetra.trainapp.ui.main.search.main.SearchFormFragment;

import timber.log.Timber;

public class TabContainerFragment extends InjectTabContainerFragment implements RouterProvider {

    /**
     * Argument keys. The tag selects this tab's Cicerone, and the class key lets the init params
     * be read back with their type.
     */
    private static final String EXTRA_TAG_NAME = "tcf_extra_tag_name";
    private static final String EXTRA_STARTING_SCREEN = "tcf_extra_starting_screen";
    private static final String EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS = "tcf_extra_starting_screen_init_params_class";

    /**
     * Built lazily by getNavigator and reused across pause/resume cycles.
     */
    private Navigator navigator;

    /**
     * The init params' class is saved beside the params themselves, because reading them back
     * through getInitParamsFromArguments needs it. With null params a null class is stored, and
     * onActivityCreated then opens the root with null params.
     */
    public static TabContainerFragment getNewInstance(String tagName, String startScreen, Object initScreenParams) {
        TabContainerFragment fragment = new TabContainerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TAG_NAME, tagName);
        args.putString(EXTRA_STARTING_SCREEN, startScreen);
        args.putSerializable(EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS, initScreenParams == null ? null : initScreenParams.getClass());
        setInitParamsToArguments(args, initScreenParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, after setArguments, because the listener choice depends on the
        // starting screen stored in the arguments.
        createBackStackChangeListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_container, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the child FragmentManager restores its fragments, so the root is only
        // created when the container is empty; otherwise a second root would replace the restored
        // one.
        if (getChildFragmentManager().findFragmentById(R.id.ftc_container) == null) {
            getCicerone().newRootScreen(getStartingScreenName(),
                    getStartingScreenInitParamsClass() == null ? null : getStartingScreenInitParams(getStartingScreenInitParamsClass()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getCicerone().setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        // Detached before super.onPause so that no fragment transactions are issued by this
        // navigator once the tab is pausing.
        getCicerone().removeNavigator();
        super.onPause();
    }

    private void createBackStackChangeListener() {
        // Only tabs that start on request_train_details_screen report back stack changes, as a
        // UserWaySearchRequest with the "card" label. Each change on the child stack triggers a
        // report.
        if (getStartingScreenName().equals("request_train_details_screen")) {
            FragmentManager manager = getChildFragmentManager();
            manager.addOnBackStackChangedListener(() -> UserWayHelperKt.onBackStackChanged(
                    manager,
                    new UserWaySearchRequest(),
                    "card", null)
            );
        }
    }

    private Cicerone getCicerone() {
        // Keyed by container tag, so each tab keeps its own navigation state and commands sent to
        // one tab's router never touch another's stack.
        return ciceroneHolder.getCicerone(getContainerTag());
    }

    public String getContainerTag() {
        return getArguments().getString(EXTRA_TAG_NAME);
    }

    private String getStartingScreenName() {
        return getArguments().getString(EXTRA_STARTING_SCREEN);
    }

    /**
     * Raw Class because it was stored as a Serializable; null means the tab was created without
     * init params.
     */
    private Class getStartingScreenInitParamsClass() {
        return (Class) getArguments().getSerializable(EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS);
    }

    private <T> T getStartingScreenInitParams(Class<T> initParamsClass) {
        return getInitParamsFromArguments(getArguments(), initParamsClass);
    }

    @Override
    public Router getRouter() {
        // Child screens that ask this fragment for a RouterProvider get this tab's Cicerone, so
        // their commands land on this tab's stack.
        return getCicerone();
    }

    private Navigator getNavigator() {
        if (navigator == null) {
            navigator = new Navigator() {

                @Override
                public void applyCommand(Command command) {

                    // Commands are matched in this order. A command of none of these types changes
                    // nothing, but onVisibleFragmentChanged still runs.
                    if (command instanceof Back) {
                        rollBack();
                    } else if (command instanceof BackToScreen) {
                        rollBackToScreen(command.getScreenKey());
                    } else if (command instanceof SystemMessage) {
                        SystemMessage systemMessageCommand = (SystemMessage) command;
                        showSystemMessage(systemMessageCommand.getTitle(), systemMessageCommand.getMessage());
                    } else if (command instanceof Forward) {
                        String command_getScreenKey = command.getScreenKey();
                        showFragment(createFragment(command_getScreenKey, ((Forward) command).getTransitionData()), command_getScreenKey);
                    } else if (command instanceof NewRoot) {
                        showNewRoot(createFragment(command.getScreenKey(), ((NewRoot) command).getTransitionData()));
                    } else if (command instanceof NewChain) {
                        clearBackStack();
                        String command_getScreenKey = command.getScreenKey();
                        showFragment(createFragment(command_getScreenKey, ((NewChain) command).getTransitionData()), command_getScreenKey);
                    } else if (command instanceof SwitchTab) {
                        // Switching tabs lies outside this container, so it goes to the activity's
                        // router; the activity must be a RouterProvider. Any exception, including
                        // a failed cast, is rethrown only in DEBUG builds.
                        try {
                            ((RouterProvider) getActivity()).getRouter().switchTab(command.getScreenKey());
                        } catch (Exception e) {
                            if (BuildTypeKt.getBUILD_TYPE() == BuildType.DEBUG) {
                                throw e;
                            }
                            // ignored in non-debug builds
                        }
                    }

                    // Called after every command, even when createFragment returned null and
                    // nothing was shown.
                    onVisibleFragmentChanged();
                }

                @Override
                public void applyAbVariantCommand(Command command, String abTestName, String abVariantName) {
                    // ignore
                }

                // transitionData is cast to the type each screen expects, so passing the wrong
                // type throws ClassCastException here. An unknown key is logged and returns null,
                // and showFragment and showNewRoot then do nothing. For example,
                // Forward("web_screen", WebFragment.InitParams) builds a WebFragment that is
                // pushed under the back stack name "web_screen".
                private Fragment createFragment(String screenKey, Object transitionData) {
                    switch (screenKey) {
                        case "main_screen":
                            return new SearchFormFragment();
                        case "faq_screen":
                            return new FaqFragment();
                        case "about_screen":
                            return new AboutFragment();
                        case "call_screen":
                            return new CallFragment();
                        case "station_correction_screen":
                            return StationsCorrectionFragment.getNewInstance((StationsCorrectionPresenter.InitParams) transitionData);
                        case "date_selection_screen":
                            return DateSelectionCalendarFragment.getNewInstance((DateSelectionCalendarPresenter.InitParams) transitionData);
                        case "select_passenger_screen":
                            return SelectPassengerFragment.getNewInstance((SelectPassengerFragment.InitParams) transitionData);
                        case "passenger_details_screen":
                            return PassengerDetailsFragment.getNewInstance((Passenger) transitionData);
                        case "order_list_screen":
                            return new TrainOrdersFragment();
                        case "request_train_list_and_train_details_screen":
                            return RequestTrainListAndTrainDetailsFragment.getNewInstance((RequestTrainListAndTrainDetailsContract.InitParams) transitionData);
                        case "request_train_details_screen":
                            return RequestTrainDetailsFragment.getNewInstance((RequestTrainDetailsContract.InitParams) transitionData);
                        case "order_details_screen":
                            return OrderDetailsFragment.getNewInstance((OrderDetailsContract.InitParams) transitionData);
                        case "feedback_screen":
                            return FeedbackFragment.getNewInstance((FeedbackPresenter.InitParams) transitionData);
                        case "add_feedback_screen":
                            return AddFeedbackFragment.getNewInstance((AddFeedbackPresenter.InitParams) transitionData);
                        case "web_screen":
                            return WebFragment.getNewInstance((WebFragment.InitParams) transitionData);
                        default:
                            Timber.e("Unknown screen key: %s!", screenKey);
                            return null;
                    }
                }


                // The root goes in without addToBackStack, so the back stack count is 0 while it
                // shows, and onBackPressed then exits.
                private void showNewRoot(Fragment fragment) {

                    if (fragment == null) {
                        return;
                    }

                    FragmentManager fragmentManager = getChildFragmentManager();

                    clearBackStack();

                    // popBackStack only queues its pops, so they run here first; otherwise
                    // findFragmentById could return a fragment about to be popped.
                    fragmentManager.executePendingTransactions();

                    Fragment currentFragment = fragmentManager.findFragmentById(R.id.ftc_container);

                    // Skip replacing when the container already shows a fragment of this type
                    if (currentFragment == null || !currentFragment.getClass().isInstance(fragment)) {
                        // The check compares against the fragment left after the pops. If the
                        // container already holds a SearchFormFragment and another
                        // SearchFormFragment arrives, no replace happens and the new instance is
                        // dropped.
                        fragmentManager.beginTransaction().setCustomAnimations(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                        ).replace(R.id.ftc_container, fragment).commit();
                    }
                }

                // Every screen pushed here gets its own back stack entry, named by its screen key.
                private void showFragment(Fragment fragment, String tag) {

                    if (fragment == null) {
                        return;
                    }

                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    transaction.setCustomAnimations(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                    );

                    transaction.replace(R.id.ftc_container, fragment);

                    // The name is what rollBackToScreen matches against getName().
                    transaction.addToBackStack(tag);

                    // commit() is asynchronous, so the new fragment is in the container only once
                    // the FragmentManager runs its pending transactions.
                    transaction.commit();
                }

                private void clearBackStack() {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    // popBackStack is asynchronous, so the count stays fixed during the loop and
                    // one pop is queued per entry. With 3 entries, 3 pops are queued and only the
                    // root remains.
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                }

                private void rollBack() {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    // A Back with an empty stack is ignored here. Leaving the root is handled in
                    // onBackPressed instead.
                    if (fragmentManager.getBackStackEntryCount() >= 1) {
                        fragmentManager.popBackStack();
                    }
                }

                private void rollBackToScreen(String screenKey) {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    // Searches from the bottom entry. popBackStackImmediate with flags 0 pops
                    // every entry above the latest one with that name and keeps it on top: for the
                    // stack a, b, c and the key b, only c is popped. If no entry matches, the
                    // whole stack is cleared back to the root.
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        if (screenKey.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                            fragmentManager.popBackStackImmediate(screenKey, 0);
                            return;
                        }
                    }

                    clearBackStack();
                }

                private void showSystemMessage(String title, String message) {
                    // showMessageDialog is inherited; it gets the title and message unchanged.
                    showMessageDialog(title, message);
                }

                // The hosting activity must implement VisibleFragmentChangeListener; otherwise
                // this cast throws on every command.
                private void onVisibleFragmentChanged() {
                    ((VisibleFragmentChangeListener) getActivity()).onVisibleFragmentChanged();
                }

            };
        }
        return navigator;
    }

    @Override
    public void onBackPressed() {
        // With no back stack entries the root is showing, so the activity's router is asked to
        // exit. Otherwise a BaseFragment in the container handles back itself, which may send a
        // Back command through the router. Any other fragment type ignores the press.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.ftc_container);
        if (fragmentManager.getBackStackEntryCount() == 0) {
            ((RouterProvider) getActivity()).getRouter().exit();
        } else if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onBackPressed();
        }
    }

}
