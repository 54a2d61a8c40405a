/*
 * Defines how the photo gallery screen and its presenter talk: the presenter sends gallery data,
 * progress and description visibility to the view, and the view reports taps and init params back.
 */
package ru.torbetra.train.wizard.mvp.main.order.photo;

import ru.torbetra.train.core.api.photo.PhotoGalleryResponse;
import ru.torbetra.train.wizard.mvp.PresenterWithRouter;

public interface PhotoGalleryContract {

    interface View {
        void showGallery(PhotoGalleryResponse data);
        void changeDescriptionVisibility(boolean visible);
        void showProgress(boolean show);
    }

    interface Presenter extends PresenterWithRouter {
        void onScreenClicked();
        void setInitParams(PhotoGalleryPresenter.InitParams initParams);
    }
}
