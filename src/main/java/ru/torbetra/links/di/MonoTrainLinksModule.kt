/*
 * Binds the mono-train link parser and supplies its Json configuration.
 */
package ru.torbetra.links.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.links.parsers.TrainLinkParserImpl

@Module
internal interface MonoTrainLinksModule {

    @Binds
    fun bindLinkParser(impl: TrainLinkParserImpl): LinkParser

    companion object {

        @Provides
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }
    }
}
