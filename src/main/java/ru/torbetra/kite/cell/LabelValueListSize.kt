/*
 * Size option stored as an Int in a value class. The private constructor leaves only Small, Medium
 * and Large.
 */
package ru.torbetra.kite.cell

import kotlin.jvm.JvmInline

@JvmInline
value class LabelValueListSize
private constructor(private val value: Int) {
    companion object {
        val Small = LabelValueListSize(0)
        val Medium = LabelValueListSize(1)
        val Large = LabelValueListSize(2)
    }

    // Any value other than Small or Medium prints as "Large".
    override fun toString(): String =
        when (this) {
            Small -> "Small"
            Medium -> "Medium"
            else -> "Large"
        }
}
