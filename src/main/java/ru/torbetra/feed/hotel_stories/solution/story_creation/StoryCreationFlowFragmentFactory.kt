/*
 * Creates the flow's screens with constructor arguments. The fragment manager asks instantiate for
 * a class name, and the factory matches it against seven known fragment classes, handing each the
 * dependencies object it needs. Every dependency is wrapped in Dagger Lazy, so a screen's
 * dependencies are built only when that screen is first created.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryDependencies
import ru.torbetra.feed.hotel_stories.presentation.entry.ui.HotelStoriesEntryFragment
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.error.ui.HotelStoriesErrorScreenFragment
import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.faq.ui.HotelStoryFaqFragment
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.promo.ui.HotelStoriesPromoBottomSheetFragment
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsDependencies
import ru.torbetra.feed.hotel_stories.presentation.requirements.ui.HotelStoriesUgcRequirementsFragment
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.story_form.ui.HotelStoryFormFragment
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.success.ui.HotelStoriesSuccessBottomSheetFragment
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Scoped to SolutionScope, so one flow component yields one factory, and its Lazy holders keep
 * their built values across repeated screen creations.
 */
@SolutionScope
class StoryCreationFlowFragmentFactory @Inject constructor(
    private val hotelStoriesPromoScreenDependencies: Lazy<HotelStoriesPromoScreenDependencies>,
    private val hotelStoryFormScreenDependencies: Lazy<HotelStoryFormScreenDependencies>,
    private val hotelStoriesSuccessScreenDependencies: Lazy<HotelStoriesSuccessScreenDependencies>,
    private val hotelHotelStoriesEntryDependencies: Lazy<HotelStoriesEntryDependencies>,
    private val hotelStoryFaqScreenDependencies: Lazy<HotelStoryFaqScreenDependencies>,
    private val hotelStoriesUgcRequirementsDependencies: Lazy<HotelStoriesUgcRequirementsDependencies>,
    private val hotelStoriesErrorScreenDependencies: Lazy<HotelStoriesErrorScreenDependencies>,
) : FragmentFactory() {

    /**
     * FragmentFactory calls this for new screens and also when restoring fragments, so every
     * screen that takes constructor arguments must be matched here.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching is exact string equality on the fully qualified class name. For example, a
        // request for HotelStoryFormFragment's name builds it with
        // hotelStoryFormScreenDependencies.get(), while any other name falls through to the else
        // branch.
        return when (className) {
            // Lazy.get() builds the promo dependencies on its first call and returns the same
            // object afterwards, so reopening this bottom sheet reuses them.
            HotelStoriesPromoBottomSheetFragment::class.java.name -> {
                HotelStoriesPromoBottomSheetFragment(
                    dependencies = hotelStoriesPromoScreenDependencies.get(),
                )
            }

            HotelStoryFormFragment::class.java.name -> {
                HotelStoryFormFragment(
                    dependencies = hotelStoryFormScreenDependencies.get(),
                )
            }

            HotelStoriesSuccessBottomSheetFragment::class.java.name -> {
                HotelStoriesSuccessBottomSheetFragment(
                    dependencies = hotelStoriesSuccessScreenDependencies.get(),
                )
            }

            HotelStoriesEntryFragment::class.java.name -> HotelStoriesEntryFragment(
                dependencies = hotelHotelStoriesEntryDependencies.get(),
            )

            HotelStoryFaqFragment::class.java.name -> HotelStoryFaqFragment(
                dependencies = hotelStoryFaqScreenDependencies.get(),
            )

            HotelStoriesUgcRequirementsFragment::class.java.name -> HotelStoriesUgcRequirementsFragment(
                dependencies = hotelStoriesUgcRequirementsDependencies.get(),
            )

            HotelStoriesErrorScreenFragment::class.java.name -> HotelStoriesErrorScreenFragment(
                dependencies = hotelStoriesErrorScreenDependencies.get(),
            )

            else -> {
                // Unknown classes go to the default FragmentFactory, which reflectively calls a
                // no-argument constructor. A fragment that requires dependencies but is absent
                // from this when would throw there.
                super.instantiate(classLoader, className)
            }
        }
    }
}
