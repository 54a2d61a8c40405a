/*
 * Declares the inputs that the hosting flow can send to the info screen.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.contract

sealed class MtpDetailsInfoCommonScreenInput
