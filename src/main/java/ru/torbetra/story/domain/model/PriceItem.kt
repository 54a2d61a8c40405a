/*
 * Groups an optional icon with optional primary and secondary label-value texts.
 */
package ru.torbetra.story.domain.model

data class PriceItem(
    val icon: Icon?,
    val label: Content.ColoredText?,
    val value: Content.ColoredText?,
    val secondaryLabel: Content.ColoredText?,
    val secondaryValue: Content.ColoredText?,
)
