/*
 * Holds an optional title, body paragraphs and optional OK button text, all as TextUiModel values.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

import ru.torbetra.foundation.presentation.model.TextUiModel

data class InfoDetails(
    val title: TextUiModel?,
    val paragraphs: List<TextUiModel>,
    val okButtonTitle: TextUiModel? = null,
) : Serializable
