/*
 * Loads a train's passenger feedback in pages of 20 and pushes each page to the view.
 * setInitParams must run before onViewAttach, which shows the wagon type and requests offset 0.
 * Later pages come from loadFeedbackHistory, using whatever offset the caller passes. The live
 * Disposable and the isLastReached flag persist between calls: they block a second request while
 * one is running, and they block every request once the server marks a page as last. Errors close
 * the screen through the router, and onDestroy disposes the running request.
 */
package ru.torbetra.train.wizard.mvp.main.order.feedback;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.feedback.FeedbackRequest;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;

import timber.log.Timber;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    /**
     * Page size sent with every request. The presenter never computes offsets itself, so the
     * caller must advance the offset by the number of items already received.
     */
    private static final int PAGE_SIZE = 20;

    private final RxSchedulers rxSchedulers;
    private final TrainService trainService;
    private final ResourceManager resourceManager;
    private final FeedbackContract.View view;
    private Router router;

    private InitParams initParams;
    private Disposable subscription;
    /**
     * Set from each response and never reset. After a last page, every later call returns without
     * a request, including a re-attach that asks for offset 0.
     */
    private boolean isLastReached;

    public FeedbackPresenter(FeedbackContract.View view,
                             RxSchedulers rxSchedulers,
                             TrainService trainService,
                             ResourceManager resourceManager) {
        this.view = view;
        this.rxSchedulers = rxSchedulers;
        this.trainService = trainService;
        this.resourceManager = resourceManager;
    }

    @Override
    public void setRouter(Router router) {
        this.router = router;
    }

    @Override
    public void setInitParams(InitParams initParams) {
        this.initParams = initParams;
    }

    @Override
    public void onFirstViewAttach() {

    }

    @Override
    public void onViewAttach() {
        view.showWagonType(initParams.wagonType);
        loadFeedbackHistory(0);
    }

    @Override
    public void loadFeedbackHistory(int offset) {
        // Note the mapping: resultId is sent as the order key and trainNumber as the train id.
        requestFeedbacks(initParams.packageKey, initParams.resultId, initParams.trainNumber, offset);
    }

    private void requestFeedbacks(@NonNull String packageKey,
                                  @NonNull String orderKey,
                                  @NonNull String trainId,
                                  int fromIdx) {
        // A call made while a request is in flight is dropped, not queued, so the caller has to
        // ask again after that request finishes.
        if (subscription != null && !subscription.isDisposed()) return;
        if (isLastReached) return;

        FeedbackRequest request = new FeedbackRequest(
                orderKey,
                packageKey,
                trainId,
                fromIdx,
                PAGE_SIZE);

        // Progress is shown on subscribe and hidden on completion. The error branch hides it
        // itself, because completion is not signalled after an error.
        subscription = trainService.feedback(request)
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> view.showLoadingProgress(true))
                .doOnComplete(() -> view.showLoadingProgress(false))
                .subscribe(data -> {
                    isLastReached = data.getData().isLast();
                    view.addFeedbackItems(data.getData().getFeedbackList());
                },
                throwable -> {
                    // An ErrorResponse carries a message meant for the user, and any other
                    // throwable gets the generic unknown-error text. Either way the screen exits,
                    // which requires setRouter to have been called first.
                    Timber.e("tripFeedbackList ERROR: %s", throwable.getMessage());
                    view.showLoadingProgress(false);
                    if (throwable instanceof ErrorResponse) {
                        router.exitWithMessage(resourceManager.getString(R.string.error),
                                ((ErrorResponse) throwable).getUserMessage());
                    } else {
                        router.exitWithMessage(resourceManager.getString(R.string.error),
                                resourceManager.getString(R.string.unknown_error));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public static class InitParams {
        private String packageKey;
        private String trainNumber;
        private String resultId;
        private WagonType wagonType;

        /**
         * Parameters come in the order packageKey, resultId, trainNumber, wagonType, which differs
         * from the field order, so positional calls must follow this constructor.
         */
        public InitParams(String packageKey, String resultId, String trainNumber, WagonType wagonType) {
            this.packageKey = packageKey;
            this.trainNumber = trainNumber;
            this.resultId = resultId;
            this.wagonType = wagonType;
        }
    }
}
