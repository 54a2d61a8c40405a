/*
 * Acts as a lazy supplier of the picker ViewModel. invoke asks a ViewModelProvider scoped to
 * owner, which only runs the factory when the owner's store holds no instance yet. The factory
 * reads the screen config from the fragment's arguments. It then builds the Dagger screen
 * component from that config and the fragment's dependencies, and returns the component's
 * viewModel.
 */
package ru.torbetra.feed.sortings.presentation.ui

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.torbetra.feed.sortings.DaggerOffersSortingPickerScreenComponent
import ru.torbetra.feed.sortings.OffersSortingPickerScreenComponent
import ru.torbetra.feed.sortings.OffersSortingPickerScreenConfig
import ru.torbetra.feed.sortings.presentation.model.OffersSortingPickerViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class OffersSortingPickerViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val fragment: OffersSortingPickerBottomSheetDialogFragment
) : () -> OffersSortingPickerViewModel {
    override fun invoke(): OffersSortingPickerViewModel =
        ViewModelProvider(
            owner,
            viewModelFactory {
                val builder: OffersSortingPickerScreenComponent.Builder =
                    DaggerOffersSortingPickerScreenComponent.factory()
                // requireArguments throws if the fragment was created without an arguments bundle.
                val arguments = fragment.requireArguments()
                // The typed getSerializable overload is only available from API 33
                val config = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable(
                        "offers_sorting_config",
                        OffersSortingPickerScreenConfig::class.java
                    )
                } else {
                    // as? turns a value of another type into null instead of throwing a cast
                    // error.
                    arguments.getSerializable("offers_sorting_config") as? OffersSortingPickerScreenConfig
                }
                // config!! throws here if the key is absent or holds another type.
                builder.build(
                    config!!,
                    fragment.dependencies
                ).viewModel
            }
        ).get(OffersSortingPickerViewModel::class.java)
}
