/*
 * Describes a tooltip by its title and description lines, display props with an optional accent
 * color and cancel or submit button flags, and an integer sort key.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class Tooltip(
    val displayProps: DisplayProps,
    val labels: Labels,
    val sort: Int,
) : Serializable {
    data class Labels(
        val description: List<String>,
        val title: String,
    ) : Serializable

    data class DisplayProps(
        val accentColor: ThemedColor?,
        val needCancelButton: Boolean,
        val needSubmitButton: Boolean,
    ) : Serializable
}
