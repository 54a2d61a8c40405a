/*
 * Result of starting login by code: success with a contact and a re-request delay, or an error for
 * display.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

sealed interface LoginByCodeResult {

    data class Success(
        val timeToReRequestCode: Long,
        val contact: ContactType,
    ) : LoginByCodeResult

    /**
     * Defaulted parameters come before the required ones. A caller that skips titleStringResId
     * must therefore pass messageTextUiModel and stringCode by name.
     */
    data class Error(
        val titleStringResId: Int? = null,
        val messageTextUiModel: TextUiModel,
        val errorAttribute: CommonErrorAttribute = CommonErrorAttribute.EMPTY,
        val retryMessageTextUiModel: TextUiModel? = null,
        val stringCode: String,
    ) : LoginByCodeResult
}
