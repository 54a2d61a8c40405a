/*
 * A warning shown above the offers: its id and its title.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

data class Warning(
    val id: String,
    val title: String,
) : Serializable
