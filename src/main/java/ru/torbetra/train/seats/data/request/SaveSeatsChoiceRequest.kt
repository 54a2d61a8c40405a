/*
 * Top-level serializable body that wraps a single user choice under the userChoice key.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.Serializable

@Serializable
class SaveSeatsChoiceRequest(
    val userChoice: UserChoiceRequest
)
