/*
 * Short alias that lets the coordinator match the SBP screen's close output.
 */
package ru.torbetra.checkout.payment.coordinator

import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenOutput

internal typealias OnClose = SbpBanksScreenOutput.OnClose
