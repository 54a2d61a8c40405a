/*
 * Shows the transfer route the user is about to confirm and hosts an optional server-driven block
 * above or below it. A Dagger component built in the initializer injects the presenter and
 * formatters, and the view binding is set in onCreateView. The presenter then pushes data in
 * through setNewOrderParamsInfo and setBduiParams. Back and accept taps go to the presenter, and
 * link requests are opened through the fragment's context.
 */
package ru.torbetra.train.wizard.ui.main.order.checktransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.ext.unsafeOpenUrlWithExtras
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerCheckTransferRouteComponent
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentCheckTransferRouteBinding
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract
import ru.torbetra.train.wizard.ui.global.FragmentWithPresenter
import ru.torbetra.train.wizard.ui.main.search.trip.TransferViewHolder

class CheckTransferRouteFragment : FragmentWithPresenter(),
    CheckTransferRouteContract.View {

    /**
     * Set in onCreateView; the binding getter throws if read before then, so setBduiParams reads
     * _binding directly to tolerate a missing view.
     */
    private var _binding: WizardTrainFragmentCheckTransferRouteBinding? = null
    private val binding get() = _binding!!

    // Exposed as a field so that it does not clash with getPresenter()
    @JvmField
    @Inject
    var presenter: CheckTransferRouteContract.Presenter? = null

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var textUtils: TextUtils

    /**
     * Injection runs when the fragment object is constructed, so presenter, dateTimeUtils and
     * textUtils are set before any lifecycle callback; the module is given this fragment.
     */
    init {
        DaggerCheckTransferRouteComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .checkTransferRouteModule(CheckTransferRouteModule(this))
            .build()
            .inject(this)
    }

    /**
     * Hands the injected presenter to the base class as a router-capable presenter; it is null
     * while presenter is null.
     */
    override fun getPresenter(): PresenterWithRouter? {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WizardTrainFragmentCheckTransferRouteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Views are wired after the activity is created, by which point onCreateView has already set
     * the binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.setTitle(getString(R.string.check_transfer_route_title))
        // Both listeners use presenter!!, relying on the initializer having injected it.
        binding.toolbar.setBackListener {
            presenter!!.onBackPressed()
        }
        binding.btnAcceptTransfer.setOnClickListener {
            presenter!!.acceptTransfer()
        }
    }

    override fun setNewOrderParamsInfo(newOrderParams: NewOrderParams, prices: TransferPair<String>, humanPrice: String?) {
        // Without a selected train nothing is bound, so the route card, time-zone label and price
        // are left untouched.
        if (newOrderParams.selectedTrain != null) {
            // Binds the route card onto the fragment's root view; the references cast throws if
            // the schedule response holds a different references type.
            TransferViewHolder.make(
                view, textUtils,
                newOrderParams.scheduleResponse.references as ScheduleReferencesData,
                dateTimeUtils
            ).bind(
                newOrderParams.changeItem, newOrderParams.rxContainer.transferFullData,
                newOrderParams.selectedSeatsParamsPair, newOrderParams.passengers, prices
            )

            // The label text is derived from the time-zone types of the transfer item.
            binding.tvTimeZoneLabel.text = textUtils.getHumanTimeZoneTypesString(newOrderParams.changeItem)
            binding.tvCheckTransferPrice.text = humanPrice.appendWhitespace()
        }
    }

    override fun setBduiParams(
        bduiProvider: CheckTransferBduiProvider,
        bduiPosition: CheckTransferBduiPosition,
        areaName: String
    ) {
        // Picks the compose host for the slot: TOP and BOTTOM map to their views, while UNKNOWN
        // yields null and nothing is shown. A null _binding, meaning the view is gone, also skips
        // the block.
        val composeView = when (bduiPosition) {
            CheckTransferBduiPosition.TOP -> _binding?.transferBduiTop
            CheckTransferBduiPosition.BOTTOM -> _binding?.transferBduiBottom
            CheckTransferBduiPosition.UNKNOWN -> null
        }

        composeView?.apply {
            visibility = View.VISIBLE

            // Keeps the composition until the view tree's lifecycle is destroyed, so the
            // server-driven content is not disposed when the view is only detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // With no ViewModelStoreOwner on the view tree the content renders nothing. When
                // an owner is found, it is provided so that view models inside the server-driven
                // screen are scoped to it.
                val viewModelStoreOwner = this@apply.findViewTreeViewModelStoreOwner() ?: return@setContent

                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    bduiProvider.Composable(modifier = Modifier, areaName = areaName)
                }
            }
        }
    }

    /**
     * Passes the deep-link parameters to the opened screen as a Bundle extra under a fixed key, so
     * the receiving side must read them with that same key.
     */
    override fun openInternalLink(link: String, bduiDeepLinkParams: BduiDeepLinkParams) {
        requireContext().unsafeOpenUrlWithExtras(
            url = link,
            extras = bundleOf("ARG_BDUI_DEEP_LINK_PARAM" to bduiDeepLinkParams)
        )
    }

    /**
     * External links are opened in another app with no extras attached.
     */
    override fun openExternalLink(link: String) {
        requireContext().unsafeOpenUrlInExternalApp(link)
    }
}
