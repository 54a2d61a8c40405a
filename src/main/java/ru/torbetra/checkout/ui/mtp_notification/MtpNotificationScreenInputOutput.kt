/*
 * Shorthand for the input/output channel type that pairs this screen's input and output types.
 */
package ru.torbetra.checkout.ui.mtp_notification

import ru.torbetra.core.solution.SolutionScreenInputOutput

internal typealias MtpNotificationScreenInputOutput = SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>
