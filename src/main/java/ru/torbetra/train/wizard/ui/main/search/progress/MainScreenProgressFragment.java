/*
 * Abstract search-progress screen that shows the route header, a progress bar, and at most one
 * feedback view (no connection, no tickets, no direct route), with the presenter supplied by the
 * subclass through getPresenter. onCreate injects textUtils. onViewCreated looks up the layout
 * views and builds the three feedback views in code. onActivityCreated then wires their actions to
 * the presenter, so presenter-driven calls such as bindRoute, animate and showMessage must come
 * after that point. showMessage toggles the two in-progress labels and swaps the content of
 * flFeedContainer, while animate and cancelAnimation control only the progress bar.
 */
package ru.torbetra.train.wizard.ui.main.search.progress;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import javax.inject.Inject;

import ru.torbetra.design.core.util.Utils;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.feed.NoConnectionView;
import ru.torbetra.train.wizard.feed.NoDirectRouteView;
import ru.torbetra.train.wizard.feed.NoTicketsView;
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;

public abstract class MainScreenProgressFragment extends FragmentWithPresenter implements BaseProgressContract.View {

	private TextView            departureTV;
	private TextView            arrivalTV;
	private TextView            dateTV;
	private View                cancelView;
	private View                progressBar;
	private View                progressGradient;
	private View                scheduleSearchInProgressView;
	private View                detailsSearchInProgress;
	private FrameLayout         flFeedContainer;
	private NoConnectionView    noConnectionView;
	private NoTicketsView       noTicketsView;
	private NoDirectRouteView   noDirectRouteView;

	/**
	 * Filled in onCreate through the app component; bindRoute needs it to format the date in the
	 * no-tickets title.
	 */
	@Inject
	TextUtils textUtils;

	@Override
	protected abstract BaseProgressContract.Presenter getPresenter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView and onViewCreated, so textUtils is set before any view callback
		// can use it.
		TrainAppInjector.INSTANCE.getAppComponent().inject(this);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_new_schedule_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		// getActivity() returns null while the fragment is detached, so the bar setup is skipped
		// then.
		if(getActivity() != null) {
			Utils.setupBars(getActivity(), true, true, R.color.white, R.color.white);
		}
		progressGradient = view.findViewById(R.id.fnss_progress_gradient);
		departureTV = (TextView) view.findViewById(R.id.fnss_departure);
		arrivalTV = (TextView) view.findViewById(R.id.fnss_arrival);
		dateTV = (TextView) view.findViewById(R.id.fnss_date);
		cancelView = view.findViewById(R.id.fnss_cancel);
		scheduleSearchInProgressView = view.findViewById(R.id.nssf_schedule_search_in_progress);
		detailsSearchInProgress = view.findViewById(R.id.nssf_details_search_in_progress);
        flFeedContainer = view.findViewById(R.id.fl_feed_container);
		progressBar = view.findViewById(R.id.include_progress_bar);

		Context context = getContext();
		// The feedback views are not part of the inflated layout. They stay detached until
		// showMessage adds one of them to flFeedContainer.
		if(context != null) {
			noConnectionView = new NoConnectionView(context);
			noTicketsView = new NoTicketsView(context);
			noDirectRouteView = new NoDirectRouteView(context);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	/**
	 * Called from onActivityCreated, which comes after onViewCreated, so cancelView and the three
	 * feedback views are already assigned.
	 */
	private void initViews() {
		cancelView.setOnClickListener(view -> requireActivity().onBackPressed());

		// getPresenter() is evaluated here, when the method reference is created, so the actions
		// stay bound to this presenter instance; a null presenter throws at this point.
		noConnectionView.setAction(getPresenter()::onRequestButtonPressed);
		noTicketsView.setAction(getPresenter()::onBackPressed);
		// Opens the URL stored in a string resource in whatever activity handles ACTION_VIEW.
		noDirectRouteView.setAction(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ws_tutu_ru_url)))));
	}

	@Override
	public void bindRoute(final Station departureStation, final Station arrivalStation, final Date date) {
		departureTV.setText(getString(R.string.ws_departure_template, departureStation.getName()));
		arrivalTV.setText(arrivalStation.getName());
		// The date is not shown in the header; it appears only in the no-tickets title below.
		dateTV.setText("");

		// The title is the station template plus, only for a non-null date, the date template,
		// e.g. stations A and B with a date give template(A, B) followed by the date template
		// filled with textUtils' long day-and-month text.
		String title = getString(R.string.ws_no_tickets_title_template, departureStation.getName(), arrivalStation.getName()) +
				(date != null ? getString(R.string.ws_no_tickets_title_date_template, textUtils.getHumanLongDayAndMonth(date.getTime())) : "");
		noTicketsView.setTitle(title);

	}

	@Override
	public void animate(final BaseProgressContract.AnimationState animationState) {
        // Only the progress bar changes: START shows it, while FINISH and FAIL both hide it and
        // touch no message views.
        switch (animationState) {
            case START: {
				progressBar.setVisibility(View.VISIBLE);
                break;
			}
			case FINISH: {
				progressBar.setVisibility(View.GONE);
				break;
			}
			case FAIL: {
				progressBar.setVisibility(View.GONE);
				break;
			}
        }
	}

	@Override
	public void showMessage(BaseProgressContract.MessageType type) {

		// Each in-progress label is visible only for its own type; every other type hides both.
		scheduleSearchInProgressView.setVisibility(type == BaseProgressContract.MessageType.SCHEDULE_SEARCH_IN_PROGRESS ?
				View.VISIBLE : View.GONE);

		detailsSearchInProgress.setVisibility(type == BaseProgressContract.MessageType.DETAILS_SEARCH_IN_PROGRESS ?
				View.VISIBLE : View.GONE);

        // A view can have only one parent, so the previous feedback view is removed before any new
        // one is added; re-adding the same view without this would throw.
        flFeedContainer.removeAllViews();
		flFeedContainer.setVisibility(View.VISIBLE);
		if(type == BaseProgressContract.MessageType.NO_CONNECTION) {
            flFeedContainer.addView(noConnectionView);
        } else if (type == BaseProgressContract.MessageType.NO_TICKETS) {
            flFeedContainer.addView(noTicketsView);
        } else if (type == BaseProgressContract.MessageType.NO_DIRECT_ROUTE) {
			flFeedContainer.addView(noDirectRouteView);
		} else flFeedContainer.setVisibility(View.GONE);

		flFeedContainer.requestLayout();

	}

	@Override
	public void cancelAnimation() {
		// Hides only the progress bar; the label and feedback-view visibility are left as
		// showMessage set them.
		progressBar.setVisibility(View.GONE);
	}

}
