package ru.torbetra.tutu_id_ui.ext

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData

/** The server's message when it sent one, else the given fallback text. */
fun ErrorData.createFallBackText(@StringRes fallBackRes: Int): TextUiModel =
    if (message.isNotBlank()) PlainText(message) else TextResource(fallBackRes)
