/*
 * Maps the status of an order by a user who is not signed in to Android resources: a background
 * drawable, a text colour and a status string. Three fixed maps are keyed by UnauthUserOrderState.
 * The drawable and colour getters fall back to the UNDEFINED entry when a state has no entry. The
 * text getter has no fallback.
 */
package ru.torbetra.bus_core.utils

import android.content.Context
import androidx.core.content.ContextCompat
import ru.torbetra.bus_core.R
import ru.torbetra.bus_core.utils.OrderHistoryItem.UnauthUserOrderState

object OrdersHistoryUtils {
    /**
     * CREATED, BOOKED, CANCELED_NOT_UNBLOCKED and PARTIALLY_REFUNDED have no entry here, so they
     * get the gray UNDEFINED background.
     */
    private val unauthUserBgDrawableIdsMap = mapOf(
        UnauthUserOrderState.ISSUING to R.drawable.bg_order_pale_brick,

        UnauthUserOrderState.ISSUED_AUTHORIZED to R.drawable.bg_order_pale_green,
        UnauthUserOrderState.ISSUED_NOT_AUTHORIZED to R.drawable.bg_order_pale_green,

        UnauthUserOrderState.CANCELED_UNBLOCKED to R.drawable.bg_order_pale_red,
        UnauthUserOrderState.REFUNDED to R.drawable.bg_order_pale_red,
        UnauthUserOrderState.ERROR to R.drawable.bg_order_pale_red,

        UnauthUserOrderState.UNDEFINED to R.drawable.bg_order_pale_gray)
    /**
     * It lacks the same states as the drawable map, so those states get colorBlack through the
     * UNDEFINED fallback.
     */
    private val unauthUserTextColorIdsMap = mapOf(
        UnauthUserOrderState.ISSUING to R.color.colorOrderBrick,

        UnauthUserOrderState.ISSUED_AUTHORIZED to R.color.colorOrderGreen,
        UnauthUserOrderState.ISSUED_NOT_AUTHORIZED to R.color.colorOrderGreen,

        UnauthUserOrderState.CANCELED_UNBLOCKED to R.color.colorOrderRed,
        UnauthUserOrderState.REFUNDED to R.color.colorOrderRed,
        UnauthUserOrderState.ERROR to R.color.colorOrderRed,

        UnauthUserOrderState.UNDEFINED to R.color.colorBlack)
    /**
     * Every state except UNDEFINED has a string here, and both ISSUED states share the paid text.
     */
    private val unauthUserTextDescriptionIdsMap = mapOf(
        UnauthUserOrderState.CREATED to R.string.bus_order_state_created,
        UnauthUserOrderState.BOOKED to R.string.bus_order_state_booked,
        UnauthUserOrderState.ISSUING to R.string.bus_order_state_issuing,
        UnauthUserOrderState.ISSUED_AUTHORIZED to R.string.bus_order_state_paid,
        UnauthUserOrderState.ISSUED_NOT_AUTHORIZED to R.string.bus_order_state_paid,
        UnauthUserOrderState.CANCELED_UNBLOCKED to R.string.bus_order_state_canceled_moneyback,
        UnauthUserOrderState.CANCELED_NOT_UNBLOCKED to R.string.bus_order_state_cancel_no_moneyback,
        UnauthUserOrderState.PARTIALLY_REFUNDED to R.string.bus_order_state_partial_refund,
        UnauthUserOrderState.REFUNDED to R.string.bus_order_state_full_refund,
        UnauthUserOrderState.ERROR to R.string.bus_order_state_process_error)

    @JvmStatic
    fun getUnauthUserStateBgDrawableId(state: UnauthUserOrderState) =
        unauthUserBgDrawableIdsMap[state] ?: unauthUserBgDrawableIdsMap.getValue(UnauthUserOrderState.UNDEFINED)

    /**
     * The function returns a resolved colour int, not a resource id, so it needs a Context to
     * resolve it.
     */
    @JvmStatic
    fun getUnauthUserStateTextColor(context: Context, state: UnauthUserOrderState) =
        ContextCompat.getColor(context, unauthUserTextColorIdsMap[state] ?: unauthUserTextColorIdsMap.getValue(UnauthUserOrderState.UNDEFINED))

    /**
     * getValue throws NoSuchElementException for a state without an entry, which is UNDEFINED
     * only.
     */
    @JvmStatic
    fun getUnauthUserStateText(context: Context, state: UnauthUserOrderState): String =
        context.getString(unauthUserTextDescriptionIdsMap.getValue(state))
}
