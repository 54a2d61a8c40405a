/*
 * Container fragment that runs the checkout flow from the factory on the cosn_nav_graph navigation
 * graph. After its view is created, it sets the hosting activity's system bar colours.
 */
package ru.torbetra.checkout.solution

import android.os.Bundle
import android.view.View
import ru.torbetra.checkout.utils.setupSystemBars
import ru.torbetra.foundation.solution.Solution

class CheckoutSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput>>
) : Solution.FlowContainerFragment<CheckoutSolutionInput, CheckoutSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.cosn_nav_graph
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the base container finishes its own view setup first. The call
        // targets the activity, not this fragment's view.
        requireActivity().setupSystemBars(
            true,
            ru.torbetra.design.R.color.tutu_icecream,
            true,
            ru.torbetra.design.R.color.tutu_white,
        )
    }
}
