/*
 * Deserializable limits entry that pairs display strings with progress bar numbers, read through
 * kotlinx.serialization.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LimitsResponseEntry(
    val texts: Texts,
    @SerialName("progress_bar") val progressBar: ProgressBar
) {
    /**
     * The bar carries limit and actual as integers, separately from their text forms in Texts.
     */
    @Serializable
    class ProgressBar(
        val exist: Boolean,
        val limit: Int,
        val actual: Int
    )

    @Serializable
    class Texts(
        val title: String,
        val limit: String,
        val actual: String?
    )
}
