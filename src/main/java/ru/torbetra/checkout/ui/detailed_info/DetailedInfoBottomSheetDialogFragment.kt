/*
 * Shows a bottom sheet with detailed-info items (paragraphs, buttons and an auto-pay-later item)
 * for a config passed in the arguments. The config and the constructor dependencies build a Dagger
 * component that supplies the view model. The state flow drives the toolbar title, the list, its
 * separators and the sheet's expansion, and the close effect dismisses the sheet. Paragraph,
 * button and close clicks go to the view model, and so does every dismissal. Arguments must come
 * from createArgs before the config is first read.
 */
package ru.torbetra.checkout.ui.detailed_info

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.torbetra.checkout.di.detailed_info.DaggerDetailedInfoScreenComponent
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenDependencies
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnFragmentDetailedInfoBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.VerticalCloudDividerItemDecoration
import ru.torbetra.checkout.ui.base.view.BaseBottomSheetDialogFragment
import ru.torbetra.checkout.ui.detailed_info.adapter.delegates.autoPayLaterItemDelegate
import ru.torbetra.checkout.ui.detailed_info.adapter.delegates.buttonItemDelegate
import ru.torbetra.checkout.ui.detailed_info.adapter.delegates.paragraphItemDelegate
import ru.torbetra.checkout.ui.detailed_info.adapter.diff.DetailedInfoItemDiffCallback
import ru.torbetra.checkout.ui.detailed_info.model.DetailedInfoViewModel
import ru.torbetra.checkout.ui.detailed_info.state.DetailedInfoUiEffect
import ru.torbetra.checkout.ui.detailed_info.state.DetailedInfoViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.solution.helper.viewModelFactory

internal class DetailedInfoBottomSheetDialogFragment(
    dependencies: DetailedInfoScreenDependencies,
) : BaseBottomSheetDialogFragment<CosnFragmentDetailedInfoBinding>(
    bindingInflater = CosnFragmentDetailedInfoBinding::inflate
) {

    /**
     * Read once from the arguments. The API 33+ branch uses the typed getSerializable. Both
     * branches throw if the argument is missing.
     */
    private val config: DetailedInfoScreenConfig by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                ARG_CONFIG, DetailedInfoScreenConfig::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_CONFIG) as DetailedInfoScreenConfig
        }
    }

    /**
     * ViewModelProvider keeps the instance across configuration changes, so the Dagger factory
     * runs only when no stored view model exists.
     */
    private val viewModel: DetailedInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerDetailedInfoScreenComponent
                    .factory()
                    .create(config, dependencies)
                    .getViewModel()
            }
        ).get(DetailedInfoViewModel::class.java)
    }
    /**
     * Item delegates are bound to view model callbacks, so the first access to the adapter also
     * creates the view model.
     */
    private val adapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            paragraphItemDelegate(viewModel::onLinkClicked),
            buttonItemDelegate(viewModel::onButtonClicked),
            autoPayLaterItemDelegate(),
            diffCallback = DetailedInfoItemDiffCallback(),
        )
    }
    /**
     * One shared instance, so renderState can remove and re-add the same decoration by identity.
     */
    private val paragraphSeparator by unsafeLazy {
        VerticalCloudDividerItemDecoration(
            context = requireContext(),
            leftOffset = R.dimen.cosn_detailed_info_item_margin_horizontal,
            rightOffset = R.dimen.cosn_detailed_info_item_margin_horizontal,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rvDetails.adapter = adapter
        viewBinding.toolbar.setOnCloseButtonClickListener(viewModel::onCloseClicked)

        viewModel.stateFlow.collectWhenStarted(viewLifecycleOwner, ::renderState)
        viewModel.effectFlow.collectWhenStarted(viewLifecycleOwner, ::handleEffect)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This also runs on a swipe or an outside tap, not only on the close button, so the view
        // model hears of every dismissal.
        viewModel.onDialogDismissed()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep it from holding on to the
        // destroyed RecyclerView.
        viewBinding.rvDetails.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: DetailedInfoViewState) {
        viewBinding.toolbar.setTitle(title = state.title)

        // Removing first means repeated renders never stack duplicate separators, and removing an
        // absent decoration has no effect.
        viewBinding.rvDetails.removeItemDecoration(paragraphSeparator)
        if (state.hasSeparator) {
            viewBinding.rvDetails.addItemDecoration(paragraphSeparator)
        }

        // Only expands the sheet: a false flag leaves whatever state the sheet is already in.
        if (state.isExpanded) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        adapter.setItems(state.items)
    }

    private fun handleEffect(effect: DetailedInfoUiEffect) {
        when (effect) {
            DetailedInfoUiEffect.OnCloseClick -> dismiss()
        }
    }

    companion object {
        /**
         * The same key is used by createArgs to write the config and by the config property to
         * read it.
         */
        private const val ARG_CONFIG = "config"

        fun createArgs(config: DetailedInfoScreenConfig): Bundle =
            bundleOf(ARG_CONFIG to config)
    }
}
