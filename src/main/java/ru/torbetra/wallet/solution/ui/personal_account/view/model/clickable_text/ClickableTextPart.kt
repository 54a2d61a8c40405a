package ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text

import kotlin.jvm.JvmInline
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType

/**
 * Part of the text.
 * It can be regular text or part with clickable text.
 */
sealed interface ClickableTextPart {

    /**
     * Simple text.
     */
    @JvmInline
    value class PlainText(val value: String) : ClickableTextPart

    /**
     * Clickable text.
     */
    data class ClickableText(
        val type: ClickableTextType,
        val text: String,
    ) : ClickableTextPart
}
