/*
 * Puts a mask on a phone EditText and switches it between a free mask of 18 characters and a fixed
 * "+7 ___ ___ __ __" mask. The watcher's callback checks the current changeCondition against the
 * formatted text. When the check passes, it runs changeListener, which swaps in the other mask. It
 * also swaps in the other condition and listener, so the two formats keep taking turns. After each
 * switch the cursor moves to the end of the text.
 */
package ru.torbetra.customer_info.ui

import android.widget.EditText
import java.util.Collections
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.torbetra.core.presentation.util.DefaultFormattedTextChangeListener
import ru.torbetra.core.presentation.util.SafeMaskFormatWatcher

internal class CustomerPhoneNumberFormatter(private val phoneEditText: EditText) {

    private val watcher: SafeMaskFormatWatcher
    /**
     * This starting pair must match the free format, because init installs FREE_SLOTS directly
     * instead of calling setFreeFormat.
     */
    private var changeCondition: (String) -> Boolean =
        { s -> s.startsWith(RUS_FORMAT_RAW) || s.startsWith(RUS_FORMAT_START) }
    private var changeListener: () -> Unit = ::setRusFormat

    init {
        val maskImpl = MaskImpl.createTerminated(FREE_SLOTS)
        watcher = SafeMaskFormatWatcher(maskImpl)
        // Switches between the free and the Russian mask when the current condition matches
        watcher.setCallback(
            DefaultFormattedTextChangeListener { text ->
                if (changeCondition(text)) {
                    changeListener()
                    // Posting waits until the mask swap has rewritten the text, so the cursor
                    // lands after the new content.
                    phoneEditText.post {
                        phoneEditText.setSelection(phoneEditText.length())
                        phoneEditText.isCursorVisible = true
                    }
                }
            }
        )
        watcher.installOn(phoneEditText)
    }

    fun setRusFormat() {
        setPhoneNumberFormat(
            RUS_SLOTS,
            { s -> s == RUS_FORMAT_START },
            ::setFreeFormat,
        )
    }

    fun setFreeFormat() {
        setPhoneNumberFormat(
            FREE_SLOTS,
            { s -> s.startsWith(RUS_FORMAT_RAW) || s.startsWith(RUS_FORMAT_START) },
            ::setRusFormat,
        )
    }

    private fun setPhoneNumberFormat(
        slots: Array<out Slot>,
        changeCondition: (String) -> Boolean,
        changeListener: () -> Unit
    ) {
        // The condition and listener are stored first, and then the mask is replaced. From then on
        // the callback checks the new format's condition.
        this.changeCondition = changeCondition
        this.changeListener = changeListener
        watcher.setMask(MaskImpl.createTerminated(slots))
    }

    companion object {

        const val RUS_FORMAT_RAW = "7"
        const val RUS_FORMAT_START = "+$RUS_FORMAT_RAW"
        const val RUS_FORMAT_PLUS = "+"
        private const val RUS_PHONE_FORMAT = "$RUS_FORMAT_PLUS$RUS_FORMAT_RAW ___ ___ __ __"
        private const val RUS_PHONE_ACCEPTED_CHARS = "0123456789 +"
        private val RUS_SLOTS = UnderscoreDigitSlotsParser().parseSlots(RUS_PHONE_FORMAT)
        /**
         * The list holds 18 references to the same slot, each of which accepts any character
         * listed in FREE_PHONE_ACCEPTED_CHARS.
         */
        private val FREE_SLOTS =
            Collections.nCopies(FREE_PHONE_MAX_LENGTH, FreeValidator.maskableDigit()).toTypedArray()
        private const val FREE_PHONE_MAX_LENGTH = 18
        private const val FREE_PHONE_ACCEPTED_CHARS = "0123456789 ++()-."
    }

    private class FreeValidator : Slot.SlotValidator {

        /**
         * In free mode a character is kept only if it is a digit, space, plus, parenthesis, hyphen
         * or period.
         */
        override fun validate(value: Char): Boolean {
            return value in FREE_PHONE_ACCEPTED_CHARS
        }

        companion object {
            /**
             * The slot starts empty, with no preset character, and takes its input rules from
             * FreeValidator.
             */
            fun maskableDigit() = Slot(null, FreeValidator())
        }
    }
}
