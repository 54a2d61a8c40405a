/*
 * Models password strength as an Int-backed inline value class. Its private constructor restricts
 * instances to four constants, and a lower number means a stronger password.
 */
package ru.torbetra.kite.passwordField

/**
 * Strength of a password, from [Great] (strongest) to [Weak] (weakest).
 */
@JvmInline
public value class PasswordStrength private constructor(private val value: Int) {
    public companion object {
        public val Great: PasswordStrength = PasswordStrength(value = 0)
        public val Good: PasswordStrength = PasswordStrength(value = 1)
        public val Average: PasswordStrength = PasswordStrength(value = 2)
        public val Weak: PasswordStrength = PasswordStrength(value = 3)

        internal val entries = listOf(Great, Good, Average, Weak)
    }

    /**
     * Matching compares the wrapped Int, so any value other than 0, 1 or 2 prints as Weak. Only 3
     * can actually reach that branch.
     */
    override fun toString(): String = when (this) {
        Great -> "Great"
        Good -> "Good"
        Average -> "Average"
        else -> "Weak"
    }
}
