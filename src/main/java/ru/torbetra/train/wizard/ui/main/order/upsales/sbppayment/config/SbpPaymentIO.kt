package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config

import ru.torbetra.foundation.solution.Solution

/**
 * SbpPaymentInput — входящие события
 * SbpPaymentOutput — исходящие события
 */
class SbpPaymentIO : Solution.IO<SbpPaymentInput, SbpPaymentOutput>()
