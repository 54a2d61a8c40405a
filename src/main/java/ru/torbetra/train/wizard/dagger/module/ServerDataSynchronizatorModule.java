/*
 * Dagger module that builds the ServerDataSynchronizator from schedulers, the service holder and
 * stored preferences.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import javax.inject.Singleton;

import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

@dagger.Module
public class ServerDataSynchronizatorModule {

    @Singleton
    @Provides
    public ServerDataSynchronizator provideServerDataSynchronizator(
            RxSchedulers rxSchedulers,
            TutuServiceHolder tutuServiceHolder,
            Prefs prefs) {
        return new ServerDataSynchronizator(rxSchedulers, tutuServiceHolder, prefs);
    }
}
