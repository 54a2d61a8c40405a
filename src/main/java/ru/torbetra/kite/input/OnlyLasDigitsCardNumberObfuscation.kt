/*
 * Masks a card number down to its last four characters, and leaves blank or shorter input
 * unchanged.
 */
package ru.torbetra.kite.input

object OnlyLasDigitsCardNumberObfuscation : CardNumberObfuscation {
    override fun invoke(original: String): String {
        // Blank input or input under four characters is returned as is, so "123" stays "123".
        if (original.isBlank() || original.length < 4) {
            return original
        }
        val lastDigits = original.takeLast(4)
        // Four mask characters, a space, then the last four characters of the number
        val cardNumberTail = StringBuilder().apply {
            repeat(4) {
                append('\u2981')
            }
            append(' ')
            append(lastDigits)
        }
        return cardNumberTail.toString()
    }
}
