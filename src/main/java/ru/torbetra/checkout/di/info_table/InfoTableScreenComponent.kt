/*
 * Builds a screen-scoped Dagger graph that has no modules and no dependency components, so the
 * config bound through the factory is its only outside input.
 */
package ru.torbetra.checkout.di.info_table

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.info_table.model.InfoTableViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component
internal interface InfoTableScreenComponent {

    fun getViewModel(): InfoTableViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: InfoTableScreenConfig
        ): InfoTableScreenComponent
    }
}
