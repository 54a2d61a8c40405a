/*
 * Builds the Dagger component on first call and caches it, so later calls return the cached
 * component and ignore their dependencies argument.
 */
package ru.torbetra.commontools.impl

import ru.torbetra.commontools.api.CommonToolsApi

object CommonToolsApiFactory {

    private var component: CommonToolsComponent? = null

    fun initAndGet(dependencies: CommonToolsDependencies): CommonToolsApi =
        component ?: DaggerCommonToolsComponent.builder().commonToolsDependencies(dependencies).build()
            .also { component = it }
}
