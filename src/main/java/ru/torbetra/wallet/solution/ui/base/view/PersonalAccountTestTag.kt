/*
 * Builds slash-separated test tag strings for the personal account screen. Every tag starts with
 * one shared prefix, and each nested object adds its own block segment, so UI tests can find a
 * node by its full path.
 */
package ru.torbetra.wallet.solution.ui.base.view

internal object PersonalAccountTestTag {
    private const val PREFIX = "WALLET_PERSONAL_ACCOUNT"

    /**
     * Resolves to "WALLET_PERSONAL_ACCOUNT/ERROR_BLOCK_RETRY_BUTTON".
     */
    const val ERROR_BLOCK_RETRY_BUTTON = "$PREFIX/ERROR_BLOCK_RETRY_BUTTON"

    const val NAVBAR_BACK_BUTTON = "$PREFIX/NAVBAR_BACK_BUTTON"

    const val ROOT_CONTAINER = "$PREFIX/ROOT"

    const val NO_INTERNET_FULLSCREEN_STUB = "$PREFIX/FULLSCREEN_ERROR"

    const val UNKNOWN_ERROR_FULLSCREEN_STUB = "$PREFIX/FULLSCREEN_ERROR"

    const val FULLSCREEN_ERROR_RETRY_BUTTON = "$PREFIX/FULLSCREEN_ERROR_RETRY_BUTTON"

    object Faq {

        private const val BLOCK_PREFIX = "$PREFIX/FAQ"

        const val ERROR_STUB = "$BLOCK_PREFIX/ERROR"

        const val ENTRY_EXPAND_BUTTON = "$BLOCK_PREFIX/ENTRY_EXPAND_BUTTON"

        const val ENTRY_ANSWER = "$BLOCK_PREFIX/ENTRY_ANSWER"

        const val ENTRY_QUESTION = "$BLOCK_PREFIX/ENTRY_QUESTION"

        /**
         * Unlike the constants, this tag is built at call time, so each FAQ entry gets its own
         * tag: index 3 gives "WALLET_PERSONAL_ACCOUNT/FAQ/ENTRY_3".
         */
        fun getEntryTag(index: Int): String = "$BLOCK_PREFIX/ENTRY_$index"
    }

    object Limits {
        private const val BLOCK_PREFIX: String = "$PREFIX/LIMITS"

        const val ERROR_STUB: String = "$BLOCK_PREFIX/ERROR"
    }

    object BalancePoints {
        private const val BLOCK_PREFIX: String = "$PREFIX/BALANCE_POINTS"

        const val ERROR_STUB: String = "$BLOCK_PREFIX/ERROR"
    }
}
