/*
 * Builds the public network API by creating the Dagger component from the supplied dependencies.
 */
package ru.torbetra.network.impl

import ru.torbetra.network.api.NetworkApi

object NetworkApiFactory {

    fun build(dependencies: NetworkApiDependencies): NetworkApi {
        return DaggerNetworkApiComponent.builder()
            .networkApiDependencies(dependencies)
            .build()
    }
}
