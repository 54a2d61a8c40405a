/*
 * Dagger subcomponent for one details screen, scoped to ScreenScope and wired by DetailsModule.
 * The Factory binds the view, a ticket state that may be null, the tariff input and two output
 * callbacks as instances, so providers can inject them directly. The component has to be created
 * with these values before inject fills the fragment's fields.
 */
package ru.torbetra.avia.wizard.screens.details

import dagger.BindsInstance
import dagger.Subcomponent
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

@ScreenScope
@Subcomponent(modules = [DetailsModule::class])
interface DetailsComponent {

    fun inject(detailsFragment: DetailsFragment)

    @Subcomponent.Factory
    @JvmSuppressWildcards
    interface Factory {
        fun create(
            @BindsInstance view: DetailsView,
            @BindsInstance state: TicketDetailsState?,
            @BindsInstance aviaTariffInputModel: AviaTariffInputModel,
            @BindsInstance informersEventHandler: (InformersFeatureOutput) -> Unit,
            @BindsInstance voyagersPickerSolutionOutput: (VoyagersPickerSolutionOutput) -> Unit,
        ): DetailsComponent
    }
}
