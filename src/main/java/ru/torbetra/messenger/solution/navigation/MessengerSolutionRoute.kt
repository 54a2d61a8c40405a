/*
 * Defines the messenger solution's routes, each with a string id and an optional config. Screen
 * configs travel as JSON strings: the rate form and viewer routes serialize their config when they
 * are constructed. Their ids sit in companion objects, so they can be read without building a
 * route.
 */
package ru.torbetra.messenger.solution.navigation

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import ru.torbetra.foundation.solution.ComposableSolutionRoute
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig

internal sealed interface MessengerSolutionRoute : ComposableSolutionRoute {
    data object Chat : MessengerSolutionRoute {
        override val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("MessengerSolution.Chat")
        override val config: Nothing? = null
    }

    class RateForm(config: RateFormScreenConfig) : MessengerSolutionRoute {
        override val id: ComposableSolutionRoute.Id = Companion.id
        /**
         * A new Json instance is built for every route object. The serializers module registers
         * ComposableSolutionRoute.Config as a polymorphic base with no subclasses listed, and
         * encodeToString uses the argument's declared type, RateFormScreenConfig.
         */
        override val config: ComposableSolutionRoute.Config = ComposableSolutionRoute.Config(
            Json {
                serializersModule = SerializersModule {
                    polymorphic(ComposableSolutionRoute.Config::class)
                }
                ignoreUnknownKeys = true
            }.encodeToString(config)
        )

        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("MessengerSolution.RateForm")
        }
    }

    class AttachmentViewer(config: AttachmentViewerScreenConfig) : MessengerSolutionRoute {
        override val id: ComposableSolutionRoute.Id = Companion.id
        /**
         * Uses the same encoding as RateForm, here applied to the viewer config, whose URL the
         * chat delegate has already percent-encoded.
         */
        override val config: ComposableSolutionRoute.Config = ComposableSolutionRoute.Config(
            Json {
                serializersModule = SerializersModule {
                    polymorphic(ComposableSolutionRoute.Config::class)
                }
                ignoreUnknownKeys = true
            }.encodeToString(config)
        )

        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("MessengerSolution.AttachmentViewer")
        }
    }
}
