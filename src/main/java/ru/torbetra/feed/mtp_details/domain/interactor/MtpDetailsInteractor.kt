/*
 * Builds the detail state for one multi-transport offer, chosen by config.offerId, and combines it
 * with per-offer options from MtpDetailsOptionsInteractor. The offer is held in a MutableStateFlow
 * that is seeded once at construction from MtpOffersRepo, and markAsBought is the only code that
 * writes to it. getOffersFlow and toggleOption read the current options and offer eagerly, then
 * return a cold flow that emits a single state. markAsBought instead zips the live options flow
 * with the offer flow.
 */
package ru.torbetra.feed.mtp_details.domain.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.mtp_details.domain.model.MtpDetailsState
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.foundation.models.collections.list.map

internal class MtpDetailsInteractor @Inject constructor(
    private val optionsInteractor: MtpDetailsOptionsInteractor,
    mtpOffersRepo: MtpOffersRepo,
    config: MtpDetailsConfig,
    private val mtpOfferRepo: MtpOfferRepo,
) {
    /**
     * Holds null when the repo had no offer for the id, and every state built from it is then null
     * too.
     */
    private val mutableMtpOfferStateFlow = MutableStateFlow(mtpOffersRepo.getOfferOrNull(config.offerId))

    private val rawOfferFlow: Flow<MtpOffer?>
        get() = mutableMtpOfferStateFlow

    fun getOffersFlow(): Flow<MtpDetailsState?> {
        // Both values are read when the method is called, not when the flow is collected, so the
        // emitted state reflects the moment of the call.
        val rawOptions = optionsInteractor.getOptionsFlow().value
        val rawOffers = mutableMtpOfferStateFlow.value

        return flow { emit(getState(rawOptions, rawOffers)) }
    }

    internal fun getState(
        options: Map<String, List<TransportOfferOption<*>>>,
        mtpOffer: MtpOffer?,
    ): MtpDetailsState? = if (mtpOffer != null) {
        // Options are applied to a fresh copy on every call, and the offer held in the state flow
        // is not replaced here.
        MtpDetailsState(
            offer = mtpOffer.copy(offers = optionsInteractor.applyOptions(mtpOffer.offers)),
            options = options,
        )
    } else {
        null
    }

    fun toggleOption(offerId: String, option: TransportOfferOption<*>): Flow<MtpDetailsState?> {
        // Toggling happens immediately, before any collector subscribes, and the returned flow
        // only reports the resulting state.
        val rawOptions = optionsInteractor.toggleOfferOption(offerId, option).value
        val rawOffers = mutableMtpOfferStateFlow.value

        return flow { emit(getState(rawOptions, rawOffers)) }
    }

    /**
     * For each pair emitted by zip, the segment offer is marked as bought, the result is written
     * back into the offer state flow, and it is persisted and turned into a state.
     */
    fun markAsBought(segmentOfferId: String): Flow<MtpDetailsState?> = optionsInteractor.getOptionsFlow()
        .zip(mutableMtpOfferStateFlow) { options, rawOffer ->
            val mutableOffers = markAsBought(rawOffer, segmentOfferId)
            // The offer is saved only when checkOnlyOneSegmentOfferHasBought returns true;
            // otherwise saveMtpOffer receives null.
            mtpOfferRepo.saveMtpOffer(mutableOffers.takeIf { it?.checkOnlyOneSegmentOfferHasBought() == true })
            getState(options, mutableOffers)
        }

    private fun markAsBought(mtpOffer: MtpOffer?, segmentOfferId: String): MtpOffer? {
        return when {
            mtpOffer != null -> {
                mtpOffer
                    .copy(
                        offers = mtpOffer.offers
                            .map {
                                // Every segment offer whose id matches is set to bought. An
                                // unknown id leaves the list unchanged, but the copy is still
                                // stored in the state flow.
                                if (it.id == segmentOfferId) it.changeBoughtStatus(true) else it
                            },
                    )
                    .also {
                        mutableMtpOfferStateFlow.value = it
                    }
            }

            else -> null
        }
    }
}
