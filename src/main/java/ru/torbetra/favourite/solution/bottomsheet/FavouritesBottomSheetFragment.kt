/*
 * Shows the favourites flow inside a bottom sheet dialog that opens fully expanded. A Dagger
 * component for this fragment, built from config and dependencies, supplies the fragment factory
 * that the child fragment manager uses to create the flow's container fragment. The router is
 * attached from onViewCreated to onDestroyView, so that flow outputs can dismiss this sheet.
 */
package ru.torbetra.favourite.solution.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourites.R
import ru.torbetra.favourites.databinding.BottomsheetFragmentFavouritesBinding
import timber.log.Timber

@Suppress("MagicNumber")
class FavouritesBottomSheetFragment(
    private val config: FavouritesSolution.Config,
    private val dependencies: FavouritesBottomSheetDependencies
) : BottomSheetDialogFragment() {

    /**
     * This is built on its first access in onAttach and then kept for the fragment's lifetime.
     */
    private val component: FavouritesBottomSheetFragmentComponent by lazy {
        DaggerFavouritesBottomSheetFragmentComponent.factory().create(config, dependencies)
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        // Returns null instead of throwing when the dialog is absent or is not a
        // BottomSheetDialog, and logs the cause.
        return try {
            ((dialog as BottomSheetDialog).behavior)
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fvBottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        // The factory is set before super.onAttach, so it is in place before the child manager
        // restores or creates any child fragments.
        childFragmentManager.fragmentFactory = component.fragmentFactory
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetFragmentFavouritesBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs once the dialog is shown, when the sheet view has been laid out and has a real
        // height.
        dialog.setOnShowListener { _ ->

            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = getBottomSheetBehavior()
            bottomSheetBehavior?.skipCollapsed = true
            bottomSheet?.let {
                // The peek height equals the sheet's own height and collapsing is skipped, so
                // there is no partial position: a 900 px sheet peeks at 900 px and opens fully.
                val peekHeight = it.height
                bottomSheetBehavior?.peekHeight = peekHeight
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dependencies.router.attach(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dependencies.router.detach()
    }
}
