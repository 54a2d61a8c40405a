/*
 * Maps each product's support-contact screen place to the shared contacts block type, so that
 * hotel, avia and bus screens report with one set of values. The file-level JvmName fixes the name
 * of the Java class that holds these extension functions. Each mapping is a when expression that
 * names every case and has no else branch. Adding a value to a source place therefore fails
 * compilation until it is mapped here.
 */
@file:JvmName("AnalyticOrderContactsBlockTypeKt")

package ru.torbetra.user_space.analytics.common.model

import ru.torbetra.user_space.presentation.order.avia.model.AviaSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.bus.model.BusSupportContactScreenPlace
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

/**
 * Among these mappings, only hotel reaches MANAGE_ORDER, SETTLEMENT_GUARANTEES and
 * CARD_ACTION_BUTTON; for example, ACCOMMODATION_GUARANTEE is reported as SETTLEMENT_GUARANTEES.
 */
fun HotelSupportContactScreenPlace.toAnalyticOrderContactsBlockType(): AnalyticOrderContactsBlockType =
    when (this) {
        HotelSupportContactScreenPlace.MANAGE_ORDER -> AnalyticOrderContactsBlockType.MANAGE_ORDER
        HotelSupportContactScreenPlace.HELP -> AnalyticOrderContactsBlockType.NEED_HELP
        HotelSupportContactScreenPlace.ACCOMMODATION_GUARANTEE -> AnalyticOrderContactsBlockType.SETTLEMENT_GUARANTEES
        HotelSupportContactScreenPlace.BUBBLE -> AnalyticOrderContactsBlockType.TOP_MESSAGE
        HotelSupportContactScreenPlace.CARD_ACTION_BUTTON -> AnalyticOrderContactsBlockType.CARD_ACTION_BUTTON
    }

/**
 * Avia has only two places, so it can only report NEED_HELP or TOP_MESSAGE.
 */
fun AviaSupportContactScreenPlace.toAnalyticOrderContactsBlockType(): AnalyticOrderContactsBlockType =
    when (this) {
        AviaSupportContactScreenPlace.HELP -> AnalyticOrderContactsBlockType.NEED_HELP
        AviaSupportContactScreenPlace.BUBBLE -> AnalyticOrderContactsBlockType.TOP_MESSAGE
    }

/**
 * Bus adds REFUND_INFO, which no other mapping here produces.
 */
fun BusSupportContactScreenPlace.toAnalyticOrderContactsBlockType(): AnalyticOrderContactsBlockType =
    when (this) {
        BusSupportContactScreenPlace.HELP -> AnalyticOrderContactsBlockType.NEED_HELP
        BusSupportContactScreenPlace.BUBBLE -> AnalyticOrderContactsBlockType.TOP_MESSAGE
        BusSupportContactScreenPlace.REFUND_INFO -> AnalyticOrderContactsBlockType.REFUND_INFO
    }
