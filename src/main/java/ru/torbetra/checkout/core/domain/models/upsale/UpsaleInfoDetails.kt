/*
 * Title and paragraphs describing an upsale box or option.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import java.io.Serializable

data class UpsaleInfoDetails(
    val title: String,
    val paragraphs: List<String>,
) : Serializable
