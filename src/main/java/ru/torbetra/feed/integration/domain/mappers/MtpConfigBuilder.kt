/*
 * Builds the checkout MtpConfig for buying one segment of an MtpOffer. The config holds a
 * top-level analytics map, an optional confirm notification and a success notification. build
 * picks between two notification variants by isBuyLastSegmentOffer, and the getters fill in texts
 * from string resources plus click, shown and close analytics events. Every event goes through
 * createAnalyticsEvent, which merges the offer id and one-based segment order from
 * createCommonParams with event-specific banner and element params. The class holds no state, so
 * calls are independent and can come in any order.
 */
package ru.torbetra.feed.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.integration.R
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class MtpConfigBuilder @Inject constructor() {

    /**
     * Returns the config for one purchase step; segmentOrder arrives zero-based and is reported
     * one-based, so 0 becomes "1". When isBuyLastSegmentOffer is true the confirm notification is
     * null and the success notification comes from the last-offer variant; otherwise both standard
     * notifications are built. The first map carries the same two keys that every event gets from
     * createCommonParams, so a change to one should be mirrored in the other.
     */
    fun build(
        mtpOffer: MtpOffer,
        segmentOrder: Int,
        isBuyLastSegmentOffer: Boolean,
    ) = MtpConfig(
        mapOf(
            createAnalyticsParamPair(
                key = PARAM_KEY_MTP_OFFER_ID,
                value = mtpOffer.id.getAnalyticsParam()
            ),
            createAnalyticsParamPair(
                key = PARAM_KEY_SEGMENT_ORDER,
                value = segmentOrder.inc().getAnalyticsParam()
            ),
        ),
        getConfirmNotification(
            mtpOffer.id,
            segmentOrder,
            isBuyLastSegmentOffer
        ),
        if (isBuyLastSegmentOffer) {
            // Both success variants read offers[0] and offers[1], so mtpOffer must hold at least
            // two offers on either branch.
            getSuccessNotificationForLastSegmentOffer(mtpOffer, segmentOrder)
        } else {
            getSuccessNotification(mtpOffer, segmentOrder)
        }
    )

    /**
     * Builds a notification with one CONTINUE action and no secondary action, tagging its click,
     * shown and close events with banner BUY_FIRST_TICKET_CONTINUE; build passes the nullable
     * result straight into MtpConfig.
     */
    private fun getConfirmNotification(
        mtpOfferId: String,
        segmentOrder: Int,
        isBuyLastSegment: Boolean
    ): MtpConfig.Notification? {
        // For the last segment there is no confirm step, and the whole notification is skipped
        // rather than built empty.
        if (isBuyLastSegment) return null
        return MtpConfig.Notification(
            title = TextResource(R.string.mtp_checkout_confirm_notification_title),
            description = TextResource(R.string.mtp_checkout_confirm_notification_description),
            primaryAction = MtpConfig.Notification.Action(
                label = TextResource(R.string.mtp_checkout_confirm_notification_primary_action_label),
                event = createAnalyticsEvent(
                    eventName = EVENT_MTP_MODAL_CLICK,
                    commonParams = createCommonParams(mtpOfferId, segmentOrder),
                    extraParams = mapOf(
                        createAnalyticsParamPair(
                            key = PARAM_KEY_BANNER_NAME,
                            value = BannerName.BUY_FIRST_TICKET_CONTINUE.value.getAnalyticsParam()
                        ),
                        createAnalyticsParamPair(
                            key = PARAM_KEY_ELEMENT_NAME,
                            value = ElementName.CONTINUE.value.getAnalyticsParam()
                        ),
                    ),
                )
            ),
            secondaryAction = null,
            onShowEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_SHOWN,
                commonParams = createCommonParams(mtpOfferId, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.BUY_FIRST_TICKET_CONTINUE.value.getAnalyticsParam()
                    )
                )
            ),
            onCloseEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_CLOSE,
                commonParams = createCommonParams(mtpOfferId, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.BUY_FIRST_TICKET_CONTINUE.value.getAnalyticsParam()
                    )
                )
            )
        )
    }

    /**
     * Builds the success notification with two actions that share the event mtp_modal_click and
     * banner DETAILS_OR_SECOND_TICKET, so analytics tell them apart only by element_name:
     * RETURN_DETAILS for the primary action, BUY_TICKET for the secondary one. The title is
     * formatted with the two city names read below.
     */
    private fun getSuccessNotification(mtpOffer: MtpOffer, segmentOrder: Int): MtpConfig.Notification {
        // Precondition: offers must have at least two entries, and each forward route must have at
        // least one segment; first() throws NoSuchElementException on an empty list and [1] throws
        // IndexOutOfBoundsException when there is only one offer. A missing city, name or
        // nominative falls back to an empty string instead of failing.
        val firstCityName = mtpOffer.offers.first().origin.routes.forward.segments.first().departurePoint.city?.name?.nominative.orEmpty()
        // Takes the arrival of the second offer's first segment, not its departure; for offers A→B
        // and B→C the title gets "A" and "C".
        val secondCityName = mtpOffer.offers[1].origin.routes.forward.segments.first().arrivalPoint.city?.name?.nominative.orEmpty()

        return MtpConfig.Notification(
            title = TextResource(R.string.mtp_checkout_success_notification_title, firstCityName, secondCityName),
            description = TextResource(R.string.mtp_checkout_success_notification_description),
            primaryAction = MtpConfig.Notification.Action(
                label = TextResource(R.string.mtp_checkout_success_notification_primary_action_label),
                event = createAnalyticsEvent(
                    eventName = EVENT_MTP_MODAL_CLICK,
                    commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                    extraParams = mapOf(
                        createAnalyticsParamPair(
                            key = PARAM_KEY_BANNER_NAME,
                            value = BannerName.DETAILS_OR_SECOND_TICKET.value.getAnalyticsParam()
                        ),
                        createAnalyticsParamPair(
                            key = PARAM_KEY_ELEMENT_NAME,
                            value = ElementName.RETURN_DETAILS.value.getAnalyticsParam()
                        ),
                    ),
                )
            ),
            secondaryAction = MtpConfig.Notification.Action(
                label = TextResource(R.string.mtp_checkout_success_notification_secondary_action_label),
                event = createAnalyticsEvent(
                    eventName = EVENT_MTP_MODAL_CLICK,
                    commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                    extraParams = mapOf(
                        createAnalyticsParamPair(
                            key = PARAM_KEY_BANNER_NAME,
                            value = BannerName.DETAILS_OR_SECOND_TICKET.value.getAnalyticsParam()
                        ),
                        createAnalyticsParamPair(
                            key = PARAM_KEY_ELEMENT_NAME,
                            value = ElementName.BUY_TICKET.value.getAnalyticsParam()
                        ),
                    ),
                )
            ),
            onShowEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_SHOWN,
                commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.DETAILS_OR_SECOND_TICKET.value.getAnalyticsParam()
                    )
                )
            ),
            onCloseEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_CLOSE,
                commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.DETAILS_OR_SECOND_TICKET.value.getAnalyticsParam()
                    )
                )
            )
        )
    }

    /**
     * Same city extraction and preconditions as getSuccessNotification, but it uses the last-offer
     * string resources and banner ALL_TICKETS_PAID, and has a single CONTINUE action with no
     * secondary action.
     */
    private fun getSuccessNotificationForLastSegmentOffer(
        mtpOffer: MtpOffer,
        segmentOrder: Int
    ): MtpConfig.Notification {
        // Mirrors the extraction in getSuccessNotification line for line; if the route path
        // changes, both places must change together.
        val firstCityName = mtpOffer.offers.first().origin.routes.forward.segments.first().departurePoint.city?.name?.nominative.orEmpty()
        val secondCityName = mtpOffer.offers[1].origin.routes.forward.segments.first().arrivalPoint.city?.name?.nominative.orEmpty()

        return MtpConfig.Notification(
            title = TextResource(R.string.mtp_checkout_success_notification_last_offer_title, firstCityName, secondCityName),
            description = TextResource(R.string.mtp_checkout_success_notification_last_offer_description),
            primaryAction = MtpConfig.Notification.Action(
                label = TextResource(R.string.mtp_checkout_success_notification_last_offer_primary_action_label),
                event = createAnalyticsEvent(
                    eventName = EVENT_MTP_MODAL_CLICK,
                    commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                    extraParams = mapOf(
                        createAnalyticsParamPair(
                            key = PARAM_KEY_BANNER_NAME,
                            value = BannerName.ALL_TICKETS_PAID.value.getAnalyticsParam()
                        ),
                        createAnalyticsParamPair(
                            key = PARAM_KEY_ELEMENT_NAME,
                            value = ElementName.CONTINUE.value.getAnalyticsParam()
                        ),
                    ),
                )
            ),
            secondaryAction = null,
            onShowEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_SHOWN,
                commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.ALL_TICKETS_PAID.value.getAnalyticsParam()
                    )
                )
            ),
            onCloseEvent = createAnalyticsEvent(
                eventName = EVENT_MTP_MODAL_CLOSE,
                commonParams = createCommonParams(mtpOffer.id, segmentOrder),
                extraParams = mapOf(
                    createAnalyticsParamPair(
                        key = PARAM_KEY_BANNER_NAME,
                        value = BannerName.ALL_TICKETS_PAID.value.getAnalyticsParam()
                    )
                )
            )
        )
    }

    /**
     * Gives every event the offer id and the segment order plus one, so segmentOrder 2 is logged
     * as "3". A new map is built on each call, so events never share a mutable instance.
     */
    private fun createCommonParams(mtoOfferId: String, segmentOrder: Int): Map<NonEmptyString, AnalyticsParam> = mapOf(
        createAnalyticsParamPair(
            key = PARAM_KEY_MTP_OFFER_ID,
            value = mtoOfferId.getAnalyticsParam()
        ),
        createAnalyticsParamPair(
            key = PARAM_KEY_SEGMENT_ORDER,
            value = segmentOrder.inc().getAnalyticsParam()
        ),
    )

    /**
     * The event name and all params are wrapped as NonEmptyString keys.
     */
    private fun createAnalyticsEvent(
        eventName: String,
        commonParams: Map<NonEmptyString, AnalyticsParam>,
        extraParams: Map<NonEmptyString, AnalyticsParam>? = null,
    ): MtpConfig.Notification.AnalyticsEvent {
        return MtpConfig.Notification.AnalyticsEvent(
            name = createAnalyticsEventName(eventName),
            params = buildMap<NonEmptyString, AnalyticsParam> {
                // commonParams go in first and extraParams second, so on a shared key the extra
                // value overwrites the common one; null extraParams leaves only the common pair.
                this.putAll(commonParams)
                extraParams?.also { this.putAll(it) }
            },
        )
    }

    /**
     * All callers pass one of the EVENT_ constants declared at the end of this file.
     */
    private fun createAnalyticsEventName(name: String): NonEmptyString =
        NonEmptyString.unsafeCreate(name)

    /**
     * Keys passed here are always one of the PARAM_KEY_ constants below, so every map in this
     * class uses the same key set.
     */
    private fun createAnalyticsParamPair(key: String, value: AnalyticsParam): Pair<NonEmptyString, AnalyticsParam> =
        NonEmptyString.unsafeCreate(key) to value
}

/**
 * Parameter keys shared by the top-level config map and every notification event.
 */
private const val PARAM_KEY_MTP_OFFER_ID = "mtp_offer_id"
private const val PARAM_KEY_SEGMENT_ORDER = "segment_order"
private const val PARAM_KEY_BANNER_NAME = "banner_name"
private const val PARAM_KEY_ELEMENT_NAME = "element_name"

/**
 * Event names shared by all three notification variants; the variants differ only in their banner
 * and element params.
 */
private const val EVENT_MTP_MODAL_CLICK = "mtp_modal_click"
private const val EVENT_MTP_MODAL_SHOWN = "mtp_modal_shown"
private const val EVENT_MTP_MODAL_CLOSE = "mtp_modal_close"
