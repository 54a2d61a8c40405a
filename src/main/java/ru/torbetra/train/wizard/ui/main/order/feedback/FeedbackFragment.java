/*
 * Shows paged passenger feedback with a wagon-type header and a close action, driven by an
 * injected presenter. Dependencies are injected in the constructor. InitParams travel through the
 * fragment arguments from getNewInstance to onCreate, which also creates the adapter that all
 * later callbacks here dereference. Views are looked up in onViewCreated and wired in
 * onActivityCreated. The presenter pushes data back through showLoadingProgress, addFeedbackItems
 * and showWagonType, each of which delegates to the adapter. Scrolling near the end asks the
 * presenter for more history, offset by the number of entries already held.
 */
package ru.torbetra.train.wizard.ui.main.order.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.design.core.ModalWindow;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.feedback.FeedbackItem;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.dagger.TrainAppInjector;
import ru.torbetra.train.wizard.dagger.component.DaggerFeedbackComponent;
import ru.torbetra.train.wizard.dagger.module.FeedbackModule;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter;
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter;

public class FeedbackFragment extends FragmentWithPresenter implements FeedbackContract.View, ModalWindow {
    /**
     * How close to the last position the last fully visible row must be before more history is
     * requested.
     */
    private static final int ITEMS_LIMIT_TO_HISTORY_LOAD = 3;

    private TutuToolbar toolbar;
    private RecyclerView recyclerView;

    private FeedbackAdapter adapter;
    @Inject
    FeedbackContract.Presenter presenter;
    @Inject
    TextUtils textUtils;

    /**
     * Injection runs in the constructor, so presenter and textUtils are set before any lifecycle
     * method. The FeedbackModule receives this fragment as its view.
     */
    public FeedbackFragment() {
        DaggerFeedbackComponent.builder()
                .mainActivityComponent(TrainAppInjector.INSTANCE.getMainActivityComponent())
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stores initParams in the arguments Bundle so that onCreate can read them back and hand them
     * to the presenter.
     */
    public static FeedbackFragment getNewInstance(FeedbackPresenter.InitParams initParams) {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        Bundle arguments = new Bundle();

        setInitParamsToArguments(arguments, initParams);
        feedbackFragment.setArguments(arguments);

        return feedbackFragment;
    }

    @Override
    protected PresenterWithRouter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on the arguments holding a FeedbackPresenter.InitParams, which
        // getNewInstance stores.
        presenter.setInitParams((FeedbackPresenter.InitParams) getInitParamsFromArguments(getArguments(),
                FeedbackPresenter.InitParams.class));
        // The adapter shares the injected textUtils for formatting feedback dates.
        adapter = new FeedbackAdapter(textUtils);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_train_fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.ff_toolbar);
        toolbar.setTitle(R.string.fs_toolbar_title);
        recyclerView = view.findViewById(R.id.ff_recyclerview);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews needs toolbar and recyclerView, which onViewCreated has already found.
        initViews();
    }

    private void initViews() {
        // Closing is delegated to the presenter. The callback type has a return value, so the
        // lambda returns null.
        toolbar.setMainAction(ru.torbetra.tutuid.integration.R.drawable.uc_ic_close_black_24dp, () -> {
            presenter.onBackPressed();
            return null;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Example: with 10 rows, header included, and row 7 the last fully visible, 10 <=
                // 7 + 3 holds and a load is requested.
                int totalItemCount = layoutManager.getItemCount();

                // Request more history when the end of the list is close.
                if (totalItemCount <= lastVisibleItem + ITEMS_LIMIT_TO_HISTORY_LOAD) {
                    // The offset counts feedback entries only, excluding the header and loading
                    // rows.
                    presenter.loadFeedbackHistory(adapter.getFeedbackItemCount());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadingProgress(boolean loading) {
        adapter.setLoadingInProgress(loading);
    }

    @Override
    public void addFeedbackItems(List<FeedbackItem> feedbackItems) {
        adapter.addFeedbackItems(feedbackItems);
    }

    @Override
    public void showWagonType(WagonType wagonType) {
        // A null wagon type clears the header text, which hides it.
        if (wagonType == null) {
            adapter.setWagonType(null);
        } else {
            String wagonTypeText = textUtils.getHumanWagonType(wagonType);
            // Capitalises only the first character, so "abc" becomes "Abc"; an empty string is
            // passed on unchanged, which avoids substring on an empty value.
            if (!wagonTypeText.isEmpty()) {
                wagonTypeText = wagonTypeText.substring(0, 1).toUpperCase() + wagonTypeText.substring(1);
            }
            adapter.setWagonType(wagonTypeText);
        }
    }
}
