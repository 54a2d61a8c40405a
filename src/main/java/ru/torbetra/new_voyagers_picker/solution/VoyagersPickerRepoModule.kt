/*
 * Tells Dagger which implementation backs each repository and analytics interface of the voyagers
 * picker. Every binding carries SolutionScope, so a component of that scope creates each
 * implementation once. It then hands that same instance to every consumer inside it.
 */
package ru.torbetra.new_voyagers_picker.solution

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalyticsImpl
import ru.torbetra.new_voyagers_picker.data.repository.ChildrenAgesGroupsRepoImpl
import ru.torbetra.new_voyagers_picker.data.repository.TravelClassRepoImpl
import ru.torbetra.new_voyagers_picker.data.repository.VoyagersRepoImpl
import ru.torbetra.new_voyagers_picker.domain.repository.ChildrenAgesGroupsRepo
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo

@Module
interface VoyagersPickerRepoModule {

    @Binds
    @SolutionScope
    fun bindVoyagersRepo(impl: VoyagersRepoImpl): VoyagersRepo

    @Binds
    @SolutionScope
    fun bindSeatTypesRepo(impl: ChildrenAgesGroupsRepoImpl): ChildrenAgesGroupsRepo

    @Binds
    @SolutionScope
    fun bindTravelClassRepo(impl: TravelClassRepoImpl): TravelClassRepo

    @SolutionScope
    @Binds
    fun bindVoyagersPickerAnalytics(
        impl: VoyagersPickerAnalyticsImpl,
    ): VoyagersPickerAnalytics
}
