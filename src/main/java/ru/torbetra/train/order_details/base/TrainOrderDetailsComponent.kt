/*
 * Dagger subcomponent for the order-details flow, built with TrainOrderDetailsModule. Child
 * fragments receive it in inject from the host's getComponent. It exposes the router, the bind
 * helper and core services taken from the parent graph.
 */
package ru.torbetra.train.order_details.base

import android.content.Context
import dagger.Subcomponent
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.details.OrderDetailsBindHelper

@Subcomponent(modules = [(TrainOrderDetailsModule::class)])
interface TrainOrderDetailsComponent {
    fun getBindHelper(): OrderDetailsBindHelper
    /**
     * Returns the router instance that was passed to TrainOrderDetailsModule.
     */
    fun getRouter(): TrainOrderDetailsRouter

    fun getService(): TrainService
    fun getContext(): Context

    fun getPrefs(): Prefs
    fun getResourceManager(): ResourceManager
    fun getTextUtils(): TextUtils
}
