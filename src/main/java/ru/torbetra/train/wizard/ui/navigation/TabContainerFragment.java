/*
 * Hosts one tab's own stack of wizard screens inside a child fragment manager and turns router
 * commands into fragment transactions there. The tab's tag selects a Cicerone from ciceroneHolder,
 * and a lazily built Navigator is attached to it only between onResume and onPause. Back and
 * back-to-screen commands and system messages are applied at once. Forward, NewRoot and NewChain
 * commands go to viewModel.getScreenVariant; the fragment change itself happens only in
 * applyAbVariantCommand, which the observer of viewModel.getSelectedScreen calls. Commands for the
 * main and support screens finish the whole activity with a result instead of changing fragments.
 */
package ru.torbetra.train.wizard.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.torbetra.design.core.ModalWindow;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.promo_code.PromoCodeBottomSheetFragment;
import ru.torbetra.promo_code.PromoCodeScreenConfig;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;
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
import ru.torbetra.train.wizard.navigator.commands.SystemMessage;
import ru.torbetra.train.wizard.ui.global.BaseFragment;
import ru.torbetra.train.wizard.ui.main.MainActivity;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferRouteFragment;
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment;
import ru.torbetra.train.wizard.ui.main.order.feedback.FeedbackFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.details.PassengerDetailsFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultFragment;
import ru.torbetra.train.wizard.ui.main.order.payment.result.PaymentResultFragment;
import ru.torbetra.train.wizard.ui.main.order.photo.PhotoGalleryFragment;
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment;
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionFragment;
import ru.torbetra.train.wizard.ui.main.order.smartbook.SmartbookFragment;
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.rating.RatingFragment;
import ru.torbetra.train.wizard.ui.main.web.HtmlTextFragment;
import ru.torbetra.train.wizard.ui.main.web.WebFragment;
import ru.torbetra.train.wizard.util.UserWayHelperKt;

import timber.log.Timber;

public class TabContainerFragment extends InjectTabContainerFragment implements RouterProvider {

    private static final String EXTRA_TAG_NAME = "tcf_extra_tag_name";
    private static final String EXTRA_STARTING_SCREEN = "tcf_extra_starting_screen";
    private static final String EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS = "tcf_extra_starting_screen_init_params_class";

    private Navigator navigator;

    private final String SCREEN_VARIANT_DEFAULT = "screen_variant_default";
    private final String SCREEN_VARIANT_FIRST = "screen_variant_first";
    private final String SCREEN_VARIANT_SECOND = "screen_variant_second";

    /**
     * Packs the tab tag, starting screen key and its parameters into arguments. The runtime class
     * of the parameters is stored as well, so onActivityCreated can read them back with the right
     * type; null parameters store a null class and the screen is later started with null.
     */
    public static TabContainerFragment getNewInstance(String containerTag, String startingScreenName,
                                                      Object startingScreenInitParams) {
        TabContainerFragment tabContainerFragment = new TabContainerFragment();

        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TAG_NAME, containerTag);
        arguments.putString(EXTRA_STARTING_SCREEN, startingScreenName);
        arguments.putSerializable(EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS,
                startingScreenInitParams == null ? null : startingScreenInitParams.getClass());
        setInitParamsToArguments(arguments, startingScreenInitParams);
        tabContainerFragment.setArguments(arguments);

