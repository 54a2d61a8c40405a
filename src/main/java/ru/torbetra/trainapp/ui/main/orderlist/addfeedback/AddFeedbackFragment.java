/*
 * Shows a form for rating a past train trip and passes the entered values to an injected
 * presenter, which drives the screen back through the view callbacks declared here. The fragment
 * injects itself in its constructor, hands the presenter its init params from the arguments in
 * onCreate, binds views in onViewCreated and attaches listeners in onActivityCreated, so listeners
 * never touch unbound views. On submit it turns the six rating bars, two facility choices, the
 * trimmed comment and the publish switch into one presenter call, mapping empty inputs to null. It
 * also tracks keyboard visibility to hide the keyboard on scroll, and confirms leaving through a
 * child dialog.
 */
package ru.torbetra.trainapp.ui.main.orderlist.addfeedback;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;

import javax.inject.Inject;

import ru.torbetra.core.ext.UrlOpenExtKt;
import ru.torbetra.design.ExtKt;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.core.api.City;
import ru.torbetra.train.core.api.Station;
import ru.torbetra.train.core.api.common.references.StationsReferencesData;
import ru.torbetra.train.core.api.order.history.OrderHistoryItem;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackContract;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackPresenter;
import ru.torbetra.train.wizard.ui.global.AlertDialogFragment;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout;
import ru.torbetra.train.wizard.ui.main.orderlist.addfeedback.FacilityRadioButtonView;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.TrainApplication;
import ru.torbetra.trainapp.dagger.component.DaggerAddFeedbackComponent;
import ru.torbetra.trainapp.dagger.module.AddFeedbackModule;

/**
 * Фрагмент для заполнения отзыва
 */
