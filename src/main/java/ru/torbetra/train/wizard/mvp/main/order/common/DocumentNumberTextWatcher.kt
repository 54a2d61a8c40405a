/*
 * Formats passenger document numbers in an EditText while the user types, and is attached to that
 * field as its TextWatcher. The type passed to setPassengerDocumentType chooses the rule that
 * afterTextChanged applies. The two passport types get a space inserted at a fixed position and
 * are then cut to a maximum length. Several identity certificates are only cut to 16 characters,
 * and a null or any other type leaves the text unchanged. When a rule edits the text, avoidUpdate
 * is raised, the text is written back with the cursor at the end, and the next callback that sees
 * the flag is skipped.
 */
package ru.torbetra.train.wizard.mvp.main.order.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import ru.torbetra.core.data.api.PassengerDocumentType

class DocumentNumberTextWatcher(private val editText: EditText) : TextWatcher {

    fun setPassengerDocumentType(documentType: PassengerDocumentType?) {
        this.documentType = documentType
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * The first avoidUpdate check absorbs the callback caused by this watcher's own edit. The
     * second check rewrites the field only when a formatter actually changed the text.
     */
    override fun afterTextChanged(editable: Editable) {
        if (avoidUpdate) {
            avoidUpdate = false
            return
        }

        when (documentType) {
            PassengerDocumentType.INNER_PASSPORT -> formatInnerPassport(editable)
            PassengerDocumentType.OUTER_PASSPORT -> formatOuterPassport(editable)
            PassengerDocumentType.STATELESS_PERSON_IDENTITY_CARD,
            PassengerDocumentType.LOST_PASSPORT_CERTIFICATE,
            PassengerDocumentType.PRISON_RELEASE_CERTIFICATE,
            PassengerDocumentType.RUSSIAN_TEMPORARY_IDENTITY_CARD,
            PassengerDocumentType.REFUGEE_CERTIFICATE,
            PassengerDocumentType.REFUGEE_IDENTITY ->
                limitMaxLength(editable, DEFAULT_MAX_LENGTH)
            else -> Unit
        }

        if (avoidUpdate) {
            editText.setText(editable)
            editText.setSelection(editable.length)
        }
    }

    /**
     * Example: typing the fifth character of "12345" gives "1234 5". Pasting "1234567890" gives
     * "1234 567890", and any character beyond 11 is removed.
     */
    private fun formatInnerPassport(editable: Editable) {
        if (editable.length > INNER_PASSPORT_SPACE_INDEX &&
            editable[INNER_PASSPORT_SPACE_INDEX] != ' '
        ) {
            avoidUpdate = true
            editable.insert(INNER_PASSPORT_SPACE_INDEX, " ")
        }
        limitMaxLength(editable, INNER_PASSPORT_MAX_LENGTH)
    }

    /**
     * Example: "123456789" becomes "12 3456789", which is exactly the 10-character limit.
     */
    private fun formatOuterPassport(editable: Editable) {
        if (editable.length > OUTER_PASSPORT_SPACE_INDEX &&
            editable[OUTER_PASSPORT_SPACE_INDEX] != ' '
        ) {
            avoidUpdate = true
            editable.insert(OUTER_PASSPORT_SPACE_INDEX, " ")
        }
        limitMaxLength(editable, OUTER_PASSPORT_MAX_LENGTH)
    }

    private fun limitMaxLength(editable: Editable, maxLength: Int) {
        if (editable.length > maxLength) {
            avoidUpdate = true
            editable.delete(maxLength, editable.length)
        }
    }

    private companion object {
        const val OUTER_PASSPORT_MAX_LENGTH = 10
        const val INNER_PASSPORT_MAX_LENGTH = 11
        const val INNER_PASSPORT_SPACE_INDEX = 4
        const val OUTER_PASSPORT_SPACE_INDEX = 2
        const val DEFAULT_MAX_LENGTH = 16
    }

    private var documentType: PassengerDocumentType? = null

    // Set when the text is reformatted here, so the callback caused by that change is skipped.
    private var avoidUpdate = false
}
