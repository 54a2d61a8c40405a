/*
 * Supplies the flow's own bindings: the router given at construction, and an
 * OrderDetailsBindHelper built from the Context and TextUtils of the parent graph.
 */
package ru.torbetra.train.order_details.base

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper

@Module
class TrainOrderDetailsModule(
        private val router: TrainOrderDetailsRouter
) {

    @Provides
    fun provideRouter(): TrainOrderDetailsRouter = router

    /**
     * The provider has no scope, so each request builds a new helper.
     */
    @Provides
    fun provideBindHelper(
        context: Context,
        textUtils: TextUtils
    ): OrderDetailsBindHelper {
        return OrderDetailsBindHelper(context, textUtils)
    }
}
