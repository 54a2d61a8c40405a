/*
 * Keeps the selectable options of each offer, keyed by offer id, in a state flow that callers
 * observe through getOptionsFlow. The map is filled once, at construction, by running the builder
 * on the repo's offer for config.offerId. toggleOfferOption swaps one offer's list for a copy with
 * matching options flipped and publishes the new map. applyOptions reads whatever map is current
 * at call time and folds each offer's options onto its origin, so toggles must happen before it is
 * called to take effect.
 */
package ru.torbetra.feed.mtp_details.domain.interactor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.mtp_details.domain.model.builder.MtpDetailsTransportOfferOptionsBuilder
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import javax.inject.Inject

internal class MtpDetailsOptionsInteractor @Inject constructor(
    private val optionsBuilder: MtpDetailsTransportOfferOptionsBuilder,
    private val config: MtpDetailsConfig,
    private val mtpOffersRepo: MtpOffersRepo,
) {

    /**
     * If the repo has no offer for config.offerId when this class is built, the map starts empty
     * and is never filled later, because only toggles write to it.
     */
    private val mutableOptionsStateFlow: MutableStateFlow<Map<String, List<TransportOfferOption<*>>>> =
        MutableStateFlow(
            mtpOffersRepo.getOfferOrNull(config.offerId)?.let { offer ->
                optionsBuilder.build(offer)
            } ?: emptyMap()
        )

    fun getOptionsFlow(): StateFlow<Map<String, List<TransportOfferOption<*>>>> = mutableOptionsStateFlow

    fun toggleOfferOption(
        offerId: String,
        offerOption: TransportOfferOption<*>,
    ): StateFlow<Map<String, List<TransportOfferOption<*>>>> {
        // Works on a fresh copy, so the map already held by the flow is never changed in place and
        // collectors see a new value.
        val oldValue = mutableOptionsStateFlow.value.toMutableMap()
        // getValue throws NoSuchElementException when offerId has no entry. Matching is by runtime
        // class, not equality: every option in the list of the same class as offerOption is
        // flipped.
        oldValue[offerId] = oldValue.getValue(offerId).map {
            it.update(offerOption::class.java)
        }
        mutableOptionsStateFlow.update { oldValue }
        return mutableOptionsStateFlow
    }

    /**
     * Returns offers in the same order and count, each with only the options whose type fits its
     * kind (avia, bus or train) applied to its origin.
     */
    fun applyOptions(offers: NonEmptyList<out MtpSegmentOffer<*, *, *>>): NonEmptyList<MtpSegmentOffer<*, *, *>> {
        val options = mutableOptionsStateFlow.value
        return offers.map { offer ->
            // Offers without options are returned unchanged
            val offerOptions = options[offer.id] ?: return@map offer
            when (offer) {
                is MtpSegmentAviaOffer ->
                    offer.copy(
                        origin = offer.origin.applyOptions(
                            options = offerOptions
                                .filterIsInstance<AviaOfferOption>(),
                        ),
                    )

                is MtpSegmentBusOffer ->
                    offer.copy(
                        origin = offer.origin.applyOptions(
                            options = offerOptions
                                .filterIsInstance<BusOfferOption>(),
                        ),
                    )

                is MtpSegmentTrainOffer ->
                    offer.copy(
                        origin = offer.origin.applyOptions(
                            options = offerOptions
                                .filterIsInstance<TransportOfferOption<SellableTrainOffer>>(),
                        ),
                    )
            }
        }
    }

    /**
     * An option flips only when its class is exactly optionClass and it is both available and
     * changeable; otherwise it is returned unchanged.
     */
    private fun TransportOfferOption<*>.update(optionClass: Class<*>): TransportOfferOption<*> =
        if (this::class.java == optionClass && isAvailable && isChangeable) {
            applySelection(!isSelected)
        } else {
            this
        }

    /**
     * Options apply in list order, each to the result of the previous one: for [a, b] the result
     * is b.apply(a.apply(origin)), and an empty list returns the offer itself.
     */
    private fun <
        Offer : SellableTransportOffer<*, *, *, *>,
        Option : TransportOfferOption<Offer>,
        > Offer.applyOptions(options: List<Option>): Offer =
        options.fold(this) { offer, option ->
            option.apply(offer)
        }
}
