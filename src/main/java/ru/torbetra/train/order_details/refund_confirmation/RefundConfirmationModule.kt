/*
 * A Dagger module that gives the presenter the fragment view and init params it was constructed
 * with, plus the router, service, prefs and context taken from the parent component. isPtt is read
 * from the context once, when the presenter is provided, and it decides which support phone is
 * shown.
 */
package ru.torbetra.train.order_details.refund_confirmation

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.core.ext.isPtt
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter

@Module
class RefundConfirmationModule(
    private val view: RefundConfirmationContract.View,
    private val initParams: RefundConfirmationContract.InitParams,
) {

    @Provides
    fun providePresenter(
        router: TrainOrderDetailsRouter,
        service: TrainService,
        prefs: Prefs,
        context: Context,
    ): RefundConfirmationContract.Presenter =
        RefundConfirmationPresenter(
            view = view,
            initParams = initParams,
            router = router,
            service = service,
            prefs = prefs,
            isPtt = context.isPtt(),
        )
}
