/*
 * Concrete progress screen whose presenter comes from a component built in the constructor, which
 * combines the main activity component with a module that receives this fragment. getNewInstance
 * stores InitParams in the arguments bundle, and onCreate reads them back and passes them to the
 * presenter. Because injection happens in the constructor, the presenter exists before any
 * lifecycle callback, so base-class code that calls getPresenter during onActivityCreated finds it
 * set.
 */
package ru.torbetra.train.wizard.ui.main.search.progress.full;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ru.torbetra.design.core.util.Utils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.dagger.component.DaggerRequestTrainListAndTrainDetailsComponent;
import ru.torbetra.train.wizard.dagger.module.RequestTrainListAndTrainDetailsModule;
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment;

public class RequestTrainListAndTrainDetailsFragment extends MainScreenProgressFragment implements RequestTrainListAndTrainDetailsContract.View {

	/**
	 * Set during construction; the base class reaches it only through getPresenter.
	 */
	@Inject
	RequestTrainListAndTrainDetailsContract.Presenter presenter;

	/**
	 * Params go through the arguments bundle because Android restores arguments when it re-creates
	 * a fragment through the no-argument constructor.
	 */
	public static RequestTrainListAndTrainDetailsFragment getNewInstance(RequestTrainListAndTrainDetailsContract.InitParams initParams) {
		RequestTrainListAndTrainDetailsFragment fragment = new RequestTrainListAndTrainDetailsFragment();
		final Bundle args = new Bundle();
		setInitParamsToArguments(args, initParams);
		fragment.setArguments(args);
		return fragment;
	}

	public RequestTrainListAndTrainDetailsFragment() {
		// Also runs when the system re-creates the fragment, so the main activity component must
		// be available from TrainAppInjector at construction time.
		DaggerRequestTrainListAndTrainDetailsComponent.builder()
				.mainActivityComponent(TrainAppInjector.INSTANCE.getMainActivityComponent())
				.requestTrainListAndTrainDetailsModule(new RequestTrainListAndTrainDetailsModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate has injected textUtils. The cast expects the arguments to hold
		// an InitParams stored by getNewInstance.
		presenter.setInitParams(
				(RequestTrainListAndTrainDetailsContract.InitParams) getInitParamsFromArguments(getArguments(),
																RequestTrainListAndTrainDetailsContract.InitParams.class));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if(getActivity() != null) {
			Utils.setupBars(getActivity(), true, true, R.color.white, R.color.white);
		}
	}

	@Override
	protected BaseProgressContract.Presenter getPresenter() {
		return presenter;
	}

}
