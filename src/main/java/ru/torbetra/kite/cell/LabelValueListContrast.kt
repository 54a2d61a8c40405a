/*
 * Inline value class over an Int, with four named constants numbered 0 to 3; the private
 * constructor means only these values can exist.
 */
package ru.torbetra.kite.cell

@JvmInline
value class LabelValueListContrast private constructor(private val value: Int) {
    companion object {
        val Plain = LabelValueListContrast(value = 0)
        val Small = LabelValueListContrast(value = 1)
        val Medium = LabelValueListContrast(value = 2)
        val Large = LabelValueListContrast(value = 3)
    }

    /**
     * Any value other than 0, 1 or 2 prints as "Large".
     */
    override fun toString(): String {
        return when (this) {
            Plain -> "Plain"
            Small -> "Small"
            Medium -> "Medium"
            else -> "Large"
        }
    }
}
