/*
 * Dagger component that exposes the link builders and the link parser as interface types, all
 * wired through LinksModule; the companion create() builds the graph through the generated
 * factory, which takes no inputs.
 */
package ru.torbetra.links.di

import dagger.Component
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder
import ru.torbetra.links.parsers.LinkParser

@Component(modules = [LinksModule::class])
interface LinksComponent {
    @Component.Factory
    interface Factory {
        fun create(): LinksComponent
    }

    val bduiDeepLinkBuilder: BduiDeepLinkBuilder
    val mainScreenDeepLinkBuilder: MainScreenDeepLinkBuilder
    val hotelDetailsDeepLinkBuilder: HotelDetailsDeepLinkBuilder
    val linkParser: LinkParser

    companion object {
        /**
         * Each call builds a separate component instance, because nothing here caches the result.
         */
        fun create(): LinksComponent = DaggerLinksComponent.factory().create()
    }
}
