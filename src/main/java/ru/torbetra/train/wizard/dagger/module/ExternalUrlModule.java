/*
 * Declares the Dagger binding for ExternalUrlHandler, building it from the schedulers, search
 * parameters, order parameters, station repository and Context that the component must supply.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.Provides;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;
import ru.torbetra.train.wizard.util.ExternalUrlHandler;

@dagger.Module
public class ExternalUrlModule {


    /**
     * This binding is not scoped, so every injection point that asks for a handler gets a fresh
     * one built from the current dependency instances.
     */
    @Provides
    public ExternalUrlHandler provideExternalUrlHandler(RxSchedulers rxSchedulers,
                                                        ScheduleSearchParams scheduleSearchParams,
                                                        NewOrderParams newOrderParams,
                                                        StationRepository stationRepository,
                                                        Context context) {

        return new ExternalUrlHandler(rxSchedulers, scheduleSearchParams, newOrderParams, stationRepository, context);
    }
}
