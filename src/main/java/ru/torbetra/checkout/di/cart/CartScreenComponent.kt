/*
 * Screen-scoped Dagger graph of the cart screen: everything it needs comes from the dependencies
 * object, and its one output is the view model.
 */
package ru.torbetra.checkout.di.cart

import dagger.Component

import ru.torbetra.checkout.ui.cart.model.CartViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [CartScreenDependencies::class])
internal interface CartScreenComponent {

    val viewModel: CartViewModel
}
