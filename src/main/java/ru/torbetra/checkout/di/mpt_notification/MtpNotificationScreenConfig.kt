/*
 * Serializable arguments for the MTP notification screen: the notification to show and the screen
 * it was opened from.
 */
package ru.torbetra.checkout.di.mpt_notification

import java.io.Serializable

import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.ui.base.model.VisibleSource

class MtpNotificationScreenConfig(
    val notification: MtpConfig.Notification,
    val fromScreen: VisibleSource.Screen
) : Serializable
