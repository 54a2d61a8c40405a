/*
 * Implements the orders navigation contract for the train app. Each request becomes a tab switch
 * or screen push on the optional inner router, a login flow, a web page or an activity launch.
 * Calls that need innerRouter do nothing when it is null. New-style preorder details go through
 * the fragment's result launcher, so their outcome returns to the fragment's result handler.
 * Old-style preorder details open in WebActivity with the preorder cookies attached.
 */
package ru.torbetra.trainapp.ui.main.orderlist.list

import android.net.Uri
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.orders.R
import ru.torbetra.orders.domain.TrainPreorderWebData
import ru.torbetra.orders.presentation.OrdersRouter
import ru.torbetra.train.order_details.details.OrderDetailsContract
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderActivityScreenConfig
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk
import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable

class TrainOrdersRouter(
    private val fragment: TrainOrdersFragment,
    private val innerRouter: Router?
): OrdersRouter {

    override fun toAviaOrderDetails(orderHash: String, orderNumber: String, legacyOrderHash: String) {}

    override fun toAviaWebOrderDetails(webOrderHash: String) {

    }

    override fun toBusOrderDetails(orderHash: String, orderNumber: String) {

    }

    override fun toHotelOrderDetails(orderHash: String, showFeedbackButton: Boolean) {

    }

    override fun toLoginScreen() {
        AuthSdk.loginTutuId(fragment, AuthAnalyticsScreen.ORDERS)
    }

    override fun toNewSearch() {
        innerRouter?.switchTab("main_screen")
    }

    override fun toTrainOrderDetails(orderHash: String) {
        // Wraps the hash in the Hash variant of the init params type that
        // OrderDetailsFragment.getNewInstance accepts.
        innerRouter?.navigateTo(
            "order_details_screen",
            OrderDetailsContract.InitParams.Hash(orderHash)
        )
    }

    override fun toOldTrainPreorderDetails(preorderUrl: String, preorderCookies: TrainPreorderWebData) {
        // Starts the activity with the fragment's context. It passes the cookie items and cookie
        // host from preorderCookies along with the parsed preorder URL.
        fragment.startActivity(
            WebActivity.getStartedIntent(
                fragment.requireContext(),
                WebDataParcelable(
                    TextResource(R.string.order_details_title),
                    Uri.parse(preorderUrl),
                    emptyList(),
                    preorderCookies.items,
                    preorderCookies.cookieHost,
                    false,
                )
            )
        )
    }

    override fun toNewTrainPreorderDetails(orderHash: String) {
        // If this is called before onAttach has registered the launcher, nothing is launched.
        fragment.trainPreorderDetailsLauncher?.launch(
            TrainPreorderActivityScreenConfig(orderHash)
        )
    }

}
