/*
 * Dagger module that carries the fragment, as the view, and its init params into the presenter;
 * the injected Context is reduced to the isPtt flag, which picks where the support phone comes
 * from.
 */
package ru.torbetra.train.order_details.refund

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.core.ext.isPtt
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter

@Module
class SelectTicketModule(
    private val view: SelectTicketContract.View,
    private val initParams: SelectTicketContract.InitParams
) {

    /**
     * Not scoped, so each injection of the presenter builds a new SelectTicketPresenter.
     */
    @Provides
    fun providePresenter(
        router: TrainOrderDetailsRouter,
        service: TrainService,
        prefs: Prefs,
        resourceManager: ResourceManager,
        context: Context
    ): SelectTicketContract.Presenter =
        SelectTicketPresenter(
            view,
            initParams,
            router,
            service,
            prefs,
            resourceManager,
            context.isPtt()
        )
}
