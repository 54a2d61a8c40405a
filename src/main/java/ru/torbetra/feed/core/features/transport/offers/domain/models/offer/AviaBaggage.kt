/*
 * Holds a flight baggage allowance made of a piece count, an optional weight and an optional size.
 * Instances come only from the create factory, which rejects non-positive piece counts and drops
 * non-positive weights. Equality, hashing and toString are written by hand over the same three
 * fields. Size parses its dimensions from free text and orders sizes dimension by dimension.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

class AviaBaggage private constructor(
    val weight: Weight?,
    val places: Int,
    val size: Size?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AviaBaggage

        if (weight != other.weight) return false
        if (places != other.places) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals and uses 0 for a null weight or size, so
        // equal allowances hash alike.
        var result = weight?.hashCode() ?: 0
        result = 31 * result + places
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    data class Weight(
        val valueKg: Int,
    )

    @JvmInline
    value class Size(val dimensions: Triple<Int, Int, Int>) : Comparable<Size> {

        /**
         * Lexicographic order, e.g. 40x30x20 sorts before 40x35x10 because the second dimension
         * decides.
         */
        override fun compareTo(other: Size) = compareValuesBy(
            this,
            other,
            { it.dimensions.first },
            { it.dimensions.second },
            { it.dimensions.third },
        )

        companion object {
            // Takes the first three numbers found in the string as the dimensions.
            fun createFromString(sizeString: String): Size? {
                // Splits on runs of non-digits, so "55x40x20 cm" yields 55, 40, 20. Empty pieces
                // and numbers too large for Int are dropped, and minus signs are lost.
                val numbers = sizeString.split("\\D+".toRegex()).mapNotNull { it.toIntOrNull() }
                val first = numbers.getOrNull(0)
                val second = numbers.getOrNull(1)
                val third = numbers.getOrNull(2)

                // Fewer than three numbers gives null; any numbers after the third are ignored.
                return if (first != null && second != null && third != null) {
                    Size(Triple(first, second, third))
                } else null
            }
        }
    }

    enum class Status {
        ABSENT,
        PRESENT
    }

    companion object {
        fun create(kg: Int, places: Int, size: Size?): AviaBaggage? {
            // Zero or negative places yields no allowance at all.
            if (places <= 0) return null
            // A non-positive weight becomes null, e.g. create(0, 1, null) gives one piece with no
            // weight.
            val weight = if (kg > 0) Weight(kg) else null
            return AviaBaggage(weight, places, size)
        }
    }

    override fun toString(): String {
        return "AviaBaggage(weight=$weight, places=$places, size=${size?.let { "Size(dimensions=${it.dimensions})" } ?: "null"})"
    }
}
