/*
 * Converts the nullable API description of payment options into the domain
 * AvailablePaymentOptions, with one field for each option kind: online, offline, pay later and
 * auto pay later. Each kind becomes its Unavailable variant when its API part is missing, is
 * flagged unavailable, or lacks the fields its Available variant needs. Otherwise a private helper
 * builds the Available variant. Dates go through ZonedDateTimeParser and amounts through
 * PriceMapper, while auto pay later restrictions combine flags with payment method types from
 * PaymentMethodTypeMapper. No state is kept between calls.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.payment.AvailablePaymentOptionsApiModel
import ru.torbetra.checkout.core.domain.models.base.Restriction
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.getNonEmptyOrNull

class AvailablePaymentOptionsMapper @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val priceMapper: PriceMapper,
    private val popupDetailedInfoMapper: PopupDetailedInfoMapper,
    private val paymentMethodTypeMapper: PaymentMethodTypeMapper
) {
    fun map(
        apiModel: AvailablePaymentOptionsApiModel?
    ): AvailablePaymentOptions {
        // A null apiModel, a missing online part, or an isAvailable that is false or null all give
        // Unavailable, since online carries no other data.
        val online = if (apiModel?.online?.isAvailable == true) {
            AvailablePaymentOptions.Online.Available
        } else {
            AvailablePaymentOptions.Online.Unavailable
        }

        // takeIf drops parts flagged unavailable, and the elvis covers both that case and a
        // missing part. The helpers therefore only receive parts flagged available, but they can
        // still return Unavailable.
        val offline = apiModel?.offline
            ?.takeIf { it.isAvailable }
            ?.let { mapOfflinePaymentOptionApiModel(it) }
            ?: AvailablePaymentOptions.Offline.Unavailable

        val payLater = apiModel?.payLater
            ?.takeIf { it.isAvailable }
            ?.let { mapPayLaterPaymentOptionApiModel(it) }
            ?: AvailablePaymentOptions.PayLater.Unavailable

        val autoPayLater = apiModel?.autoPayLater
            ?.takeIf { it.isAvailable }
            ?.let { mapAutoPayLaterPaymentOptionApiModel(it) }
            ?: AvailablePaymentOptions.AutoPayLater.Unavailable

        return AvailablePaymentOptions(
            online = online,
            offline = offline,
            payLater = payLater,
            autoPayLater = autoPayLater
        )
    }

    private fun mapOfflinePaymentOptionApiModel(
        apiModel: AvailablePaymentOptionsApiModel.OfflinePaymentOption
    ): AvailablePaymentOptions.Offline {
        // Both values are needed to build the pay restriction, so if either is null the option
        // counts as unavailable even though it is flagged available.
        if (apiModel.timeLimitToPay == null || apiModel.unpaidPenalty == null) {
            return AvailablePaymentOptions.Offline.Unavailable
        }

        val timeLimitToPay = AvailablePaymentOptions.Restriction(
            untilDateTime = zonedDateTimeParser.parse(apiModel.timeLimitToPay),
            penalty = priceMapper.map(apiModel.unpaidPenalty)
        )

        // localPrice is optional and stays null when the API omits it.
        val localPrice = apiModel.localPrice?.let { priceMapper.map(it) }

        // The free-cancel variant needs both its deadline and its penalty. With only one of them
        // present, the option falls back to Default instead of failing.
        return if (
            apiModel.timeLimitToFreeCancelBooking != null &&
            apiModel.cancelBookingPenalty != null
        ) {
            val timeLimitToFreeCancelBooking = AvailablePaymentOptions.Restriction(
                untilDateTime = zonedDateTimeParser.parse(apiModel.timeLimitToFreeCancelBooking),
                penalty = priceMapper.map(apiModel.cancelBookingPenalty)
            )

            AvailablePaymentOptions.Offline.Available.WithFreeCancel(
                nonPaymentRestriction = timeLimitToPay,
                localPrice = localPrice,
                freeCancelRestriction = timeLimitToFreeCancelBooking
            )
        } else {
            AvailablePaymentOptions.Offline.Available.Default(
                nonPaymentRestriction = timeLimitToPay,
                localPrice = localPrice
            )
        }
    }

    private fun mapPayLaterPaymentOptionApiModel(
        apiModel: AvailablePaymentOptionsApiModel.PayLaterPaymentOption
    ): AvailablePaymentOptions.PayLater {
        val price = apiModel.price
        // An empty payUntil string counts as missing, the same as null.
        return if (price != null && !apiModel.payUntil.isNullOrEmpty()) {
            AvailablePaymentOptions.PayLater.Available(
                price = priceMapper.map(price),
                untilDateTime = zonedDateTimeParser.parse(apiModel.payUntil),
            )
        } else {
            AvailablePaymentOptions.PayLater.Unavailable
        }
    }

    private fun mapAutoPayLaterPaymentOptionApiModel(
        apiModel: AvailablePaymentOptionsApiModel.AutoPayLaterPaymentOption
    ): AvailablePaymentOptions.AutoPayLater {
        // Both timestamps must be non-empty. The other fields are optional: an empty description
        // becomes null through getNonEmptyOrNull, and missing restrictions become an empty set.
        return if (!apiModel.autoPayTime.isNullOrEmpty() && !apiModel.payUntil.isNullOrEmpty()) {
            AvailablePaymentOptions.AutoPayLater.Available(
                autoDateTime = zonedDateTimeParser.parse(apiModel.autoPayTime),
                untilDateTime = zonedDateTimeParser.parse(apiModel.payUntil),
                description = apiModel.description?.getNonEmptyOrNull(),
                popupDetailedInfo = apiModel.popup?.let { popupDetailedInfoMapper.map(it) },
                restrictions = apiModel.restrictions?.let { mapRestrictions(it) } ?: emptySet()
            )
        } else {
            AvailablePaymentOptions.AutoPayLater.Unavailable
        }
    }

    private fun mapRestrictions(
        apiModel: AvailablePaymentOptionsApiModel.Restrictions
    ): Set<Restriction> {
        // A flag adds a restriction only when it is exactly true, so null counts as false. For
        // example, coupons true, tutuPoints null and two payment methods where one maps to null
        // gives Coupon plus one PaymentMethodType.
        return buildSet {
            if (apiModel.coupons == true) {
                add(Restriction.Coupon)
            }

            if (apiModel.tutuPoints == true) {
                add(Restriction.TutuPoints)
            }

            // Payment methods that paymentMethodTypeMapper maps to null are skipped, and a null
            // list adds nothing.
            addAll(
                apiModel.paymentMethods
                    ?.mapNotNull { paymentMethodTypeMapper.map(it) }
                    ?.map { Restriction.PaymentMethodType(it) }
                    .orEmpty()
            )
        }
    }
}
