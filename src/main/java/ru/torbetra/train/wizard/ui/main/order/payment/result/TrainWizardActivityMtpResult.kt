/*
 * Two serializable singleton results, for buying the next offer segment or opening the offer
 * details.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import java.io.Serializable

sealed interface TrainWizardActivityMtpResult : Serializable {
    data object BuyNextOfferSegment : TrainWizardActivityMtpResult
    data object GoToMtpOfferDetails : TrainWizardActivityMtpResult
}