        return tabContainerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createBackStackChangeListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_tab_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeAbScreenResult();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the child fragment manager restores the screen it held, so the starting
        // screen is set as root only when the container is still empty.
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.ftc_container);

        if (currentFragment == null) {
            Class<?> startingScreenInitParamsClass = getStartingScreenInitParamsClass();
            getCicerone().newRootScreen(getStartingScreenName(),
                    startingScreenInitParamsClass == null ? null : getStartingScreenInitParams(startingScreenInitParamsClass));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is attached only while the fragment is resumed, so commands run only while
        // its fragment manager can commit.
        getCicerone().setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        getCicerone().removeNavigator();
        super.onPause();
    }

    /**
     * Each tab has its own Cicerone, looked up by the container tag, so tabs keep separate router
     * and navigator pairs.
     */
    private Cicerone getCicerone() {
        return ciceroneHolder.getCicerone(getContainerTag());
    }

    public String getContainerTag() {
        return getArguments().getString(EXTRA_TAG_NAME);
    }

    private String getStartingScreenName() {
        return getArguments().getString(EXTRA_STARTING_SCREEN);
    }

    private Class getStartingScreenInitParamsClass() {
        return (Class) getArguments().getSerializable(EXTRA_STARTING_SCREEN_INIT_PARAMS_CLASS);
    }

    /**
     * Reads the parameters stored by getNewInstance and casts them to the given class, so the
     * class must match what was stored.
     */
    private <T extends Object> T getStartingScreenInitParams(Class<T> cls) {
        return getInitParamsFromArguments(getArguments(), cls);
    }

    /**
     * Only tabs that start on the train details screen report back stack changes, passing the
     * activity's search request and booking result; the host activity must be a MainActivity here.
     */
    private void createBackStackChangeListener() {
        if (getStartingScreenName().equals("request_train_details_screen")) {
            MainActivity activity = (MainActivity) getActivity();
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.addOnBackStackChangedListener(() -> UserWayHelperKt.onBackStackChanged(fragmentManager,
                    activity.getUserWaySearchRequest(), "n/a", activity.bookingResult, mtpConfigHolder));
        }
    }

    @Override
    public Router getRouter() {
        return getCicerone();
    }

    /**
     * Built on first use and reused afterwards, so all commands for this tab go through the same
     * instance.
     */
    private Navigator getNavigator() {
        if (navigator == null) {
            navigator = new Navigator() {
                @Override
                public void applyCommand(Command command) {
                    // The main and support keys never become fragments: the activity is finished
                    // with RESULT_OK and a new_search behavior extra, and the support key also
                    // sets the support flag so the caller can tell the two apart.
                    if ("main_screen".equals(command.getScreenKey()) || "support_screen".equals(command.getScreenKey())) {
                        Intent intent = new Intent();
                        intent.putExtra("new_search_behavior", "new_search");
                        if ("support_screen".equals(command.getScreenKey())) {
                            intent.putExtra("support", true);
                        }

                        // A detached fragment has no activity, and then the command is dropped.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else if ("promocode_screen".equals(command.getScreenKey())) {
                        // The promo code screen is a bottom sheet shown over the tab and is not
                        // put on the back stack. If the command is not a Forward or its data is
                        // not a PromoCodeScreenConfig, the cast fails and the command is only
                        // logged.
                        try {
                            PromoCodeScreenConfig screenConfig = (PromoCodeScreenConfig) ((Forward) command).getTransitionData();
                            PromoCodeBottomSheetFragment sheetFragment = PromoCodeBottomSheetFragment.Companion.newInstance(screenConfig);
                            sheetFragment.show(getChildFragmentManager(), null);

                        } catch (ClassCastException e) {
                            Timber.d(e);
                        }
                    } else {
                        if (command instanceof Back) {
                            rollBack();

                        } else if (command instanceof BackToScreen) {
                            rollBackToScreen(command.getScreenKey());

                        } else if (command instanceof SystemMessage) {
                            SystemMessage systemMessage = (SystemMessage) command;
                            showSystemMessage(systemMessage.getTitle(), systemMessage.getMessage());

                        } else if (command instanceof Forward
                                || command instanceof NewRoot
                                || command instanceof NewChain) {
                            viewModel.getScreenVariant(command);
                        }
                        // Called for every command in this branch, including forward ones whose
                        // fragment is not yet shown.
                        onVisibleFragmentChanged();
                    }
                }

                @Override
                public void applyAbVariantCommand(Command command, String screenVariant, String campaignId) {
                    Fragment nextFragment;
                    String fragmentKey;
                    if (command instanceof Forward) {
                        fragmentKey = command.getScreenKey();
                        nextFragment = createFragment(fragmentKey, ((Forward) command).getTransitionData());
                        showFragment(nextFragment, fragmentKey);
                    } else if (command instanceof NewRoot) {
                        nextFragment = createFragment(command.getScreenKey(), ((NewRoot) command).getTransitionData());
                        showNewRoot(nextFragment);
                    } else if (command instanceof NewChain) {
                        clearBackStack();
                        fragmentKey = command.getScreenKey();
                        nextFragment = createFragment(fragmentKey, ((NewChain) command).getTransitionData());
                        showFragment(nextFragment, fragmentKey);
                    }
                    onVisibleFragmentChanged();
                }

                // Maps a screen key to a new fragment and casts the transition data to the type
                // that screen expects, so a key sent with the wrong data type fails here with a
                // ClassCastException. Unknown keys are logged and give null, which showFragment
                // and showNewRoot then ignore.
                private Fragment createFragment(String screenKey, Object initParams) {
                    switch (screenKey) {
                        case "request_train_list_and_train_details_screen":
                            return RequestTrainListAndTrainDetailsFragment
                                    .getNewInstance((RequestTrainListAndTrainDetailsContract.InitParams) initParams);

                        case "request_train_details_screen":
                            return RequestTrainDetailsFragment.getNewInstance((RequestTrainDetailsContract.InitParams) initParams);

                        case "tariff_type_numbers_screen":
                            return new TariffTypeNumbersFragment();

                        case "car_scheme_seats_screen":
                            return CarSchemeSeatsSelectionFragment.Companion.getInstance((String) initParams);

                        case "passengers_data_screen":
                            return new PassengersDataFragment();

                        case "new_wizard_passengers":
                            return new PassengersDataFragment();

                        case "passenger_details_screen":
                            return PassengerDetailsFragment.getNewInstance((Passenger) initParams);

                        case "select_passenger_screen":
                            return SelectPassengerFragment.getNewInstance((SelectPassengerFragment.InitParams) initParams);

                        case "service_package_selection_screen":
                            // This screen also reads the tab's starting parameters as
                            // RequestTrainListAndTrainDetailsContract.InitParams, so it relies on
                            // the tab having been started with parameters of that type.
                            return CarSelectionFragment.Companion.getInstance(
                                    (String) initParams,
                                    getStartingScreenInitParams(RequestTrainListAndTrainDetailsContract.InitParams.class)
                                            .wizardLaunchBduiBlockUUID);

                        case "confirmation_screen":
                            return new ConfirmationFragment();

                        case "upsale_screen":
                            return new UpsalesFragment();

                        case "payment_result_screen":
                            return PaymentResultFragment.Companion.getNewInstance((PaymentResultContract.InitParams) initParams);

                        case "book_payment_result_screen":
                            return BookPaymentResultFragment.Companion.getNewInstance((PaymentResultContract.InitParams) initParams);

                        case "refundable_screen":
                            return new RefundableFragment();

                        case "smartbook_screen":
                            return SmartbookFragment.Companion.getNewInstance((SmartbookPresenter.InitParams) initParams);

                        case "photo_gallery_screen":
                            return PhotoGalleryFragment.getNewInstance((PhotoGalleryPresenter.InitParams) initParams);

                        case "feedback_screen":
                            return FeedbackFragment.getNewInstance((FeedbackPresenter.InitParams) initParams);

                        case "rating_screen":
                            return RatingFragment.getNewInstance((RatingContract.InitParams) initParams);

                        case "web_screen":
                            return WebFragment.getNewInstance((WebFragment.InitParams) initParams);

                        case "HTML_TEXT":
                            return HtmlTextFragment.Companion.getNewInstance((HtmlTextFragment.HtmlArguments) initParams);

                        case "seats_selection_parameters_screen":
                            return new ParametersSeatsSelectionFragment();

                        case "check_transfer_route_screen":
                            return new CheckTransferRouteFragment();

                        default:
                            Timber.e("Unknown screen key: %s!", screenKey);
                            return null;
                    }
                }

                // The root is the fragment in the container with no back stack entry, so it is
                // replaced directly after all stacked screens are removed.
                private void showNewRoot(Fragment fragment) {
                    if (fragment == null) {
                        return;
                    }

                    FragmentManager fragmentManager = getChildFragmentManager();
                    clearBackStack();
                    // popBackStack only queues the pops; running them now lets findFragmentById
                    // see the fragment left after the stack is emptied.
                    fragmentManager.executePendingTransactions();

                    Fragment currentFragment = fragmentManager.findFragmentById(R.id.ftc_container);

                    // If the remaining root is already of the new fragment's class, for example a
                    // details screen replaced by another details screen, the existing one is kept
                    // and the new instance is dropped.
                    if ((currentFragment == null) ||
                            !(currentFragment.getClass().isInstance(fragment))) {

                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        fragmentTransaction.replace(R.id.ftc_container, fragment);
                        fragmentTransaction.commit();
                    }
                }

                // Every shown screen goes on the back stack under its screen key, which is the
                // name rollBackToScreen searches for.
                private void showFragment(Fragment fragment, String fragmentKey) {
                    if (fragment == null) {
                        return;
                    }

                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    // Modal windows are added over the current screen, which stays in the
                    // container below them, and slide up and down. Other screens replace the
                    // current one with a fade.
                    if (fragment instanceof ModalWindow) {
                        fragmentTransaction.setCustomAnimations(
                                ru.torbetra.design.core.R.anim.modal_slide_up, 0,
                                0, ru.torbetra.design.core.R.anim.modal_slide_down);

                        fragmentTransaction.add(R.id.ftc_container, fragment, fragmentKey);

                    } else {
                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        fragmentTransaction.replace(R.id.ftc_container, fragment, fragmentKey);
                    }
                    fragmentTransaction.addToBackStack(fragmentKey);
                    fragmentTransaction.commit();
                }

                // The count is read on each pass, but popBackStack is asynchronous, so it keeps
                // its starting value and the loop queues exactly one pop per entry. With three
                // entries, three pops are queued and run later.
                private void clearBackStack() {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        fragmentManager.popBackStack();
                    }
                }

                // With an empty back stack only the root is left, and this command does nothing;
                // leaving the tab is handled in onBackPressed.
                private void rollBack() {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    if (fragmentManager.getBackStackEntryCount() >= 1) {
                        fragmentManager.popBackStack();
                    }
                }

                // Searches the back stack entries from the bottom for the first one named with the
                // key. With flag 0 the entries above it are popped and the named screen itself
                // stays on top. If no entry has that name, the whole stack is cleared and the root
                // is shown.
                private void rollBackToScreen(String screenKey) {
                    FragmentManager fragmentManager = getChildFragmentManager();

                    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                        if (screenKey.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                            fragmentManager.popBackStackImmediate(screenKey, 0);
                            return;
                        }
                    }

                    clearBackStack();
                }

                private void showSystemMessage(String title, String message) {
                    showMessageDialog(title, message);
                }

                // The host activity must implement VisibleFragmentChangeListener, or the cast
                // throws.
                private void onVisibleFragmentChanged() {
                    if (getActivity() != null) {
                        ((VisibleFragmentChangeListener) getActivity()).onVisibleFragmentChanged();
                    }
                }
            };
        }
        return navigator;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.ftc_container);

        if (fragmentManager.getBackStackEntryCount() == 0) {
            if (getActivity() != null) {
                ((RouterProvider) getActivity()).getRouter().exit();
            }
            return;
        }

        if (currentFragment instanceof BackPressedBehavior) {
            ((BackPressedBehavior) currentFragment).onBackPressed();
            return;
        }

        if (currentFragment instanceof BaseFragment) {
            ((BaseFragment) currentFragment).onBackPressed();
        }
    }

    /**
     * Observes the screen variant chosen by the view model for the lifetime of the view and turns
     * each emission into a fragment change. Any value that is neither the default nor the first
     * variant is treated as SecondAbVariant, so a new variant type would fail its cast here.
     */
    private void subscribeAbScreenResult() {
        viewModel.getSelectedScreen().observe(getViewLifecycleOwner(), screenAbVariant -> {
            Command command;
            String campaignId;
            String variantKey;

            if (screenAbVariant instanceof ScreenAbVariant.DefaultAbVariant) {
                command = ((ScreenAbVariant.DefaultAbVariant) screenAbVariant).getCommand();
                campaignId = ((ScreenAbVariant.DefaultAbVariant) screenAbVariant).getCampaignId();
                variantKey = SCREEN_VARIANT_DEFAULT;
            } else if (screenAbVariant instanceof ScreenAbVariant.FirstAbVariant) {
                command = ((ScreenAbVariant.FirstAbVariant) screenAbVariant).getCommand();
                campaignId = ((ScreenAbVariant.FirstAbVariant) screenAbVariant).getCampaignId();
                variantKey = SCREEN_VARIANT_FIRST;
            } else {
                command = ((ScreenAbVariant.SecondAbVariant) screenAbVariant).getCommand();
                campaignId = ((ScreenAbVariant.SecondAbVariant) screenAbVariant).getCampaignId();
                variantKey = SCREEN_VARIANT_SECOND;
            }

            // Uses the navigator field, which getNavigator creates when the fragment is first
            // resumed.
            navigator.applyAbVariantCommand(command, variantKey, campaignId);
        });
    }
}
