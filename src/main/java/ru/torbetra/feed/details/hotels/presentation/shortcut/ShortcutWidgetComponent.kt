/*
 * Dagger component with screen scope that builds the shortcut widget's view model. It takes an
 * external dependencies bundle and a config bound as an instance.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.ShortcutWidgetViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [ShortcutWidgetDependencies::class]
)
internal interface ShortcutWidgetComponent {

    val viewModel: ShortcutWidgetViewModel

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: ShortcutWidgetDependencies,
            @BindsInstance config: ShortcutWidgetConfig
        ): ShortcutWidgetComponent
    }

    companion object {
        /**
         * Lets callers write ShortcutWidgetComponent(dependencies, config). Each call builds a
         * fresh component, so scoped objects are never shared between calls.
         */
        operator fun invoke(
            dependencies: ShortcutWidgetDependencies,
            config: ShortcutWidgetConfig
        ): ShortcutWidgetComponent = DaggerShortcutWidgetComponent.factory().create(dependencies, config)
    }
}
