/*
 * Wires the transfer-check presenter and its Bdui handler around the view given to the module's
 * constructor. Both objects receive that same view. Neither provider is scoped, so every injection
 * builds a new instance.
 */
package ru.torbetra.train.wizard.dagger.module.transfer

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.ext.isPtt
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferBduiHandler
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRoutePresenter
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider
import ru.torbetra.train.wizard.ui.main.order.checktransfer.resolveCheckTransferScreenAreaName

@Module
class CheckTransferRouteModule(private val view: CheckTransferRouteContract.View) {

    /**
     * The handler comes from provideCheckTransferBduiHandler below, so the presenter and handler
     * are built from the same module view.
     */
    @Provides
    fun providesPresenter(
        newOrderParams: NewOrderParams,
        textUtils: TextUtils,
        seatsContainer: TransferPair<SelectedSeatsContainer>,
        checkTransferBduiHandler: CheckTransferBduiHandler,
    ): CheckTransferRouteContract.Presenter {
        return CheckTransferRoutePresenter(
            view,
            newOrderParams,
            textUtils,
            seatsContainer,
            checkTransferBduiHandler,
        )
    }

    @Provides
    fun provideCheckTransferBduiHandler(
        bduiSolutionIO: BduiSolutionIO,
        bduiProvider: CheckTransferBduiProvider,
        dispatchersProvider: DispatchersProvider,
        context: Context,
    ): CheckTransferBduiHandler {
        // The area name is chosen at build time from context.isPtt(), so a single handler type
        // serves both app variants. The injected CheckTransferBduiProvider is passed in as the
        // screen event handler.
        return CheckTransferBduiHandler(
            view = view,
            bduiSolutionIO = bduiSolutionIO,
            bduiProvider = bduiProvider,
            dispatchersProvider = dispatchersProvider,
            areaName = resolveCheckTransferScreenAreaName(context.isPtt()),
        )
    }
}
