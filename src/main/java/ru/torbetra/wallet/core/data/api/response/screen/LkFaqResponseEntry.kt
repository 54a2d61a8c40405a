/*
 * Question and answer pair decoded from JSON; decoding fails unless both keys are present.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.Serializable

@Serializable
class LkFaqResponseEntry(
    val question: String,
    val answer: String,
)
