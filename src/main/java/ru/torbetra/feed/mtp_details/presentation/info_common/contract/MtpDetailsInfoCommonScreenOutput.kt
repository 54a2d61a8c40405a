/*
 * Declares the events that the info screen reports; the view model sends Dismiss on back.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.contract

sealed interface MtpDetailsInfoCommonScreenOutput {

    data object Dismiss : MtpDetailsInfoCommonScreenOutput

}
