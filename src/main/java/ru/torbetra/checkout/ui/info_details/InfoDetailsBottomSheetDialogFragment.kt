/*
 * Shows a bottom-sheet dialog with a title, a list of detail rows and up to three buttons, all
 * drawn from a view model's state. The screen config is put into the fragment arguments by
 * createArgs and read back lazily. Together with the dependencies passed to the constructor, it
 * builds a Dagger component that supplies the view model. onViewCreated wires the list and the
 * buttons, then collects the state flow and renders each state it emits. Taps and URL clicks go to
 * the view model, and every close of the dialog reports onDialogDismissed.
 */
package ru.torbetra.checkout.ui.info_details

import android.os.Build
import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.checkout.di.info_details.DaggerInfoDetailsScreenComponent
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenDependencies
import ru.torbetra.checkout.solution.databinding.CosnFragmentInfoDetailsBinding
import ru.torbetra.checkout.ui.base.view.BaseBottomSheetDialogFragment
import ru.torbetra.checkout.ui.info_details.adapter.decoration.InfoDetailsItemDecoration
import ru.torbetra.checkout.ui.info_details.adapter.delegates.infoDetailsDataItemDelegate
import ru.torbetra.checkout.ui.info_details.adapter.diff.InfoDetailsItemDiffCallback
import ru.torbetra.checkout.ui.info_details.model.InfoDetailsViewModel
import ru.torbetra.checkout.ui.info_details.state.InfoDetailsViewState
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.viewModelFactory

class InfoDetailsBottomSheetDialogFragment(
    dependencies: InfoDetailsScreenDependencies
) : BaseBottomSheetDialogFragment<CosnFragmentInfoDetailsBinding>(
    CosnFragmentInfoDetailsBinding::inflate
) {

    private val config by lazy {
        // On API 33 and up the typed getSerializable overload is used, and older versions need the
        // untyped call plus a cast. requireArguments throws if the fragment was created without
        // the bundle from createArgs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_CONFIG, InfoDetailsScreenConfig::class.java)!!
        } else {
            requireArguments().getSerializable(ARG_CONFIG) as InfoDetailsScreenConfig
        }
    }

    /**
     * ViewModelProvider hands back the view model already stored for this fragment if there is
     * one. So the factory lambda, and the Dagger component inside it, run only when no instance
     * exists yet.
     */
    private val viewModel: InfoDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                val viewModelComponent = DaggerInfoDetailsScreenComponent
                    .factory()
                    .create(config, dependencies)

                viewModelComponent.viewModel
            }
        ).get(InfoDetailsViewModel::class.java)
    }

    /**
     * URL clicks on list rows are forwarded straight to the view model's onUrlClick.
     */
    private val adapter: DiffDelegationAdapter by lazy {
        DiffDelegationAdapter(
            infoDetailsDataItemDelegate(viewModel::onLinkClicked),
            diffCallback = InfoDetailsItemDiffCallback()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            rvDetails.adapter = adapter
            rvDetails.addItemDecoration(InfoDetailsItemDecoration(requireContext()))
            btnOk.setOnClickListener {
                dismiss()
            }
            // The view model is notified before dismiss, so this callback always precedes
            // onDialogDismissed from onDismiss.
            btnPrimary.setOnClickListener {
                viewModel.onPrimaryButtonClicked()
                dismiss()
            }
            btnSecondary.setOnClickListener {
                viewModel.onSecondaryButtonClicked()
                dismiss()
            }
        }
        collectWhenStarted(viewModel.stateFlow, viewLifecycleOwner) {
            renderState(it)
        }
    }

    /**
     * Runs on every close, whether from a button, back press or outside tap, so the view model
     * hears about each one once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDialogDismissed()
    }

    override fun onDestroyView() {
        // Detaching before super drops the RecyclerView's hold on the lazily created adapter,
        // which lives as long as the fragment, not its view.
        viewBinding.rvDetails.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: InfoDetailsViewState) {
        viewBinding.tvTitle.setTextAndVisibility(state.title)
        renderButtonState(state.buttonsState)
        adapter.items = state.dataItems
        // The state decides whether back press and outside taps may close the sheet.
        isCancelable = state.isCancelable
    }

    private fun renderButtonState(buttonState: InfoDetailsViewState.ButtonsState) {
        with(viewBinding) {
            btnOk.text = resolveButtonTitle(buttonState.okButtonTitle)
            btnOk.isVisible = buttonState.isOkButtonVisible
            btnPrimary.text = resolveButtonTitle(buttonState.primaryButtonTitle)
            btnPrimary.isVisible = buttonState.isPrimaryButtonVisible
            btnSecondary.text = resolveButtonTitle(buttonState.secondaryButtonTitle)
            btnSecondary.isVisible = buttonState.isSecondaryButtonVisible
        }
    }

    /**
     * Written as a binding extension only to reach the root view's context for resolving the text
     * model.
     */
    private fun CosnFragmentInfoDetailsBinding.resolveButtonTitle(model: TextUiModel): String {
        return root.context.resolve(model)
    }

    companion object {

        private const val ARG_CONFIG = "config"

        /**
         * The returned bundle must become the fragment's arguments, since config reads it back
         * under the same key.
         */
        fun createArgs(config: InfoDetailsScreenConfig): Bundle {
            return bundleOf(ARG_CONFIG to config)
        }
    }
}
