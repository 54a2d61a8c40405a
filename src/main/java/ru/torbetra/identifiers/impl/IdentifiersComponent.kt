/*
 * Dagger singleton component that joins IdentifiersModule bindings with externally supplied
 * dependencies; the component itself serves as the IdentifiersApi implementation.
 */
package ru.torbetra.identifiers.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.identifiers.api.IdentifiersApi

@Singleton
@Component(
    dependencies = [IdentifiersApiDependencies::class],
    modules = [IdentifiersModule::class]
)
internal interface IdentifiersComponent : IdentifiersApi {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: IdentifiersApiDependencies
        ): IdentifiersComponent
    }
}
