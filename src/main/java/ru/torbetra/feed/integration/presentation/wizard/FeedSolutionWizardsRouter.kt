/*
 * Declares how the solution screen opens the avia, bus and train purchase wizards and the train
 * seat picker, and how it closes itself with or without a result. A host activity must be attached
 * before any navigation call, because opening and closing screens act on that activity. The
 * activity should be detached when it goes away. Wizards are started for a result under fixed
 * request codes, so the host can tell their results apart from others.
 */
package ru.torbetra.feed.integration.presentation.wizard

import androidx.fragment.app.FragmentActivity
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.integration.contract.FeedSolutionResult
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.SearchId

/**
 * Роутер переходов из решения в мастера покупки билетов.
 */
internal interface FeedSolutionWizardsRouter {

    /**
     * Binds the router to the activity that starts wizards and receives their results, so call it
     * before any other method.
     */
    fun attachActivity(activity: FragmentActivity)

    /**
     * Drops the activity reference, after which calls that need the activity do nothing.
     */
    fun detachActivity()

    fun finish()

    /**
     * Closes the screen and hands result back to its caller; isSearchParamsChanged travels with
     * the result.
     */
    fun finishWithResult(
        result: FeedSolutionResult,
        isSearchParamsChanged: Boolean,
    )

    /**
     * The mtp offer id, segment order and payload default to null, so callers outside a
     * multi-transport flow can leave them out.
     */
    fun toAviaWizard(
        searchParams: FeedSearchParams,
        offer: AviaOffer,
        offerVariant: AviaOfferVariant,
        warnings: Set<Warning>,
        isBooking: Boolean,
        searchId: SearchId,
        offerWithVariant: TransportOfferWithSellableVariant.Avia,
        mtpOfferId: String? = null,
        segmentOrder: Int? = null,
        payload: Map<String, String>? = null,
    )

    /**
     * mtpConfig has no default here, so every bus caller must pass it, even when it is null.
     */
    fun toBusWizard(
        searchParams: FeedSearchParams,
        offer: BusOffer,
        offerVariant: BusOfferVariant,
        searchId: SearchId,
        mtpConfig: MtpConfig?,
        mtpOfferId: String? = null,
        segmentOrder: Int? = null,
    )

    /** Открывает модуль выбора мест. */
    fun toTrainSeats(
        offer: SellableTrainOffer,
        searchParams: FeedSearchParams,
        searchId: SearchId,
    )

    /**
     * Unlike the avia and bus wizards, offerVariant may be null here.
     */
    fun toTrainWizard(
        searchParams: FeedSearchParams,
        offer: SellableTrainOffer,
        offerVariant: SellableTrainOfferVariant?,
        searchId: SearchId,
        mtpOfferId: String? = null,
        mtpConfig: MtpConfig? = null,
        segmentOrder: Int? = null,
    )

    /**
     * The codes are distinct (avia 0, train 1, bus 2), and wizardRequestCodes lets the host check
     * whether an incoming result belongs to one of these wizards.
     */
    companion object {

        /** `requestCode` для Wizard поездов. */
        const val REQ_CODE_TRAIN_WIZARD_RESULT: Int = 1

        /** `requestCode` для Wizard авиаперелетов. */
        const val REQ_CODE_AVIA_WIZARD_RESULT: Int = 0

        /** `requestCode` для Wizard автобусов. */
        const val REQ_CODE_BUS_WIZARD_RESULT: Int = 2

        /** Набор `requestCode`'ов мастеров. */
        val wizardRequestCodes: Set<Int> = setOf(
            REQ_CODE_AVIA_WIZARD_RESULT,
            REQ_CODE_TRAIN_WIZARD_RESULT,
            REQ_CODE_BUS_WIZARD_RESULT,
        )
    }
}
