/*
 * The detailed info screen's output: a request to open a URL string.
 */
package ru.torbetra.checkout.ui.detailed_info

sealed interface DetailedInfoScreenOutput {

    @JvmInline
    value class OnOpenUrl(val value: String) : DetailedInfoScreenOutput
}