@Deprecated
public class AddFeedbackFragment extends FragmentWithPresenter implements AddFeedbackContract.View,
        AlertDialogFragment.OnButtonsClickListener {
    /**
     * Set by the injector in the constructor, so it is already present when onCreate hands it the
     * init params.
     */
    @Inject
    AddFeedbackContract.Presenter presenter;
    /**
     * Formats the departure date shown in bindTrainInfo.
     */
    @Inject
    TextUtils textUtils;

    //views
    private TextView tripStationsTV;
    private TextView trainNumberTV;
    private TextView tripDateTV;
    private AppCompatRatingBar generalRatingBar;
    private AppCompatRatingBar temperatureRatingBar;
    private AppCompatRatingBar staffRatingBar;
    private AppCompatRatingBar furnitureRatingBar;
    private AppCompatRatingBar toiletRatingBar;
    private AppCompatRatingBar powerSocketsRatingBar;
    private TutuToolbar toolbar;
    private FacilityRadioButtonView toiletRadioButton;
    private FacilityRadioButtonView conditionerRadioButton;
    private EditText commentEditText;
    private SwitchCompat publishFeedbackSwitch;
    private ProgressButton createFeedbackButton;
    private TextView agreementTextView;
    private ScrollView scrollView;
    private KeyboardFeaturedFrameLayout keyboardFeaturedFrameLayout;

    /**
     * Use this rather than the bare constructor: only here are the init params stored in the
     * arguments that onCreate reads back, and arguments are kept when the framework recreates the
     * fragment.
     */
    public static AddFeedbackFragment getNewInstance(AddFeedbackPresenter.InitParams initParams) {
        AddFeedbackFragment fragment = new AddFeedbackFragment();
        Bundle args = new Bundle();
        setInitParamsToArguments(args, initParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Written only by the keyboard callback in initKeyboardHideOnScroll and read by the scroll
     * view's touch listener; false until the first callback arrives.
     */
    boolean keyboardVisible;

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    /**
     * Injects presenter and textUtils as soon as the object exists, which requires the
     * application's main activity component to be available whenever the fragment is constructed,
     * including when the framework recreates it.
     */
    public AddFeedbackFragment() {
        DaggerAddFeedbackComponent.builder()
                .mainActivityComponent(TrainApplication.Companion.getMainActivityComponent())
                .addFeedbackModule(new AddFeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must get its init params before any view callback reaches it; they come
        // from the arguments written in getNewInstance.
        AddFeedbackPresenter.InitParams initParams = (AddFeedbackPresenter.InitParams) getInitParamsFromArguments(getArguments(),
                AddFeedbackPresenter.InitParams.class);
        presenter.setInitParams(initParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_feedback, container, false);
    }

    /**
     * Only looks up views and sets the toolbar title; listeners are attached later in initViews,
     * once onActivityCreated runs.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tripStationsTV = view.findViewById(R.id.faf_trip_stations);
        trainNumberTV = view.findViewById(R.id.faf_train_number);
        tripDateTV = view.findViewById(R.id.faf_trip_date);
        generalRatingBar = view.findViewById(R.id.faf_general);
        temperatureRatingBar = view.findViewById(R.id.faf_temperature);
        staffRatingBar = view.findViewById(R.id.faf_staff);
        furnitureRatingBar = view.findViewById(R.id.faf_furniture);
        toiletRatingBar = view.findViewById(R.id.faf_toilet);
        powerSocketsRatingBar = view.findViewById(R.id.faf_power_sockets);
        toolbar = view.findViewById(R.id.faf_toolbar);
        toolbar.setTitle(ru.torbetra.train.wizard.R.string.af_toolbar_title);
        toiletRadioButton = view.findViewById(R.id.faf_toilet_radiobutton);
        conditionerRadioButton = view.findViewById(R.id.faf_conditioner);
        commentEditText = view.findViewById(R.id.faf_edittext);
        publishFeedbackSwitch = view.findViewById(R.id.faf_publish_feedback_switch);
        createFeedbackButton = view.findViewById(R.id.faf_create_feedback_bt);
        agreementTextView = view.findViewById(R.id.faf_agreement);
        scrollView = view.findViewById(R.id.faf_scrollview);
        keyboardFeaturedFrameLayout = view.findViewById(R.id.faf_featured_frame_layout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * Relies on onViewCreated having already filled every view field, since each listener below
     * dereferences them.
     */
    private void initViews() {
        toolbar.setBackListener(v -> presenter.onBackPressed());
        createFeedbackButton.setOnClickListener(view -> {
            // Whitespace-only input trims to an empty string and is then sent as null, so the
            // presenter receives either null or a non-blank comment.
            String comment = commentEditText.getText() == null
                    ? null
                    : commentEditText.getText().toString().trim();
            // A rating of 0 means the bar was left untouched and is sent as null; any other value
            // is cast to int, which loses nothing because the listeners below keep ratings whole,
            // e.g. 4.0 is sent as 4.
            presenter.onCreateFeedbackButtonPressed(
                    generalRatingBar.getRating() == 0 ? null : (int) generalRatingBar.getRating(),
                    temperatureRatingBar.getRating() == 0 ? null : (int) temperatureRatingBar.getRating(),
                    staffRatingBar.getRating() == 0 ? null : (int) staffRatingBar.getRating(),
                    furnitureRatingBar.getRating() == 0 ? null : (int) furnitureRatingBar.getRating(),
                    toiletRatingBar.getRating() == 0 ? null : (int) toiletRatingBar.getRating(),
                    powerSocketsRatingBar.getRating() == 0 ? null : (int) powerSocketsRatingBar.getRating(),
                    toiletRadioButton.getSelectedValue(),
                    conditionerRadioButton.getSelectedValue(),
                    comment == null || comment.isEmpty() ? null : comment,
                    publishFeedbackSwitch.isChecked());
        });
        // Without these listeners a half-star such as 3.5 could be chosen and would only be cut to
        // 3 by the cast at submit time; with them the bar itself shows 3.
        generalRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        temperatureRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        staffRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        furnitureRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        toiletRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        powerSocketsRatingBar.setOnRatingBarChangeListener(new FeedbackRatingBarChangeListener());
        initAgreement();
        initKeyboardHideOnScroll();
    }

    /**
     * Called by the presenter with the order and the station reference data; fills the route, the
     * train number and the formatted departure date.
     */
    @Override
    public void bindTrainInfo(OrderHistoryItem orderHistoryItem, StationsReferencesData stationsReferences) {
        tripStationsTV.setText(getTripStations(orderHistoryItem, stationsReferences));
        trainNumberTV.setText(getTrainNumber(orderHistoryItem));
        tripDateTV.setText(getString(ru.torbetra.train.wizard.R.string.af_departure_date, textUtils.getHumanDate(orderHistoryItem.getDepartureDatetime())));
    }

    /**
     * Возвращает строку с названиями городов отпр. и приб.
     * (или станций, если город не найден)
     */
    private String getTripStations(OrderHistoryItem orderHistoryItem, StationsReferencesData stationsReferences) {
        // Requires both station codes to resolve in the references, as each station's city code is
        // read directly on the next lines.
        Station departureStation = stationsReferences.getStationByCode(orderHistoryItem.getDepartureStationCode());
        Station thereStation = stationsReferences.getStationByCode(orderHistoryItem.getArrivalStationCode());
        City departureCity = stationsReferences.getCityByCode(departureStation.getCityCode());
        City thereCity = stationsReferences.getCityByCode(thereStation.getCityCode());
        // Each end falls back on its own: a found city shows the city name, otherwise the station
        // name, so one side may show a city while the other shows a station.
        return getContext().getString(
                ru.torbetra.train.wizard.R.string.af_trip_stations,
                departureCity == null ? departureStation.getName() : departureCity.getName(),
                thereCity == null ? thereStation.getName() : thereCity.getName());
    }

    /**
     * Starts from the formatted number and appends the formatted name only when the name is
     * non-null and non-empty; a train with no name yields just the number text.
     */
    private String getTrainNumber(OrderHistoryItem orderHistoryItem) {
        StringBuilder trainNumber = new StringBuilder(getString(ru.torbetra.train.wizard.R.string.af_train_number, orderHistoryItem.getTrainNumber()));
        if (orderHistoryItem.getTrainName() != null && !orderHistoryItem.getTrainName().isEmpty()) {
            trainNumber.append(getString(ru.torbetra.train.wizard.R.string.af_train_name, orderHistoryItem.getTrainName()));
        }
        return trainNumber.toString();
    }

    /**
     * Links two listeners through keyboardVisible: the frame layout reports keyboard changes, and
     * touching the scroll view hides the keyboard only while it is reported as shown.
     */
    private void initKeyboardHideOnScroll() {
        scrollView.setOnTouchListener((v, event) -> {
            if (keyboardVisible) {
                hideKeyboard(v);
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls as
            // usual.
            return false;
        });
        keyboardFeaturedFrameLayout.setCallback(visible -> {
            keyboardVisible = visible;
            if (visible) {
                // When the keyboard opens, scrolls down by up to the view's own height; ScrollView
                // clamps the target to its furthest scroll position.
                scrollView.smoothScrollTo(0, scrollView.getHeight());
            }
        });
    }

    private void initAgreement() {
        agreementTextView.setText(getAgreementSpannable());
        // The link movement method is what lets the clickable span receive taps; without it the
        // text would render but ignore clicks.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Inserts the rules text into the agreement template and turns only that inserted part into a
     * link.
     */
    private Spannable getAgreementSpannable() {
        String rules = getString(ru.torbetra.train.wizard.R.string.af_feedback_rules);
        String fullText = getString(ru.torbetra.train.wizard.R.string.af_agreement_template, rules);
        SpannableString spannableString = new SpannableString(fullText);
        // The link range comes from searching the formatted text for the rules string, so its
        // first occurrence gets the span; e.g. a 10-character rules string found at index 25 is
        // spanned from 25 to 35.
        int startPosition = spannableString.toString().indexOf(rules);
        int endPosition = startPosition + rules.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping opens the rules link taken from resources through openUrl.
                UrlOpenExtKt.openUrl(requireContext(), getString(ru.torbetra.train.wizard.R.string.af_feedback_rules_link));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the color from getLinkColor and turns off the underline that ClickableSpan
                // draws by default.
                ds.setColor(ExtKt.getLinkColor(requireContext()));
                ds.setUnderlineText(false);
            }
        }, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    public void showProgress(boolean show) {
        // Delegates to the base fragment's progress dialog.
        showProgressDialog(show);
    }

    @Override
    public void showExitDialog() {
        // Asked by the presenter to confirm leaving; the dialog is added to the child fragment
        // manager, and this fragment implements its button listener below.
        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(getContext())
                .setMessage(getString(ru.torbetra.train.wizard.R.string.af_exit_dialog_message))
                .setNegativeButton(ru.torbetra.train.wizard.R.string.af_exit_dialog_no)
                .setPositiveButton(ru.torbetra.train.wizard.R.string.af_exit_dialog_yes)
                .create();
        dialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onPositiveButtonClick(AlertDialogFragment dialog) {
        // Only the positive button acts: it tells the presenter the exit is confirmed.
        presenter.onExitConfirmed();
    }

    @Override
    public void onStop() {
        // Hides the keyboard from this fragment's view before the base class stops.
        hideKeyboard(getView());
        super.onStop();
    }

    /**
     * Declining the exit does nothing, leaving the entered feedback in place.
     */
    @Override
    public void onNegativeButtonClick(AlertDialogFragment dialog) {

    }

    /**
     * The exit dialog is built without a neutral button, so nothing here is expected to run.
     */
    @Override
    public void onNeutralButtonClick(AlertDialogFragment dialog) {

    }


    // Rounds a fractional rating down to whole stars
    private class FeedbackRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Casting to int truncates toward zero, so 3.5 becomes 3.0; setRating runs only when
            // something was cut off, and the change it triggers arrives with a whole value and
            // stops there.
            float newRating = (int) rating;
            if (newRating < rating) {
                ratingBar.setRating(newRating);
            }
        }
    }

}
