/*
 * Supplies the About screen presenter to Dagger. The view and the push preferences source come in
 * through the module constructor. The other collaborators are resolved from the graph and handed
 * to AboutPresenter together with them.
 */
package ru.torbetra.trainapp.dagger.module

import dagger.Module
import dagger.Provides
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.wizard.model.server.TutuServiceHolder
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition
import ru.torbetra.trainapp.mvp.main.about.AboutContract
import ru.torbetra.trainapp.mvp.main.about.AboutPresenter

@Module
class AboutModule(
    private val view: AboutContract.View,
    private val pushPreferencesDataSource: PushPreferencesDataSource,
) {

    /**
     * Screen-scoped, so one presenter instance is shared for the life of the component that
     * installs this module. Arguments are passed by position, so their order must match
     * AboutPresenter's constructor when either side changes.
     */
    @Provides
    @ScreenScope
    fun providesPresenter(
        serviceHolder: TutuServiceHolder,
        resourceManager: ResourceManager,
        authManipulator: AuthorizationManipulator,
        bduiProvider: BduiProvider<TrainAboutBduiAreaPosition>,
        bduiSolutionIO: BduiSolutionIO,
        authDataProvider: AuthDataProvider,
    ): AboutContract.Presenter {
        return AboutPresenter(
            view,
            serviceHolder,
            resourceManager,
            authManipulator,
            bduiProvider,
            bduiSolutionIO,
            authDataProvider,
            pushPreferencesDataSource,
        )
    }
}
