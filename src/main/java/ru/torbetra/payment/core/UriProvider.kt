/*
 * Abstracts turning a string into an Android Uri behind an interface that can be replaced.
 */
package ru.torbetra.payment.core

import android.net.Uri

internal interface UriProvider {
    fun parse(uriString: String): Uri
}
