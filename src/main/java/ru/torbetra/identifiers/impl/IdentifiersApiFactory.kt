/*
 * Builds the public identifiers API by creating the Dagger component from the supplied
 * dependencies.
 */
package ru.torbetra.identifiers.impl

import ru.torbetra.identifiers.api.IdentifiersApi

object IdentifiersApiFactory {

    fun build(dependencies: IdentifiersApiDependencies): IdentifiersApi {
        return DaggerIdentifiersComponent.factory().create(dependencies)
    }
}
