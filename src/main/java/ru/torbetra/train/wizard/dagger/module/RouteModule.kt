/*
 * Supplies the route screen's presenter from the module's view and five graph dependencies.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides

import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.route.RouteContract
import ru.torbetra.train.wizard.mvp.main.route.RoutePresenter

@Module
class RouteModule(private val view: RouteContract.View) {

    /**
     * Unscoped, so each injection builds a fresh RoutePresenter, and every such presenter shares
     * the single view held by the module. Arguments are positional and follow the RoutePresenter
     * constructor order.
     */
    @Provides
    fun providesPresenter(
        trainService: TrainService,
        dateTimeUtils: DateTimeUtils,
        textUtils: TextUtils,
        rxSchedulers: RxSchedulers,
        resourceManager: ResourceManager
    ): RouteContract.Presenter {
        return RoutePresenter(
            view,
            trainService,
            dateTimeUtils,
            textUtils,
            rxSchedulers,
            resourceManager
        )
    }
}
