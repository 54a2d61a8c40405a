/*
 * Wraps the criteria list in a value class so it has its own type.
 */
package ru.torbetra.chat.core.domain.model

@JvmInline
value class ReviewCriterionsSuccess(val criterions: List<ReviewCriterion>)
