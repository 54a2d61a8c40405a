/*
 * One price row: an optional icon plus primary and secondary label and value texts, each of which
 * may be null.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
open class PriceItemApiModel(
    val icon: IconApiModel?,
    val label: ColoredTextApiModel?,
    val value: ColoredTextApiModel?,
    val secondaryLabel: ColoredTextApiModel?,
    val secondaryValue: ColoredTextApiModel?,
)
