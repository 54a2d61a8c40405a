package ru.torbetra.links.builder

import javax.inject.Inject

internal class BduiDeepLinkBuilderImpl @Inject constructor() : BduiDeepLinkBuilder {
    override fun build(areaName: String): String = BASE_URI + "?areaName=$areaName"

    companion object {
        private const val BASE_URI = "tututransportapp://bdui"
    }
}
