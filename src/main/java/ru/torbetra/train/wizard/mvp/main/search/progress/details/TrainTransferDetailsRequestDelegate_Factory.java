/*
 * Builds TrainTransferDetailsRequestDelegate instances for Dagger from a TrainService provider and
 * an RxSchedulers provider.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.RxSchedulers;

public final class TrainTransferDetailsRequestDelegate_Factory implements Factory<TrainTransferDetailsRequestDelegate> {
    private final Provider<TrainService> trainServiceProvider;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    public TrainTransferDetailsRequestDelegate_Factory(Provider<TrainService> trainServiceProvider,
                                                       Provider<RxSchedulers> rxSchedulersProvider) {
        this.trainServiceProvider = trainServiceProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    /**
     * Asks both providers for their current values on every call and builds a new delegate each
     * time; any scoping is left to the providers.
     */
    @Override
    public TrainTransferDetailsRequestDelegate get() {
        return newInstance(trainServiceProvider.get(), rxSchedulersProvider.get());
    }

    /**
     * Static entry point that wraps the two providers without reading them yet.
     */
    public static TrainTransferDetailsRequestDelegate_Factory create(Provider<TrainService> trainServiceProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new TrainTransferDetailsRequestDelegate_Factory(trainServiceProvider, rxSchedulersProvider);
    }

    /**
     * Builds a delegate directly from ready values, bypassing the providers.
     */
    public static TrainTransferDetailsRequestDelegate newInstance(TrainService trainService, RxSchedulers rxSchedulers) {
        return new TrainTransferDetailsRequestDelegate(trainService, rxSchedulers);
    }
}
