/*
 * Builds a SuggestContainerFragment from a suggest config and its dependencies, as a private
 * singleton that can be passed wherever a two-argument function producing that fragment is
 * expected.
 */
package ru.torbetra.search.solution

import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.ui.SuggestContainerFragment

private object SuggestContainerFactory :
    Function2<SuggestConfig, SuggestDependencies, SuggestContainerFragment> {

    override fun invoke(
        suggestConfig: SuggestConfig,
        suggestDependencies: SuggestDependencies,
    ): SuggestContainerFragment {
        return SuggestContainerFragment(
            config = suggestConfig,
            dependencies = suggestDependencies,
        )
    }

}
