/*
 * Loads a photo gallery for one detail result and service package, and drives the view while the
 * load runs. Both setInitParams and setRouter must be called before the view attaches, because
 * onViewAttach reads initParams and the error path uses the router. Each attach re-sends the
 * current description visibility and starts a new request. Screen taps flip that visibility flag.
 * On failure the screen is closed with an error message, and onDestroy disposes the latest
 * request.
 */
package ru.torbetra.train.wizard.mvp.main.order.photo;

import io.reactivex.disposables.Disposable;

import ru.torbetra.network.api.legacy.model.ErrorResponse;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.api.photo.PhotoGalleryRequest;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.navigator.Router;

import timber.log.Timber;

public class PhotoGalleryPresenter implements PhotoGalleryContract.Presenter {

    public static class InitParams {
        private String detailResultId;
        private String servicePackageKey;

        public InitParams(String detailResultId, String servicePackageKey) {
            this.detailResultId = detailResultId;
            this.servicePackageKey = servicePackageKey;
        }
    }

    private final PhotoGalleryContract.View view;
    private final TrainService trainService;
    private final RxSchedulers rxSchedulers;
    private final ResourceManager resourceManager;

    /**
     * Starts true, so the description shows on the first attach. Later attaches re-send the
     * current value instead of resetting it.
     */
    private boolean descriptionVisible = true;

    /**
     * Holds only the most recent request. Each attach overwrites it, so onDestroy disposes only
     * the last one started.
     */
    private Disposable subscription;
    private Router router;
    private InitParams initParams;

    public PhotoGalleryPresenter(PhotoGalleryContract.View view, TrainService trainService, RxSchedulers rxSchedulers,
                                 ResourceManager resourceManager) {
        this.view = view;
        this.trainService = trainService;
        this.rxSchedulers = rxSchedulers;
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
        // nothing
    }

    @Override
    public void onViewAttach() {
        updateDescriptionVisibility();
        requestPhotoGallery();
    }

    private void requestPhotoGallery() {
        // Progress is shown on subscribe and hidden on completion. The error handler hides it
        // itself, because doOnComplete does not run when the stream errors.
        subscription = trainService.photoGallery(new PhotoGalleryRequest(initParams.detailResultId, initParams.servicePackageKey))
                .compose(rxSchedulers.applySchedulers())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doOnComplete(() -> view.showProgress(false))
                .subscribe(response -> {
                    view.showGallery(response.getData());
                }, throwable -> {
                    Timber.e("requestPhotoGallery ERROR: %s", throwable.getMessage());
                    view.showProgress(false);
                    // The message shown comes from the server when the failure is an
                    // ErrorResponse. Any other throwable gets the generic unknown-error text.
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
    public void onDestroy() {
        if (subscription != null) subscription.dispose();
    }

    @Override
    public void onScreenClicked() {
        // Each tap toggles the flag: the first tap hides the description, the second shows it
        // again.
        descriptionVisible = !descriptionVisible;
        updateDescriptionVisibility();
    }

    private void updateDescriptionVisibility() {
        view.changeDescriptionVisibility(descriptionVisible);
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }
}
