/*
 * Hosts the order-details flow and acts as its router. Every screen is a child fragment swapped
 * into fragment_container and added to the back stack. Subclasses provide the Dagger component,
 * which children read in their own onCreate, and they implement exit. The first screen reuses this
 * fragment's arguments, while later screens receive JSON init params built by
 * InitParamsSerializer. Back is caught by a key listener on the root view, which pops one child at
 * a time until only the first screen is left and then exits. Web links try a custom tab first and
 * fall back to WebActivity.
 */
package ru.torbetra.train.order_details.base

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentActivity
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.refund.RefundAmountDetails
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.details.OrderDetailsFragment
import ru.torbetra.train.order_details.order_tickets.OrderTicketsContract
import ru.torbetra.train.order_details.order_tickets.OrderTicketsFragment
import ru.torbetra.train.order_details.refund.SelectTicketContract
import ru.torbetra.train.order_details.refund.SelectTicketFragment
import ru.torbetra.train.order_details.refund_confirmation.RefundConfirmationContract
import ru.torbetra.train.order_details.refund_confirmation.RefundConfirmationFragment
import ru.torbetra.web.presentation.WebActivity
import ru.torbetra.web.presentation.WebDataParcelable
import ru.torbetra.web.utils.chrome.CustomTabActivityHelper

abstract class BaseTrainOrderDetailsFragment : Fragment(), TrainOrderDetailsRouter {
    /**
     * Subclasses return false to drop the layout's bottom padding; left, top and right padding are
     * always kept.
     */
    open fun isWithBottomPadding(): Boolean = true

    abstract fun getComponent(): TrainOrderDetailsComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_train_order_details, container, false)
            .apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    if (isWithBottomPadding()) paddingBottom else 0
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view must be focusable and hold focus, or the key listener never receives the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(onBackPressedListener)
        // start runs on every view creation, so a recreated view resets the flow to the details
        // screen.
        start()
    }

    override fun start() {
        // The entry count is read once and that many pops are queued ahead of the toDetails
        // commit. With three screens stacked, the stack ends as just the new details screen.
        repeat(childFragmentManager.backStackEntryCount) { childFragmentManager.popBackStack() }
        toDetails()
    }

    override fun toDetails() {
        navigate(OrderDetailsFragment().apply {
            // The details screen gets the host's own arguments Bundle rather than serialized init
            // params.
            arguments = this@BaseTrainOrderDetailsFragment.arguments
        })
    }

    override fun toTickets(orderHistoryItem: OrderHistoryItem) {
        navigate(OrderTicketsFragment().apply {
            arguments = InitParamsSerializer.createInitParamsArgs(
                OrderTicketsContract.InitParams(orderHistoryItem)
            )
        })
    }

    override fun toRefund(orderHistoryItem: OrderHistoryItem, tickets: List<OrderPassengerItemData>) {
        navigate(SelectTicketFragment().apply {
            // Only the order hash and two refund flags are taken from the order, along with the
            // chosen tickets.
            arguments = InitParamsSerializer.createInitParamsArgs(
                SelectTicketContract.InitParams(
                    orderHistoryItem.getHash(),
                    orderHistoryItem.canReturnFullOrder(),
                    orderHistoryItem.isMoneyBackIncluded(),
                    tickets
                )
            )
        })
    }

    override fun toRefundConfirmation(
        orderHash: String,
        hasSpecialRefundConditions: Boolean,
        refundDetails: List<RefundAmountDetails>,
        ticketNumber: String?,
        tickets: List<OrderPassengerItemData>
    ) {
        navigate(RefundConfirmationFragment().apply {
            arguments = InitParamsSerializer.createInitParamsArgs(
                RefundConfirmationContract.InitParams(
                    orderHash,
                    hasSpecialRefundConditions,
                    tickets,
                    ticketNumber,
                    refundDetails
                )
            )
        })
    }

    override fun toBookingUpsaleCardPayment(paymentScreenConfig: TrainPaymentScreenConfig) {
        // The payment screen is started for a result with request code 273, and any result handler
        // must match that value.
        startActivityForResult(
            TrainBookingUpsalePaymentActivity.getStartBookingUpsalePaymentIntent(
                context = requireContext(),
                config = paymentScreenConfig
            ),
            273
        )
    }

    override fun loadBlankLink(url: String) {
        loadPage(R.string.ods_er_boarding_pass_title, url)
    }

    override fun loadOrderPage(url: String) {
        loadPage(R.string.ods_order_management_menu_title, url)
    }

    override fun back() {
        // The first screen's own entry counts as one. After details and then tickets, the count is
        // 2, so back pops to details. Pressed again with a count of 1, back calls exit.
        if (childFragmentManager.backStackEntryCount > 1) childFragmentManager.popBackStack()
        else exit()
    }

    /**
     * Acts only on key up and consumes that event, so one press of back triggers a single back
     * call. Other keys pass through unconsumed.
     */
    private val onBackPressedListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            back()
            return@OnKeyListener true
        }
        false
    }

    /**
     * The lambda passed as the fallback opens the same URL in WebActivity under titleResId.
     */
    private fun loadPage(@StringRes titleResId: Int, url: String) {
        CustomTabActivityHelper.openCustomTab(requireActivity(), Uri.parse(url),
            CustomTabActivityHelper.CustomTabsFallback { _, _ ->
                openWebView(titleResId, url)
            }
        )
    }

    private fun openWebView(@StringRes titleResId: Int, url: String) {
        startActivity(
            WebActivity.getStartedIntent(
                requireContext(),
                WebDataParcelable(
                    title = TextResource(titleResId),
                    url = Uri.parse(url)
                )
            )
        )
    }

    /**
     * Each screen replaces the previous one and gets its own back-stack entry, which is the count
     * that back relies on.
     */
    private fun navigate(newFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newFragment)
            .addToBackStack(null)
            .commit()
    }
}
