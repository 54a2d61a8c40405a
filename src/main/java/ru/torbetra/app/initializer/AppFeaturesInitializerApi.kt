/*
 * Exposes the AB and app-config initializers and builds coordinators, either from a non-empty
 * custom list or a default set.
 */
package ru.torbetra.app.initializer

import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface AppFeaturesInitializerApi {

    val abCampaignsInitializer: AbCampaignsInitializer

    fun appConfigInitializer(extras: AppConfigInitializer.Extras): AppConfigInitializer

    fun customInitializer(initializers: NonEmptyList<out AppFeatureInitializer>): AppFeaturesInitializer

    fun defaultInitializer(): AppFeaturesInitializer
}
