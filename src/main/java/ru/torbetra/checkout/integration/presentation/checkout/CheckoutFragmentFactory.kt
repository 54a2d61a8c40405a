/*
 * FragmentFactory that has the solution factory build the checkout container fragment, through
 * makeFlow, instead of the default reflective constructor. Every other class name goes to the
 * standard behaviour. The match is on the fully qualified class name, so when the FragmentManager
 * recreates the container after a restore it goes through makeFlow again.
 */
package ru.torbetra.checkout.integration.presentation.checkout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import javax.inject.Inject

import ru.torbetra.checkout.solution.CheckoutSolutionContainerFragment
import ru.torbetra.checkout.solution.CheckoutSolutionFactory

internal class CheckoutFragmentFactory @Inject constructor(
    private val solutionFactory: CheckoutSolutionFactory,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return if (className == CheckoutSolutionContainerFragment::class.java.name) {
            solutionFactory.makeFlow()
        } else {
            super.instantiate(classLoader, className)
        }
    }
}
