/*
 * Brand value class backed by a private integer code, so only the seven companion constants can
 * exist.
 */
package ru.torbetra.kite.brand

@JvmInline
value class Brand private constructor(private val value: Int) {

    /**
     * Any code not matched here can only be 6, so `else` yields "Apple".
     */
    override fun toString(): String = when (value) {
        0 -> "Odnoklassniki"
        1 -> "Youtube"
        2 -> "Telegram"
        3 -> "Vk"
        4 -> "Viber"
        5 -> "Google"
        else -> "Apple"
    }

    companion object {
        val Odnoklassniki = Brand(0)
        val Youtube = Brand(1)
        val Telegram = Brand(2)
        val Vk = Brand(3)
        val Viber = Brand(4)
        val Google = Brand(5)
        val Apple = Brand(6)
    }
}
