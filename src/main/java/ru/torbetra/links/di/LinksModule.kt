/*
 * Binds each builder and parser interface to its Impl class, so the component hands out only
 * interface types. It also supplies the Json configuration that those implementations can inject.
 * The Provides method sits in the companion object so Dagger can call it without an instance of
 * the interface module.
 */
package ru.torbetra.links.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.links.builder.BduiDeepLinkBuilderImpl
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilderImpl
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder
import ru.torbetra.links.builder.MainScreenDeepLinkBuilderImpl
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.links.parsers.LinkParserImpl

@Module
internal interface LinksModule {

    @Binds
    fun bindBduiDeepLinkBuilder(impl: BduiDeepLinkBuilderImpl): BduiDeepLinkBuilder

    @Binds
    fun bindMainScreenDeepLinkBuilder(impl: MainScreenDeepLinkBuilderImpl): MainScreenDeepLinkBuilder

    @Binds
    fun bindHotelDetailsDeepLinkBuilder(impl: HotelDetailsDeepLinkBuilderImpl): HotelDetailsDeepLinkBuilder

    @Binds
    fun bindLinkParser(impl: LinkParserImpl): LinkParser

    companion object {

        @Provides
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }
    }
}
