/*
 * Builds the order review flow's screens with constructor-injected dependencies, replacing the
 * default no-argument reflective creation. The FragmentManager calls instantiate with a class
 * name, including when it recreates fragments after restore. Each known screen class gets its own
 * dependency bundle from a Dagger Lazy, so a bundle is only created the first time its screen is
 * built. Names that match none of the screens fall back to the default FragmentFactory behaviour.
 * For restored fragments to come through here, the factory has to be installed on the
 * FragmentManager before restoration happens.
 */
package ru.torbetra.feed.order_review.solution.order_review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenDependencies
import ru.torbetra.feed.order_review.presentation.fail.ui.OrderReviewFailBottomSheetFragment
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies
import ru.torbetra.feed.order_review.presentation.guests.ui.OrderReviewGuestsFragment
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies
import ru.torbetra.feed.order_review.presentation.mark.ui.OrderReviewMarkFragment
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenDependencies
import ru.torbetra.feed.order_review.presentation.success.ui.OrderReviewSuccessBottomSheetFragment
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies
import ru.torbetra.feed.order_review.presentation.text.ui.OrderReviewTextFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * The scope annotation makes the component hand out a single factory, and therefore the same Lazy
 * holders, within a solution scope.
 */
@SolutionScope
internal class OrderReviewFlowFragmentFactory @Inject constructor(
    private val orderReviewMarkScreenDependencies: Lazy<OrderReviewMarkScreenDependencies>,
    private val orderReviewGuestsScreenDependencies: Lazy<OrderReviewGuestsScreenDependencies>,
    private val orderReviewTextScreenDependencies: Lazy<OrderReviewTextScreenDependencies>,
    private val orderReviewSuccessScreenDependencies: Lazy<OrderReviewSuccessScreenDependencies>,
    private val orderReviewFailScreenDependencies: Lazy<OrderReviewFailScreenDependencies>,
) : FragmentFactory() {

    /**
     * Returns a fully constructed fragment for the requested class name. classLoader is only used
     * on the fallback path.
     */
    override fun instantiate(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        // Matching is done on the fully qualified class name. For example, the name of
        // OrderReviewTextFragment produces that fragment with the text bundle. Because Dagger Lazy
        // memoizes its value, a fragment recreated later receives the same bundle instance as the
        // first one.
        return when (className) {
            OrderReviewMarkFragment::class.java.name -> {
                OrderReviewMarkFragment(orderReviewMarkScreenDependencies.get())
            }
            OrderReviewGuestsFragment::class.java.name -> {
                OrderReviewGuestsFragment(orderReviewGuestsScreenDependencies.get())
            }
            OrderReviewTextFragment::class.java.name -> {
                OrderReviewTextFragment(orderReviewTextScreenDependencies.get())
            }
            OrderReviewSuccessBottomSheetFragment::class.java.name -> {
                OrderReviewSuccessBottomSheetFragment(orderReviewSuccessScreenDependencies.get())
            }
            OrderReviewFailBottomSheetFragment::class.java.name -> {
                OrderReviewFailBottomSheetFragment(orderReviewFailScreenDependencies.get())
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
