/*
 * Both nested objects turn a minute count into an org.threeten.bp Duration used as a filter slider
 * step.
 */
package ru.torbetra.feed.filters.common.presentation.model

internal object FilterSliderStepSize {

    object Duration {

        fun ofMinutes(minutes: Long): org.threeten.bp.Duration = org.threeten.bp.Duration.ofMinutes(minutes)
    }

    object DateTime {
        fun ofMinutes(minutes: Long): org.threeten.bp.Duration = org.threeten.bp.Duration.ofMinutes(minutes)
    }
}
