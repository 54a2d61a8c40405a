/*
 * Carries the tooltip, the optional cashback percent and limit, and the terms link for an SBP
 * payment. It is Java-serializable.
 */
package ru.torbetra.train.core.model.application

import java.io.Serializable

data class SbpPaymentDetailedInfo(
    val cashbackPercent: Int?,
    val tooltipDescription: String,
    val termsLink: String?,
    val cashbackLimit: Int?
) : Serializable
