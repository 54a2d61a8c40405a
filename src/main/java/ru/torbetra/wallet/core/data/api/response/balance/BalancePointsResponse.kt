/*
 * Points balance with a title, both fields kept as strings.
 */
package ru.torbetra.wallet.core.data.api.response.balance

import kotlinx.serialization.Serializable

@Serializable
class BalancePointsResponse(
    val title: String,
    val value: String,
)
