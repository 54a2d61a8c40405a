/*
 * Deserializes a bank list plus an optional popular bank; callers must handle nulls in every
 * field.
 */
package ru.torbetra.wallet.core.data.api.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetBanksResponse(
    @SerialName("popular_bank")
    val popularBank: Bank?,
    val banks: List<Bank>?
){
    /**
     * One Bank shape serves both popularBank and each banks entry.
     */
    @Serializable
    class Bank(
        val id: String?,
        val name: String?,
        @SerialName("logo_url")
        val logoUrl: String?,
    )
}
