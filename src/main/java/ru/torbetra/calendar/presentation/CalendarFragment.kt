/*
 * Shows the date-picking calendar. It builds its Dagger component and view model, wires the
 * calendar grid and the filter list, and redraws both whenever the view model's state flows emit.
 * Each calendar state is expanded by a new CalendarDataProvider into items. Those items go to the
 * days adapter together with the selected range, and the grid then scrolls to the relevant month.
 * The view binding exists only between onViewCreated and onDestroyView.
 */
package ru.torbetra.calendar.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.calendar.CalendarComponent
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.DaggerCalendarComponent
import ru.torbetra.calendar.R
import ru.torbetra.calendar.databinding.FragmentCalendarBinding
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.list.adapters.CalendarDaysAdapter
import ru.torbetra.calendar.presentation.list.adapters.FiltersAdapter
import ru.torbetra.calendar.presentation.list.decoration.CalendarFilterShortcutItemDecoration
import ru.torbetra.calendar.presentation.list.sticky_header.StickyHeadGrid
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.calendar.presentation.model.CalendarViewState
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.closeKeyboard
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory

public class CalendarFragment(
	internal val config: CalendarConfig,
	internal val dependencies: CalendarDependencies
) : Fragment(R.layout.fragment_calendar) {

	private companion object {
		private const val DAYS_OF_THE_WEEK = 7
	}

	private var _binding: FragmentCalendarBinding? = null

	/**
	 * The lazy is unsynchronised. Its factory reads component, so the component is always created
	 * before the view model.
	 */
	private val viewModel: CalendarViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, viewModelFactory { component.viewModel })[CalendarViewModel::class.java]
	}

	/**
	 * The Dagger component is held in a HolderViewModel obtained from ViewModelProvider. Later
	 * accesses through the same ViewModelStore, for example after a configuration change, reuse it
	 * instead of rebuilding it.
	 */
	internal val component: CalendarComponent by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, viewModelFactory {
			HolderViewModel(
				DaggerCalendarComponent.factory()
					.build(dependencies = dependencies, config = config, context = requireContext())
			)
		})[HolderViewModel::class.java].value as CalendarComponent
	}

	/**
	 * Throws NullPointerException when read outside the view lifetime.
	 */
	private val binding get() = _binding!!

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		_binding = FragmentCalendarBinding.bind(view)

		viewModel
			.viewStateFlow
			.collectWhenStarted(this, ::renderCalendarState)
		viewModel
			.filtersViewStateFlow
			.collectWhenStarted(this, ::renderFiltersState)

		with(binding) {
			title.text = requireContext().getString(R.string.select_date)
			dismissButton.setOnClickListener { viewModel.onDismissClick() }
			requireContext().closeKeyboard(title.windowToken)
			with(calendar) {
				adapter = CalendarDaysAdapter(
					config = config,
					onClick = viewModel::onDateClick
				)
				setHasFixedSize(true)
				// Sets up a seven-column grid with sticky headers. Its span lookup comes from the
				// days adapter, which is given this RecyclerView.
				val stickyHeader = StickyHeadGrid<CalendarDaysAdapter>(context, DAYS_OF_THE_WEEK).apply {
					spanSizeLookup = CalendarDaysAdapter.daysSpanSizeLookup(calendar = this@with)
				}
				layoutManager = stickyHeader
				itemAnimator = null
			}
			rvFilters.apply {
				adapter = FiltersAdapter(viewModel)
				addItemDecoration(CalendarFilterShortcutItemDecoration(requireContext()))
			}
		}

	}

	/**
	 * Inflates the fragment's views with CalendarTheme layered over the host context's theme.
	 */
	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
		super.onGetLayoutInflater(savedInstanceState).cloneInContext(
			ContextThemeWrapper(requireContext(), R.style.CalendarTheme)
		)

	private fun renderCalendarState(viewState: CalendarViewState) {
		binding.title.text = viewState.title ?: requireContext().getString(R.string.select_date)
		val dataProvider = CalendarDataProvider(
			locale = requireContext().getTutuCoreComponent().localeService.getLocale(),
			initData = viewState,
			priceFormatter = component.priceFormatter
		)
		val calendarItems: List<CalendarItem> = dataProvider.getCalendarData()
		val adapter = binding.calendar.adapter as CalendarDaysAdapter
		adapter.submitList(calendarItems)
		adapter.selectRange(viewState.leftDate, viewState.rightDate)

		// Scrolls to the left date for a one-way trip, or for a return trip with no right date.
		// Otherwise it scrolls to the right date when the trip is a return or the left date is
		// missing. For example, a return with both dates scrolls to the right date, and a state
		// with neither date does not scroll.
		val dateToScrollTo: CalendarDay? =
			if (viewState.leftDate != null && (!viewState.isReturn || (viewState.isReturn && viewState.rightDate == null))) {
				viewState.leftDate
			} else {
				if (viewState.rightDate != null && (viewState.isReturn || (!viewState.isReturn && viewState.leftDate == null))) {
					viewState.rightDate
				} else null
			}
		dateToScrollTo?.let {
			binding.calendar.scrollToPosition(
				CalendarDataProvider.getPositionOf(
					year = it.year,
					month = it.month,
					inside = calendarItems
				)
			)
		}

		// The click listener is set again on every render that shows the button.
		if (viewState.withNoReturnTicketButton) {
			binding.flWithoutReturnTicketButton.visibility = View.VISIBLE
			binding.flWithoutReturnTicketButton.setOnClickListener { viewModel.onWithoutReturnDateClick() }
		} else {
			binding.flWithoutReturnTicketButton.visibility = View.GONE
		}
	}

	/**
	 * An empty list only hides the filter row, and the adapter keeps its previous items.
	 */
	private fun renderFiltersState(viewState: List<CalendarFiltersItem>) {
		val filtersRecyclerView = binding.rvFilters
		if (viewState.isEmpty()) {
			filtersRecyclerView.visibility = View.GONE
		} else {
			val adapterTrainTypes = filtersRecyclerView.adapter as FiltersAdapter

			adapterTrainTypes.setItems(viewState)
			filtersRecyclerView.visibility = View.VISIBLE
		}
	}

	/**
	 * Clearing the binding before super releases the destroyed view hierarchy while the fragment
	 * itself lives on.
	 */
	override fun onDestroyView() {
		_binding = null
		super.onDestroyView()
	}

}
