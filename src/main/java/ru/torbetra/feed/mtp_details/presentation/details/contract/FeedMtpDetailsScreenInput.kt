/*
 * Inputs the MTP details screen accepts, each naming the segment offer it concerns by id.
 */
package ru.torbetra.feed.mtp_details.presentation.details.contract

sealed class FeedMtpDetailsScreenInput {
    class BuyNextMtpSegmentOffer(val segmentOfferId: String) : FeedMtpDetailsScreenInput()
    class HasBoughtMtpSegmentOffer(val segmentOfferId: String) : FeedMtpDetailsScreenInput()
}
