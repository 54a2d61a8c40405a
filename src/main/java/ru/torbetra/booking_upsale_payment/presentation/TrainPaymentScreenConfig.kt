/*
 * Serializable train payment settings; unlike the avia config it validates nothing, so an empty
 * hash is accepted.
 */
package ru.torbetra.booking_upsale_payment.presentation

import java.io.Serializable

data class TrainPaymentScreenConfig(
    val hash: String,
    val insuranceInclude: Boolean,
    val moneyBackInclude: Boolean,
    val isTransfer: Boolean,
    val certificate: String?,
    val isGooglePayButtonAvailable: Boolean,
) : Serializable
