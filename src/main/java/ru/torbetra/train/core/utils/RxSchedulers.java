/*
 * Pairs a background scheduler and a UI scheduler that are passed in at construction.
 */
package ru.torbetra.train.core.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public class RxSchedulers {
    private final Scheduler backgroundScheduler;

    private final Scheduler uiScheduler;

    public RxSchedulers(Scheduler backgroundScheduler, Scheduler uiScheduler) {

        this.backgroundScheduler = backgroundScheduler;
        this.uiScheduler = uiScheduler;
    }


    /**
     * Meant for compose. Upstream work subscribes on the background scheduler, and emissions reach
     * downstream observers on the UI scheduler.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return apply -> apply
                .subscribeOn(backgroundScheduler)
                .observeOn(uiScheduler);
    }


    public Scheduler getBackgroundScheduler() {
        return backgroundScheduler;
    }
}
