/*
 * Declares the Dagger component for the help screen. It combines HelpModule and
 * NetworkSupportModule with the provided HelpFragmentDependencies. The factory binds the screen's
 * HelpView and HelpScreenConfig so that ScreenScope objects can inject them.
 */
package ru.torbetra.support.help

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.core.NetworkSupportModule

@ScreenScope
@Component(
    modules = [
        HelpModule::class,
        NetworkSupportModule::class
    ],
    dependencies = [
        HelpFragmentDependencies::class
    ]
)
internal interface HelpComponent {
    /**
     * Fills HelpFragment's injected members; this is the only entry point the component exposes.
     */
    fun inject(fragment: HelpFragment)

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: HelpFragmentDependencies,
            @BindsInstance view: HelpView,
            @BindsInstance config: HelpScreenConfig
        ): HelpComponent
    }
}
