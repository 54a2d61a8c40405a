/*
 * Shows the UGC requirements as a bottom sheet dialog and reports closing to the caller through
 * the injected input/output channel. Close is sent from three paths: the OK button, the sheet
 * collapsing, and the dialog being cancelled.
 */
package ru.torbetra.feed.hotel_stories.presentation.requirements.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.databinding.FdhsFragmentHotelStoriesUgcRequirementsBinding
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsDependencies
import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment
import ru.torbetra.feed.solution.foundation.presentation.ui.addOnCollapsedListener

/**
 * Gets its dependencies through the constructor, so when the system recreates the fragment it
 * needs a fragment factory that can supply them.
 */
internal class HotelStoriesUgcRequirementsFragment(
    private val dependencies: HotelStoriesUgcRequirementsDependencies,
) : BaseBottomSheetDialogFragment(R.layout.fdhs_fragment_hotel_stories_ugc_requirements) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view inflated from the layout passed to the base class constructor.
        FdhsFragmentHotelStoriesUgcRequirementsBinding.bind(view).apply {
            // The OK button dismisses the sheet, then reports Close.
            btnOk.setOnClickListener {
                dismiss()
                dependencies.inputOutput.output(HotelStoriesUgcRequirementsOutput.Close)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // Collapsing the sheet counts as closing it and reports Close, just like the
                // button.
                bottomSheetBehavior.addOnCollapsedListener {
                    dependencies.inputOutput.output(HotelStoriesUgcRequirementsOutput.Close)
                }
            }
        }
    }

    /**
     * A back press or, if the dialog allows it, a tap outside cancels the dialog, and this also
     * reports Close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dependencies.inputOutput.output(HotelStoriesUgcRequirementsOutput.Close)
    }
}
