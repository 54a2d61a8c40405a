/*
 * Translates the common analytics copy-icon block into its user-way counterpart, one constant to
 * one constant, so callers holding the common model never build the user-way parameter themselves.
 * The JvmName annotation fixes the name of the Java class that holds this top-level function.
 */
@file:JvmName("OrderCopyIconBlockUserWayParamKt")

package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType

/**
 * Блок, для которого производится копирование номера брони
 */
fun AnalyticCopyIconBlockType.asUserWayBlockType(): OrderCopyIconBlockUserWayParam {
    // The when is an expression with no else, so adding a constant to AnalyticCopyIconBlockType
    // stops compilation until it is mapped here; names match pairwise, e.g. MAP maps to MAP.
    return when (this) {
        AnalyticCopyIconBlockType.ONLINE_REGISTRATION_BOOKING_NUMBER ->
            OrderCopyIconBlockUserWayParam.ONLINE_REGISTRATION_BOOKING_NUMBER
        AnalyticCopyIconBlockType.ABOUT_ORDER_BOOKING_NUMBER ->
            OrderCopyIconBlockUserWayParam.ABOUT_ORDER_BOOKING_NUMBER
        AnalyticCopyIconBlockType.FLIGHT_DETAILS_BOOKING_NUMBER ->
            OrderCopyIconBlockUserWayParam.FLIGHT_DETAILS_BOOKING_NUMBER
        AnalyticCopyIconBlockType.FLIGHT_DETAILS_SURNAME -> OrderCopyIconBlockUserWayParam.FLIGHT_DETAILS_SURNAME
        AnalyticCopyIconBlockType.ONLINE_REGISTRATION_SURNAME ->
            OrderCopyIconBlockUserWayParam.ONLINE_REGISTRATION_SURNAME
        AnalyticCopyIconBlockType.CARD_BOOKING_NUMBER ->
            OrderCopyIconBlockUserWayParam.CARD_BOOKING_NUMBER
        AnalyticCopyIconBlockType.MAP ->
            OrderCopyIconBlockUserWayParam.MAP
    }
}
