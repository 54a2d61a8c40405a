/*
 * The ratings bottom sheet: the carrier tabs (shown for more than one carrier) above the chosen
 * carrier's rating, criteria and reviews. The screen's config comes in the arguments.
 */
package ru.torbetra.feed.ratings.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies
import ru.torbetra.feed.ratings.di.DaggerRatingsScreenComponent
import ru.torbetra.feed.ratings.presentation.model.RatingsViewModel
import ru.torbetra.feed.ratings.presentation.model.state.RatingsViewState
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.ratingCriteriaDataItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.ratingCriteriaFooterItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.ratingCriteriaHeaderItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.ratingItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewCountItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewEmptyItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewErrorItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewLoadingItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.reviewNoNetworkItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.delegates.tutuLogoItemDelegate
import ru.torbetra.feed.ratings.presentation.ui.adapter.diff.RatingsDiffCallback
import ru.torbetra.feed.solution.foundation.presentation.extensions.collectWhenStarted
import ru.torbetra.feed.solution.foundation.presentation.ui.HorizontalSelectorRecyclerView
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.solution.helper.viewModelFactory

/**
 * Takes its dependencies through the constructor, so whoever shows it must create it with them;
 * they are handed on to the screen component together with the config read from the arguments.
 */
class RatingsBottomSheetFragment(
    private val dependencies: RatingsScreenDependencies,
) : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on first access and then kept. requireArguments throws when no
     * arguments were set, and the cast throws if ARG_CONFIG holds something else. NONE drops
     * locking, so it should be touched from the main thread only.
     */
    private val config: RatingsConfig by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(ARG_CONFIG) as RatingsConfig
    }

    /**
     * ViewModelProvider calls the factory only when this fragment's store holds no
     * RatingsViewModel yet, so the Dagger component below is built once and its view model
     * outlives configuration changes.
     */
    private val viewModel: RatingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                // requireContext throws if the fragment is not attached, so the first access must
                // come after onAttach; here it comes through ratingsAdapter in onViewCreated.
                DaggerRatingsScreenComponent.factory()
                    .build(requireContext(), config, dependencies)
                    .viewModel
            },
        )[RatingsViewModel::class.java]
    }

    /**
     * Building the adapter reads viewModel for the click callbacks, so its first access also
     * creates the view model. RatingsDiffCallback runs off the main thread through
     * AsyncDifferConfig, and each row goes to the delegate that accepts its item type.
     */
    private val ratingsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            AsyncDifferConfig.Builder(RatingsDiffCallback()).build(),
            ratingItemDelegate(),
            reviewCountItemDelegate(),
            ratingCriteriaHeaderItemDelegate(),
            ratingCriteriaDataItemDelegate(),
            ratingCriteriaFooterItemDelegate(),
            reviewItemDelegate(viewModel::onExpandReviewClicked),
            reviewLoadingItemDelegate(),
            reviewEmptyItemDelegate(),
            reviewNoNetworkItemDelegate(viewModel::onRetryClicked),
            reviewErrorItemDelegate(viewModel::onRetryClicked),
            tutuLogoItemDelegate(),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fdrt_fragment_ratings_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvCarriers = ViewCompat.requireViewById<HorizontalSelectorRecyclerView>(view, R.id.rvCarriers)
        val rvRatings = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvRatings)
        rvRatings.layoutManager = LinearLayoutManager(requireContext())
        rvRatings.adapter = ratingsAdapter
        // The unchecked cast cannot fail at run time because the type argument is erased; it holds
        // because the only items given to rvCarriers are selectors.carrierItems from the view
        // state.
        rvCarriers.setSelectionListener { item ->
            @Suppress("UNCHECKED_CAST")
            viewModel.onCarrierClicked(item as HorizontalSelectorItem<CommonCarrierInfo>)
        }
        // Tied to viewLifecycleOwner, so updates follow the view's lifecycle rather than the
        // fragment's, which can outlive its view.
        viewModel.viewState.collectWhenStarted(viewLifecycleOwner) { state ->
            when (val selectors = state.carrierSelectorsState) {
                // Hiding the tabs leaves their last items in place; they are replaced the next
                // time a Visible state arrives.
                RatingsViewState.CarrierSelectorsViewState.Gone -> rvCarriers.isVisible = false
                is RatingsViewState.CarrierSelectorsViewState.Visible -> {
                    rvCarriers.isVisible = true
                    rvCarriers.items = selectors.carrierItems
                }
            }
            // The whole list is replaced on each emission; AsyncListDiffer compares it with the
            // previous one off the main thread and dispatches only the changed rows.
            ratingsAdapter.items = state.currentCarrierState.reviewItems
        }
    }

    companion object {
        /**
         * Key under which createArgs stores the config and the config property reads it back.
         */
        private const val ARG_CONFIG = "ARG_RATINGS_CONFIG"

        /**
         * Null when the config names no carrier, since the screen opens on its first carrier.
         */
        fun createArgs(config: RatingsConfig): Bundle? =
            if (config.carriersInfo.isEmpty()) null else bundleOf(ARG_CONFIG to config)
    }
}
