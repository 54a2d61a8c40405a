/*
 * Declares the check-transfer screen contract. The view shows the new order's parameters with a
 * pair of price strings and humanPrice, opens links produced by the BDUI area, and receives the
 * provider, position and area name needed to render that area. The presenter adds acceptTransfer
 * to the router-aware presenter base.
 */
package ru.torbetra.train.wizard.mvp.main.order.checktransfer

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiPosition
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider

interface CheckTransferRouteContract {

    interface View {

        fun setNewOrderParamsInfo(
            newOrderParams: NewOrderParams,
            prices: TransferPair<String>,
            humanPrice: String?,
        )

        fun openExternalLink(link: String)

        fun openInternalLink(link: String, bduiDeepLinkParams: BduiDeepLinkParams)

        fun setBduiParams(
            bduiProvider: CheckTransferBduiProvider,
            bduiPosition: CheckTransferBduiPosition,
            areaName: String,
        )
    }

    interface Presenter : PresenterWithRouter {
        fun acceptTransfer()
    }
}
