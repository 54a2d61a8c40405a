/*
 * Shares text through the host context; requireContext throws if the fragment is detached.
 */
package ru.torbetra.feed.details.hotels.extension

import androidx.fragment.app.Fragment

internal fun Fragment.shareText(text: String) {
    requireContext().shareText(text)
}
