/*
 * Marker type for input sent to the screen; it declares no members.
 */
package ru.torbetra.checkout.ui.mtp_notification

internal interface MtpNotificationScreenInput
