/*
 * Fetches support phone numbers from the train service and stores the E3 entry in preferences. The
 * network is called only when the sync is forced or when no earlier request in this instance has
 * succeeded, and that success flag lives in memory only. The callback, if one is given, runs after
 * success and after failure alike, so callers can proceed either way.
 */
package ru.torbetra.train.wizard.model.server;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.train.core.api.common.ACSType;
import ru.torbetra.train.core.api.phones.SupportPhones;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.RxSchedulers;

import timber.log.Timber;

@Singleton
public class ServerDataSynchronizator {

    private static final ACSType DEFAULT_ACS_TYPE = ACSType.E3;

    private final RxSchedulers rxSchedulers;
    /**
     * Set only in the success handler; a failed request leaves it false, so the next unforced sync
     * tries again.
     */
    private boolean phoneHasBeenUpdated;
    private final TutuServiceHolder tutuServiceHolder;
    private final Prefs prefs;

    @Inject
    public ServerDataSynchronizator(RxSchedulers rxSchedulers, TutuServiceHolder tutuServiceHolder, Prefs prefs) {
        this.rxSchedulers = rxSchedulers;
        this.tutuServiceHolder = tutuServiceHolder;
        this.prefs = prefs;
    }

    public void syncPhoneNumbers(Callback callback, boolean forced) {
        if (forced || !phoneHasBeenUpdated) {
            requestSupportPhones(callback);
        }
    }

    private void requestSupportPhones(Callback callback) {
        Timber.i("requestSupportPhones");

        tutuServiceHolder.getTrainService()
                .supportPhones()
                .compose(rxSchedulers.applySchedulers())
                .subscribe(phonesInvokeResult -> {
                    Map<ACSType, SupportPhones> supportPhonesMap = phonesInvokeResult.getData().getPhones();
                    updateSupportPhones(supportPhonesMap);

                    // Set even when the response carries no E3 entry or no phones map, in which
                    // case nothing was stored.
                    phoneHasBeenUpdated = true;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }, throwable -> {
                    Timber.e("requestSupportPhones ERROR: %s", throwable.getMessage());
                    if (callback != null) {
                        callback.onComplete();
                    }
                });
    }

    /**
     * A null map or a missing E3 entry leaves both stored phones unchanged.
     */
    private void updateSupportPhones(Map<ACSType, SupportPhones> supportPhonesMap) {
        Timber.i("updateSupportPhones");

        SupportPhones supportPhones = supportPhonesMap != null ?
                supportPhonesMap.get(DEFAULT_ACS_TYPE) : null;

        if (supportPhones != null) {
            prefs.setSupportPhone(supportPhones.getCallCenterPhone());
            prefs.setFreeSupportPhone(supportPhones.getCallCenterPhoneFree());
        }
    }

    public interface Callback {
        void onComplete();
    }
}
