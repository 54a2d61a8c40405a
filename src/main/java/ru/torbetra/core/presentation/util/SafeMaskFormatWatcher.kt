/*
 * Mask watcher that leaves the text as typed when the mask cannot lay it out, instead of crashing
 * the input.
 */
package ru.torbetra.core.presentation.util

import android.text.Editable
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import timber.log.Timber

class SafeMaskFormatWatcher(mask: Mask) : MaskFormatWatcher(mask) {

    override fun afterTextChanged(editable: Editable?) {
        try {
            super.afterTextChanged(editable)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
    }
}
