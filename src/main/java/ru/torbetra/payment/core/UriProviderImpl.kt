package ru.torbetra.payment.core

import android.net.Uri

/** Parses with Android's [Uri.parse]. */
internal class UriProviderImpl : UriProvider {
    override fun parse(uriString: String): Uri = Uri.parse(uriString)
}
