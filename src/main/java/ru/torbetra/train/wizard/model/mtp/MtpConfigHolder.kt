/*
 * Holds the latest nullable MtpConfig in a state flow, starting as null; update replaces the value
 * entirely and getMtpConfig reads whatever is current.
 */
package ru.torbetra.train.wizard.model.mtp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ru.torbetra.checkout.solution.MtpConfig

class MtpConfigHolder {
    private val mutableStateFlow: MutableStateFlow<MtpConfig?> = MutableStateFlow(null)

    fun update(mtpConfig: MtpConfig?) {
        mutableStateFlow.update { mtpConfig }
    }

    val mtpConfig: MtpConfig?
        get() = mutableStateFlow.value
}
