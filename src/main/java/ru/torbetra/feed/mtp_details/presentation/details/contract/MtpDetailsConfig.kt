/*
 * What opens the multi-transport trip details screen: the id of the trip's offer.
 */
package ru.torbetra.feed.mtp_details.presentation.details.contract

import java.io.Serializable

data class MtpDetailsConfig(
    val offerId: String,
) : Serializable
