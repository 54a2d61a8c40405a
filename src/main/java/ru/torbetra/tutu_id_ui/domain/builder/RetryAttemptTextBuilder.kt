package ru.torbetra.tutu_id_ui.domain.builder

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData

interface RetryAttemptTextBuilder {
    /** Text that tells when a new attempt is allowed, or null when the error gives no retry time. */
    fun build(errorData: ErrorData): TextUiModel?
}
