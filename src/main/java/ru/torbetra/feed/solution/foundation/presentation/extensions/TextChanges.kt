/*
 * The text of a field as a flow: its current text first, then the text after every change.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.getTextChangesFlow(): Flow<CharSequence?> = callbackFlow {
    trySend(text)
    val watcher = doAfterTextChanged { trySend(it) }
    awaitClose { removeTextChangedListener(watcher) }
}
