/*
 * A category row that carries its questions; the reducer inserts them into the list only when the
 * category is expanded.
 */
package ru.torbetra.support.faq.presentation.models

import java.util.UUID

data class CategoryItem(
    val uuid: UUID,
    val title: String,
    val questions: List<QuestionItem>,
    val isExpanded: Boolean = false,
) : FaqItem
