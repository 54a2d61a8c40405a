/*
 * Events the screen emits to its caller: primary or secondary action clicks and closing.
 */
package ru.torbetra.checkout.ui.mtp_notification

internal sealed interface MtpNotificationScreenOutput {

    data object OnPrimaryActionClicked : MtpNotificationScreenOutput

    data object OnSecondaryActionClicked : MtpNotificationScreenOutput

    data object OnCloseClicked : MtpNotificationScreenOutput

}
