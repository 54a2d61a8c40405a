/*
 * A question row whose parentCategoryUUID ties it to its category, so collapsing the category
 * removes it.
 */
package ru.torbetra.support.faq.presentation.models

import java.util.UUID

data class QuestionItem(
    val uuid: UUID,
    val question: String,
    val answer: String,
    val parentCategoryUUID: UUID,
    val isExpanded: Boolean = false,
) : FaqItem
