/*
 * Wraps an ErrorCode with no extra allocation, as a value class, and exposes it as an analytics
 * parameter string.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@JvmInline
internal value class ErrorCodeAppMetricaAnalyticEventParam(private val errorCode: ErrorCode) : AnalyticEventParam {
    override val paramValue: String
        get() = when (errorCode) {
            // UiValidation is a single object that maps to a fixed string, while Common passes its
            // own value through unchanged.
            ErrorCode.UiValidation -> "ui_validation_error"
            is ErrorCode.Common -> errorCode.value
        }
}
