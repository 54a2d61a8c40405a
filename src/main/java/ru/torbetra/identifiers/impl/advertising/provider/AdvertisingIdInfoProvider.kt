/*
 * One source of the advertising ID; blocking, so it is called off the main thread.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

interface AdvertisingIdInfoProvider {

    fun provide(): AdvertisingIdInfo
}
