/*
 * Screen-scoped Dagger subcomponent with no modules of its own. It injects the error, text and web
 * fragments using only the bindings of the component that creates it.
 */
package ru.torbetra.avia.wizard

import dagger.Subcomponent
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.wizard.screens.error.BookErrorFragment
import ru.torbetra.avia.wizard.screens.other.TextFragment
import ru.torbetra.avia.wizard.screens.other.WebFragment

@Subcomponent
@ScreenScope
interface EmptyComponent {

    fun inject(bookErrorFragment: BookErrorFragment)

    fun inject(textFragment: TextFragment)

    fun inject(webFragment: WebFragment)
}
