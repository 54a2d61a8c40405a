/*
 * Dagger singleton component of the network layer; the component itself serves as NetworkApi.
 */
package ru.torbetra.network.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.network.api.NetworkApi

@Singleton
@Component(
    dependencies = [NetworkApiDependencies::class],
    modules = [NetworkModule::class]
)
internal interface NetworkApiComponent : NetworkApi
