/*
 * Turns clicks on the support screen into view commands. Clicks on the call and FAQ rows are
 * forwarded at once. An email click first fetches device info from the injected interactor on an
 * IO thread, then passes it to the view on the main thread.
 */
package ru.torbetra.bus.wizard.presentation.support.presenter;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter;
import ru.torbetra.bus.wizard.presentation.support.SupportSingleView;
import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;
import ru.torbetra.bus_core.domain.support.interactor.SupportInteractor;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupportSinglePresenter extends BaseToolbarPresenter<SupportSingleView> {

    @Inject
    SupportInteractor supportInteractor;

    public void onCallFromMoscowClicked() {
        getViewState().callFromMoscow();
    }

    public void onCallFromRussiaClicked() {
        getViewState().callFromRussia();
    }

    public void onWriteEmailClicked() {
        // The subscription goes through unSubscribeOnDestroy. Results are observed on the main
        // thread before they reach the view state, and any failure from getDeviceInfo goes to
        // onError instead of writeEmail.
        unSubscribeOnDestroy(
                supportInteractor.getDeviceInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::writeEmail, this::onError));
    }

    private void writeEmail(SupportDeviceInfo deviceInfo) {
        getViewState().writeEmail(deviceInfo);
    }

    public void onFaqClicked() {
        getViewState().goToFaq();
    }
}
