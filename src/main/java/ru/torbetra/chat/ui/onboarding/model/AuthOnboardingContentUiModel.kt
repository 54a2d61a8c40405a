/*
 * Parcelable content for the auth onboarding sheet: a description plus rows, each pairing an icon
 * URL with text.
 */
package ru.torbetra.chat.ui.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
data class AuthOnboardingContentUiModel(
    val description: TextUiModel,
    val rows: List<RowContent>,
) : Parcelable {

    @Parcelize
    data class RowContent(
        val iconUrl: String,
        val text: TextUiModel,
    ) : Parcelable
}
