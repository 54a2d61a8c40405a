/*
 * Runs the checkout screen that lists voyager and customer data items in a RecyclerView, using a
 * VoyagersViewModel built from a Dagger component fed by the config in the fragment arguments.
 * Data flows one way: state emissions go to renderState, which rebuilds the toolbar and replaces
 * the adapter's item list. One-off effects go to renderEffect, which scrolls, shows or dismisses
 * snackbars, opens suggest popups anchored to input fields and hides the keyboard. User edits
 * travel back through the adapter's text and focus callbacks into the view model. The arguments
 * must come from createArgs before the fragment is created, because config reads them.
 */
package ru.torbetra.checkout.ui.voyagers

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.di.voyagers.DaggerVoyagersScreenComponent
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.di.voyagers.VoyagersScreenDependencies
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnFragmentVoyagersBinding
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersCustomerDataBinding
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersVoyagerDataBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.HorizontalMarginItemDecoration
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.base.view.BaseFragment
import ru.torbetra.checkout.ui.base.view.setup
import ru.torbetra.checkout.ui.voyagers.adapter.VoyagersItemListAdapter
import ru.torbetra.checkout.ui.voyagers.adapter.decoration.VoyagersVerticalMarginItemDecoration
import ru.torbetra.checkout.ui.voyagers.adapter.view.PopupSuggestWindow
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.checkout.ui.voyagers.model.SuggestUiState
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel
import ru.torbetra.checkout.ui.voyagers.model.item.CheckInDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.KeyboardDismissingScrollListener
import ru.torbetra.checkout.utils.LinearSmoothScrollerWithOffset
import ru.torbetra.checkout.utils.Snackbar
import ru.torbetra.checkout.utils.applyInitialTransitionAnimation
import ru.torbetra.checkout.utils.clearFocusAndHideKeyboard
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.showKeyboard
import ru.torbetra.checkout.utils.setOnBackPressedListener
import ru.torbetra.checkout.utils.showBottomSnackbar
import ru.torbetra.checkout.utils.smoothScrollToTopOfItemWithOffset
import ru.torbetra.checkout.utils.smoothScrollToUpsaleItem
import ru.torbetra.checkout.utils.viewModelFactory
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.setPrefetchRecyclerViewPool

/**
 * The injected dependencies serve two purposes: they build the Dagger component for the view
 * model, and they supply bduiProvider to the list adapter.
 */
