/*
 * Decides whether a train offer gets the new seat scheme. Offers that are not direct are rejected
 * first. For direct offers, the first transport segment of the first route is classified by its
 * train number or its vehicle type. The A/B manager is then asked about the campaign that matches
 * both that train class and the running application. The campaign is checked only after a train
 * qualifies, so checkVariantIsOnAndSave is never called for offers that fail the route or train
 * tests. The three-valued result lets callers tell an unsupported application (null) apart from a
 * plain negative.
 */
package ru.torbetra.feed.integration.presentation.wizard

import javax.inject.Inject

import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutBirdsCampaign
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutNevskyCampaign
import ru.torbetra.ab.api.campaigns.PttTrainCheckoutBirdsCampaign
import ru.torbetra.ab.api.campaigns.PttTrainCheckoutNevskyCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider.Application.PTT
import ru.torbetra.commontools.api.app.ApplicationInfoProvider.Application.TRAIN
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle

/**
 * Проверяет, доступна ли новая схема мест для поезда: только для прямых предложений
 * «Невского экспресса» и «птиц» (Ласточка, Сапсан) при включённой AB-кампании текущего приложения.
 */
class TrainSeatsAbVariantChecker @Inject constructor(
    private val abCampaignsManager: AbCampaignsManager,
    private val applicationInfoProvider: ApplicationInfoProvider,
) {

    /**
     * null — кампания для текущего приложения не предусмотрена
     * false — кампания выключена или поезд не подходит
     * true — кампания включена
     */
    fun isNewSeatsAvailable(offerWithVariant: TransportOfferWithSellableVariant.Train): Boolean? = when {
        !offerWithVariant.offer.isDirect() -> false
        else -> {
            // A direct offer is assumed to have at least one route with at least one segment;
            // otherwise first() throws on an empty list.
            val transportSegment = offerWithVariant.offer.routes.first().thisTransportSegments.first()
            when {
                // The train-number check runs before the vehicle-type check, so a segment that
                // matches both goes to the Nevsky campaign.
                isNevskyExpress(transportSegment) -> checkNevskyAbCampaign()
                isBird(transportSegment) -> checkBirdAbCampaign()
                else -> false
            }
        }
    }

    /**
     * Only PTT and TRAIN have a birds campaign; any other application yields null rather than
     * false.
     */
    private fun checkBirdAbCampaign(): Boolean? = when (applicationInfoProvider.application) {
        PTT -> abCampaignsManager.checkVariantIsOnAndSave(PttTrainCheckoutBirdsCampaign)
        TRAIN -> abCampaignsManager.checkVariantIsOnAndSave(MonoTrainCheckoutBirdsCampaign)
        else -> null
    }

    /**
     * Mirrors checkBirdAbCampaign with the Nevsky campaigns, and unlisted applications again give
     * null.
     */
    private fun checkNevskyAbCampaign(): Boolean? = when (applicationInfoProvider.application) {
        PTT -> abCampaignsManager.checkVariantIsOnAndSave(PttTrainCheckoutNevskyCampaign)
        TRAIN -> abCampaignsManager.checkVariantIsOnAndSave(MonoTrainCheckoutNevskyCampaign)
        else -> null
    }

    /**
     * Matches on vehicle type only, independent of train number.
     */
    private fun isBird(transportSegment: Segment.Train): Boolean = transportSegment.vehicle.type in listOf(
        Vehicle.Train.Type.LASTOCHKA,
        Vehicle.Train.Type.SAPSAN,
    )

    /**
     * Train numbers are compared as exact strings, so a segment number must equal one of the
     * constants character for character, including the escaped final letter.
     */
    private fun isNevskyExpress(transportSegment: Segment.Train): Boolean =
        transportSegment.trainNumber in nevskyTrainNumbers

    private companion object {
        const val NEVSKY_TRAIN_NUMBER_1 = "747\u0410"
        const val NEVSKY_TRAIN_NUMBER_2 = "748\u0410"
        val nevskyTrainNumbers = setOf(NEVSKY_TRAIN_NUMBER_1, NEVSKY_TRAIN_NUMBER_2)
    }
}
