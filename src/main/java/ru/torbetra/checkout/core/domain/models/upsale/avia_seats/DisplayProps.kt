/*
 * Themed color, image, image tint and text color, each of which may be null.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class DisplayProps(
    val color: ThemedColor?,
    val image: ThemedImage?,
    val imageTint: ThemedColor?,
    val textColor: ThemedColor?
) : Serializable
