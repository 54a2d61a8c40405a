package ru.torbetra.feed.mtp_details.presentation.info_badges.contract

/**
 * The base type for data required to open the "MtpDetailsInfoBadges" screen.
 */
sealed class MtpDetailsInfoBadgesScreenInput
