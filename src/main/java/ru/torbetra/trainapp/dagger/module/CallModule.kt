/*
 * Supplies the call screen's presenter to Dagger. The module is constructed with the view, and
 * each request builds a new CallPresenter from that view plus the injected prefs, synchronizator,
 * resource manager and auth data provider. There is no scope annotation, so every injection gets a
 * fresh presenter.
 */
package ru.torbetra.trainapp.dagger.module

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator
import ru.torbetra.train.wizard.mvp.main.call.CallContract
import ru.torbetra.train.wizard.mvp.main.call.CallPresenter

@Module
class CallModule(private val view: CallContract.View) {

    @Provides
    fun providesPresenter(
        prefs: Prefs,
        synchronizator: ServerDataSynchronizator,
        resourceManager: ResourceManager,
        authDataProvider: AuthDataProvider
    ): CallContract.Presenter {
        return CallPresenter(
            view,
            prefs,
            synchronizator,
            resourceManager,
            authDataProvider
        )
    }

}
