/*
 * Wraps an ErrorCode so it can be reported as an analytics parameter. The text is computed again
 * on each read of paramValue.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@JvmInline
internal value class ErrorCodeUserWayAnalyticEventParam(
    private val errorCode: ErrorCode
) : AnalyticEventParam {

    override val paramValue: String
        get() = when (errorCode) {
            // UI validation failures get a fixed label. Common errors pass their own value through
            // unchanged.
            ErrorCode.UiValidation -> "ui_validation_error"
            is ErrorCode.Common -> errorCode.value
        }
}