internal class VoyagersFragment(
    dependencies: VoyagersScreenDependencies
) : BaseFragment<CosnFragmentVoyagersBinding>(
    CosnFragmentVoyagersBinding::inflate
) {

    /**
     * From API 33 the typed getSerializable overload is used, and older releases fall back to the
     * deprecated untyped call plus a cast. In both branches a missing or wrongly typed entry
     * fails, so arguments must always be built by createArgs.
     */
    private val config: VoyagersScreenConfig by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_CONFIG, VoyagersScreenConfig::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_CONFIG) as VoyagersScreenConfig
        }
    }

    /**
     * Holds the single popup that is currently shown. showPopupSuggestWindow keeps it while the
     * anchor field stays the same, and hidePopupSuggestWindow clears it.
     */
    private var popupSuggestWindow: PopupSuggestWindow? = null
    /**
     * Kept so that a later HideSnackbarMessageAboutRemovedVoyager effect can dismiss the snackbar
     * shown for the removed voyager.
     */
    private var voyagerRemovedSnackbar: Snackbar? = null

    /**
     * Объект с методом реализации плавной прокрутки
     * к отображаемым с помощью смещения элементам.
     */
    private var smoothScroller: LinearSmoothScrollerWithOffset? = null

    /**
     * ViewModelProvider caches the instance in the fragment's store, so the Dagger component and
     * its view model are created only when the store has no instance yet. A rebuilt view therefore
     * reuses the same view model. The saved-state handle is passed into the component factory.
     */
    private val viewModel: VoyagersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory { savedStateHandle ->
                DaggerVoyagersScreenComponent
                    .factory()
                    .create(
                        config,
                        dependencies,
                        savedStateHandle
                    )
                    .viewModel
            }
        ).get(VoyagersViewModel::class.java)
    }

    /**
     * This is a fragment property, so the adapter outlives each view. onDestroyView detaches it
     * from the RecyclerView. Field text and focus changes go straight to the view model.
     */
    private val itemListAdapter: VoyagersItemListAdapter by lazy {
        VoyagersItemListAdapter(
            this,
            viewModel,

            dependencies.bduiProvider,

            viewModel::onVoyagerFieldTextChanged,
            viewModel::onVoyagerFieldFocusChanged
        )
    }

    /**
     * Attached in onStart and removed in onStop, so it acts only while the fragment is started.
     */
    private val keyboardDismissingScrollListener: KeyboardDismissingScrollListener by lazy {
        KeyboardDismissingScrollListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyInitialTransitionAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses go to the view model, and the toolbar back button does the same, so both
        // paths share one decision.
        setOnBackPressedListener(viewModel::onBackPressed)

        // The adapter and decorations are set up before collection starts, so the first rendered
        // state already has a list to fill.
        setupRecyclerView()

        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::renderState)

        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::renderEffect)
    }

    override fun onStart() {
        super.onStart()
        viewBinding.rvVoyagers.addOnScrollListener(keyboardDismissingScrollListener)
    }

    override fun onStop() {
        super.onStop()
        viewBinding.rvVoyagers.removeOnScrollListener(keyboardDismissingScrollListener)
    }

    override fun onDestroyView() {
        // smoothScroller is cleared and the adapter detached because the adapter survives the
        // view. The scroll effects check smoothScroller for null and skip scrolling while no view
        // exists.
        smoothScroller = null
        hidePopupSuggestWindow()
        with(viewBinding) {
            rvVoyagers.adapter = null
        }
        super.onDestroyView()
    }

    private fun setupToolbar(state: ToolbarState) {
        viewBinding.toolbar.setup(
            state = state,
            iconClickListener = viewModel::onBackPressed,
            promoClickListener = viewModel::onPromoClicked
        )
    }

    /**
     * Each view creation gets a fresh RecyclerView, so adding the decorations here never stacks
     * duplicates.
     */
    private fun setupRecyclerView() = with(viewBinding.rvVoyagers) {
        adapter = itemListAdapter

        addItemDecoration(VoyagersVerticalMarginItemDecoration(context = requireContext()))
        addItemDecoration(HorizontalMarginItemDecoration(context = requireContext(), R.dimen.cosn_base_item_margin))

        setPrefetchRecyclerViewPool(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            prefetchingParams = itemListAdapter.getPrefetchingParams()
        )

        // The scroller is created only together with a view, which is why the scroll effects use
        // it through a null-safe let.
        smoothScroller = LinearSmoothScrollerWithOffset(context = this.context)
    }

    private fun renderState(state: VoyagersViewState) {
        setupToolbar(state = state.toolbarState)
        // The whole list is replaced on every state, so the adapter's items always mirror the
        // latest view-model state.
        itemListAdapter.items = state.itemList
    }

    private fun renderEffect(effect: VoyagersUiEffect) {
        when (effect) {
            is VoyagersUiEffect.ShowSnackbarError -> {
                showBottomSnackbar(text = effect.message)
            }

            is VoyagersUiEffect.ScrollToItem -> {
                val recyclerView = viewBinding.rvVoyagers

                // An index outside the list gives null, which falls to the else branch and scrolls
                // with the plain offset scroller.
                val item = itemListAdapter.items.getOrNull(index = effect.itemPosition)

                when (item) {
                    is UpsaleItem -> {
                        // Upsale items use their own scroll helper and do not need smoothScroller,
                        // so this branch runs even when the scroller is null.
                        recyclerView.smoothScrollToUpsaleItem(
                            position = effect.itemPosition
                        )
                    }

                    is CheckInDataItem -> {
                        // The smooth scroll is animated. If the check-in item is not laid out yet,
                        // the focus request that follows finds no view and focuses nothing.
                        smoothScroller?.let { scroller ->
                            recyclerView.smoothScrollToTopOfItemWithOffset(
                                position = effect.itemPosition,
                                scroller = scroller
                            )
                            recyclerView.requestFocusForCheckInCommentFieldView(
                                itemPosition = effect.itemPosition
                            )
                        }
                    }

                    else -> {
                        smoothScroller?.let { scroller ->
                            recyclerView.smoothScrollToTopOfItemWithOffset(
                                position = effect.itemPosition,
                                scroller = scroller
                            )
                        }
                    }
                }
            }

            is VoyagersUiEffect.ShowSuggest -> {
                showPopupSuggestWindow(suggestState = effect.state)
            }

            VoyagersUiEffect.HideSuggest -> {
                hidePopupSuggestWindow()
            }

            VoyagersUiEffect.ClearFocusAndHideKeyboard -> {
                with(viewBinding.rvVoyagers) {
                    // Posting defers clearing focus until a later main-thread pass instead of
                    // running it while the effect is being collected.
                    post { clearFocusAndHideKeyboard() }
                }
            }

            is VoyagersUiEffect.ShowSnackbarMessageAboutRemovedVoyager -> {
                // Overwrites any earlier reference, so only the latest removal snackbar can be
                // dismissed by the hide effect. The undo action and the dismissal are both
                // reported to the view model.
                voyagerRemovedSnackbar = showBottomSnackbar(
                    text = effect.text,
                    actionText = effect.cancelText,
                    textClickListener = viewModel::onCancelVoyagerRemovingClicked,
                    dismissListener = viewModel::onVoyagerRemovingSnackbarDismissed
                )
            }

            is VoyagersUiEffect.HideSnackbarMessageAboutRemovedVoyager -> {
                // Does nothing when no removal snackbar has been shown.
                voyagerRemovedSnackbar?.dismiss()
            }
        }
    }

    /**
     * Отображает список выпадающих значений из [suggestState]
     * для соответствующего поля, определяемого параметрами [SuggestUiState].
     *
     * При этом поле будет использоваться в качестве якоря (anchorView) для [PopupSuggestWindow] -
     * от этого поля будет "вытягиваться" окно с выпадающим списком.
     */
    private fun showPopupSuggestWindow(suggestState: SuggestUiState) {
        // If the target field's view holder is not currently bound, for example because it is
        // scrolled off screen, no popup is shown at all.
        val anchorInputField = findSuggestInputFieldView(suggestState) ?: return

        // The existing popup is reused for the same field, and a new one is built only when the
        // anchor changes.
        if (popupSuggestWindow?.anchorView != anchorInputField) {
            popupSuggestWindow?.hide()
            // When the fragment has no context, the window becomes null and the show call below
            // does nothing.
            popupSuggestWindow = context?.let { context ->
                PopupSuggestWindow(
                    context = context,
                    anchorView = anchorInputField,
                    onSuggestItemClicked = viewModel::onSuggestItemClicked
                )
            }
        }

        popupSuggestWindow?.show(items = suggestState.suggestItems)
    }

    private fun hidePopupSuggestWindow() {
        // Clearing the reference forces the next suggest to build a new popup even for the same
        // field.
        popupSuggestWindow?.hide()
        popupSuggestWindow = null
    }

    /**
     * Возвращает [RoundedInputField] в зависимости от параметров, определяемых [SuggestUiState].
     */
    private fun findSuggestInputFieldView(suggestState: SuggestUiState): RoundedInputField? {
        // The customer email and the voyager fields are resolved differently because they live in
        // different item bindings.
        return when (suggestState) {
            is SuggestUiState.CustomerEmail -> findCustomerEmailInputFieldView()

            is SuggestUiState.Voyager -> findVoyagerInputFieldView(
                voyagerIndex = suggestState.voyagerIndex,
                voyagerField = suggestState.voyagerField
            )
        }
    }

    /**
     * Ищет [RoundedInputField] поля "email" CustomerData.
     */
    private fun findCustomerEmailInputFieldView(): RoundedInputField? {
        // Может и не найти...
        return findSuggestBinding<CosnItemVoyagersCustomerDataBinding> { item ->
            item is CustomerDataItem
        }?.rifEmail
    }

    /**
     * Возвращает [RoundedInputField] поля voyages,
     * определяемого параметрами [voyagerIndex] и [voyagerField].
     */
    private fun findVoyagerInputFieldView(
        voyagerIndex: Int,
        voyagerField: VoyagerField
    ): RoundedInputField? {
        // Может и не найти...
        return findSuggestBinding<CosnItemVoyagersVoyagerDataBinding> { item ->
            item is VoyagerDataItem && item.voyagerDataItemIndex == voyagerIndex
        }?.let { binding ->
            when (voyagerField) {
                VoyagerField.LAST_NAME -> binding.rifLastName
                VoyagerField.FIRST_NAME -> binding.rifFirstName
                VoyagerField.MIDDLE_NAME -> binding.rifMiddleName
                VoyagerField.DATE_OF_BIRTH -> binding.rifBirthdate
                VoyagerField.DOCUMENT_NUMBER -> binding.rifDocumentNumber
                VoyagerField.DOCUMENT_EXPIRATION_DATE -> binding.rifDocumentExpirationDate
                VoyagerField.DOCUMENT_CITIZENSHIP -> binding.rifDocumentCitizenship
                // Fields without a RoundedInputField in the binding return null, so
                // showPopupSuggestWindow returns early and no popup appears for them.
                VoyagerField.SEX -> null
                VoyagerField.DOCUMENT -> null
                VoyagerField.BONUS_CARD_COMPANY -> null
                VoyagerField.BONUS_CARD_NUMBER -> binding.rifBonusCardNumber
                VoyagerField.MILITARY_SERVICE_START_DATE -> binding.rifMilitaryServiceStartDate
                VoyagerField.SERVICEMAN_CATEGORY -> null
            }
        }
    }

    /**
     * Пытается найти View типа [T] требуемого поля в списке, используя предикат [itemPredicate].
     *
     * Предикат [itemPredicate] - это функция, которая сравнивает каждый элемент списка,
     * ищет требуемый, возвращая true или false.
     *
     * [T] - генерик-тип результирующего объекта.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> findSuggestBinding(itemPredicate: (ListItem) -> Boolean): T? {
        // The first item matching the predicate gives the adapter position, and -1 becomes null.
        // For example, if the CustomerDataItem sits at index 2, position 2 is looked up.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        // Because the function is reified and inline, the as? T check tests the real binding
        // class, so a holder of another type also yields null.
        return itemListAdapter.items
            .indexOfFirst(itemPredicate)
            .takeIf { index -> index != -1 }
            ?.let { adapterPosition ->
                /**
                 * Поля ввода, для которых показываются выпадающие списки
                 * формируются на базе delegate'а, в основе которого AdapterDelegateViewBinding
                 */
                val viewHolderForAdapterPosition = viewBinding.rvVoyagers
                    .findViewHolderForAdapterPosition(adapterPosition)
                (viewHolderForAdapterPosition as? AdapterDelegateViewBindingViewHolder<*, *>)?.binding
                    ?.let { it as? T }
            }
    }

    /**
     * При наличии View, определенного по [itemPosition], запрашивает фокус
     * на его поле комментария [EditText] и показывает клавиатуру.
     *
     * @return при отсутствии View или поля комментария - возвращает null.
     */
    private fun RecyclerView.requestFocusForCheckInCommentFieldView(itemPosition: Int): EditText? {
        // Returns null when there is no layout manager, when the position has no laid-out view, or
        // when the view has no etCommentField.
        return layoutManager
            ?.findViewByPosition(itemPosition)
            ?.findViewById<EditText?>(R.id.etCommentField)
            ?.also { checkInCommentField ->
                checkInCommentField.requestFocus()
                // Focus is requested first so that the keyboard opens for this field.
                checkInCommentField.showKeyboard()
            }
    }

    companion object {
        /**
         * Shared key that links the bundle built by createArgs to the lazy config read.
         */
        private const val ARG_CONFIG = "config"

        /**
         * Callers must set this bundle as the fragment's arguments, because config reads it
         * through requireArguments.
         */
        fun createArgs(config: VoyagersScreenConfig): Bundle {
            return bundleOf(ARG_CONFIG to config)
        }
    }
}
