/*
 * The only event is Dismiss, a data object that carries no payload.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.contract

/**
 * The base set of screen events and results that need to be listened to.
 */
sealed interface MtpDetailsInfoBadgesScreenOutput {
    data object Dismiss : MtpDetailsInfoBadgesScreenOutput
}
