/*
 * Dagger component of the mono-train app's link parsing: hands out the LinkParser that
 * TrainLinkParserImpl implements over MonoTrainDeepLinkParser.
 */
package ru.torbetra.links.di

import dagger.Component
import ru.torbetra.links.parsers.LinkParser

@Component(modules = [MonoTrainLinksModule::class])
interface MonoTrainLinksComponent {
    @Component.Factory
    interface Factory {
        fun create(): MonoTrainLinksComponent
    }

    val linkParser: LinkParser

    companion object {
        fun create(): MonoTrainLinksComponent = DaggerMonoTrainLinksComponent.factory().create()
    }
}
