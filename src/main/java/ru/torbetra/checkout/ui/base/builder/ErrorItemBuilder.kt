/*
 * Wraps a general error into a list ErrorItem. Its model comes from ErrorViewStateBuilder, so
 * inline error items and error screens share one mapping of error to icon, text and button.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ErrorItemBuilder @Inject constructor(
    private val errorViewStateBuilder: ErrorViewStateBuilder,
) {

    fun buildGeneralError(error: GeneralError): ErrorItem {
        return ErrorItem(
            state = errorViewStateBuilder.build(generalError = error),
        )
    }
}
