/*
 * Identifies an offer pack by a string id and the service kind it comes from, and is Serializable
 * so it can be passed as a whole. Callers should use the is* checks rather than matching types, so
 * that mock sources are treated the same as real ones.
 */
package ru.torbetra.checkout.core.domain.models.offer

import java.io.Serializable

data class OfferPackParams(
    val id: Id,
    val source: Source,
) : Serializable {

    /**
     * Wraps the raw id string so it cannot be confused with other strings.
     */
    @JvmInline
    value class Id(
        val value: String,
    )

    sealed interface Source : Serializable {
        // Each check matches both the real source and its mock counterpart.
        fun isAvia(): Boolean = this is Avia || this is Mock.Avia

        fun isBus(): Boolean = this is Bus || this is Mock.Bus

        fun isHotels(): Boolean = this is Hotels || this is Mock.Hotels

        fun isMtp(): Boolean = this is Mtp || this is Mock.Mtp

        fun isTrain(): Boolean = this is Train || this is Mock.Train

        data object Avia : Source
        data object Bus : Source
        data object Hotels : Source
        data object Mtp : Source
        data object Train : Source

        /**
         * Mock kinds are distinct objects, so an exhaustive when over Source must list them
         * separately.
         */
        sealed interface Mock : Source {
            data object Avia : Mock
            data object Bus : Mock
            data object Hotels : Mock
            data object Mtp : Mock
            data object Train : Mock
        }
    }
}
