/*
 * Shows a booking-error screen whose retry button and system back press both route back to the
 * details screen with the same state it was created with. The state travels as a serialized
 * fragment argument, is read lazily, and also picks the toolbar title. Back handling is bound on
 * resume and released on pause, so it is active only while this screen is in front.
 */
package ru.torbetra.avia.wizard.screens.error

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.core.logic.model.states.isSingleTicket
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.WizardRouter
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment
import ru.torbetra.avia.wizard.screens.other.base.EmptyPresenter
import ru.torbetra.design.core.ProgressButton

class BookErrorFragment : BaseFragment<EmptyPresenter>() {

    companion object {

        /**
         * Builds the fragment with its state stored under KEY, so the state survives fragment
         * recreation by the system.
         */
        operator fun invoke(state: TicketDetailsState) = BookErrorFragment().apply { arguments = Bundle().apply { putSerializable(KEY, state) } }

        private const val KEY = "state"
    }

    @Inject lateinit var router: WizardRouter

    override val layoutId = R.layout.fragment_book_error

    /**
     * Lazy, so the arguments are read only when the base class first asks for the title in
     * onStart, not at construction.
     */
    override val title by lazy {
        if (isSingleTicket(state.searchParams, state.ticket)) {
            R.string.common_wizard_title_form1
        } else {
            R.string.common_wizard_title_form2
        }.let { getString(it) }
    }

    /**
     * Throws if the fragment was created without the factory, because the arguments would be
     * missing or lack this key.
     */
    private val state by lazy { requireArguments().getSerializable(KEY) as TicketDetailsState }

    override fun inject() {
        activity.component.stub().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ProgressButton>(R.id.btnRetry).setOnClickListener { backToDetails() }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with unbind in onPause; without it a back press would not return to the details
        // screen.
        activity.bindBackPress({ backToDetails() })
    }

    override fun onPause() {
        super.onPause()
        activity.unbind()
    }

    private fun backToDetails() {
        router.toDetails(state)
    }
}
