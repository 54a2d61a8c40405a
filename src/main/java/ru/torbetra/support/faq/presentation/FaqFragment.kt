/*
 * Shows the FAQ screen: a list of categories and questions, or a waiting or error view in its
 * place. A Dagger component, kept inside a HolderViewModel, supplies the FaqViewModel, whose view
 * states are collected and passed to render. Clicks in the list and the retry button call back
 * into the view model, which emits new states. The fragment's arguments must come from createArgs,
 * because the component is built from the config read out of them.
 */
package ru.torbetra.support.faq.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.support.R
import ru.torbetra.support.core.TutuNetworkErrorView
import ru.torbetra.support.databinding.SupportFragmentFaqBinding
import ru.torbetra.support.faq.di.DaggerFaqComponent
import ru.torbetra.support.faq.di.FaqComponent
import ru.torbetra.support.faq.presentation.list.FaqAdapter
import ru.torbetra.support.faq.presentation.models.FaqDependencies

/**
 * UI layer for FAQ screen.
 * Contains [androidx.recyclerview.widget.RecyclerView] with FAQ categories and questions.
 */
internal class FaqFragment(
    private val dependencies: FaqDependencies
) : Fragment(R.layout.support_fragment_faq) {

    /**
     * Set only between onViewCreated and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: SupportFragmentFaqBinding? = null
    private val binding get() = _binding!!

    /**
     * The first access is in onViewCreated, and its factory reads component, so the component is
     * built before the view model.
     */
    private val viewModel: FaqViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory { component.viewModel }
        ).get()
    }

    /**
     * Reads the bundle built by createArgs; missing arguments throw, and a value of another type
     * fails the cast.
     */
    internal val faqConfig: FaqConfig by lazy {
        requireArguments().getSerializable(KEY_FAQ_CONFIG) as FaqConfig
    }

    /**
     * Stored in a HolderViewModel scoped to this fragment, so the factory builds a new component
     * only when the store has no holder yet; later lookups reuse the existing instance.
     */
    internal val component: FaqComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val component = DaggerFaqComponent
                    .factory()
                    .create(
                        dependencies = dependencies,
                        config = faqConfig
                    )
                HolderViewModel(component)
            }
        ).get<HolderViewModel<*>>().value as FaqComponent
    }

    /**
     * Null if the fragment has no context on first access; SNAP_TO_START places the target item at
     * the top of the list.
     */
    private val smoothScroller: RecyclerView.SmoothScroller? by lazy(LazyThreadSafetyMode.NONE) {
        context?.let {
            object : LinearSmoothScroller(it) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        }
    }

    /**
     * Enabled from the start, so while registered it handles every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            runCatching { findNavController().navigateUp() }
                .onFailure {
                    // Navigation is unavailable; fall back to the view tree's dispatcher if the view exists
                    view?.let { view ->
                        isEnabled = false
                        view.findViewTreeOnBackPressedDispatcherOwner()
                            ?.onBackPressedDispatcher
                            ?.onBackPressed()
                        isEnabled = true
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SupportFragmentFaqBinding.bind(view)
        with(binding.toolbar) {
            setTitle(R.string.faq_title)
            // The toolbar's main action runs the same handler as the back button.
            setMainAction {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        with(binding.recyclerView) {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext().applicationContext,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Expand and collapse clicks go to the view model, which answers with a new Data state
            // that render applies.
            adapter = FaqAdapter(
                onChangeCategoryExpandableState = viewModel::onChangeCategoryExpandableState,
                onChangeQuestionExpandableState = viewModel::onChangeQuestionExpandableState
            )
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        viewModel.viewStateFlow.collectWhenStarted(this, ::render)
    }

    private fun render(viewState: FaqViewState) {
        when (viewState) {
            is FaqViewState.Data -> {
                binding.viewContainer.isGone = true
                with(binding.recyclerView) {
                    isVisible = true
                    with(adapter as FaqAdapter) {
                        // An empty adapter means this is the first Data state, so the scroll to
                        // initialExpandedPosition runs once. For example, position 3 on the first
                        // load brings item 3 to the top after 500 ms, while later expand toggles
                        // keep the current scroll.
                        val isInitialData = items.isEmpty()
                        items = viewState.items
                        if (isInitialData && viewState.initialExpandedPosition != null) {
                            // The delay gives the list time to lay out the new items before
                            // scrolling.
                            postDelayed({
                                smoothScroller?.let {
                                    it.targetPosition = viewState.initialExpandedPosition
                                    layoutManager?.startSmoothScroll(it)
                                }
                            }, SCROLL_DELAY)
                        }
                    }
                }
            }

            FaqViewState.Loading ->
                renderView(::TutuWaitingView)

            is FaqViewState.Error ->
                renderView {
                    TutuNetworkErrorView(
                        parent = it,
                        btnTryAgainClick = viewModel::loadFaq
                    )
                }
        }
    }

    /**
     * Replaces the container's content with one newly built view and hides the list; the factory
     * receives the container as its parent.
     */
    private fun renderView(view: (ViewGroup) -> View) {
        binding.recyclerView.isGone = true
        binding.viewContainer.let {
            it.removeAllViews()
            it.addView(view(it))
            it.requestLayout()
            it.isVisible = true
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding never outlives the fragment's view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_FAQ_CONFIG = "faq_config"
        /**
         * Milliseconds to wait before the first scroll.
         */
        private const val SCROLL_DELAY = 500L

        /**
         * Builds the only arguments bundle that faqConfig can read.
         */
        fun createArgs(config: FaqConfig): Bundle = bundleOf(KEY_FAQ_CONFIG to config)
    }
}
