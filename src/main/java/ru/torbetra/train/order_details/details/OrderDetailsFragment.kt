/*
 * Shows the details of one train order as a passive view driven by an injected presenter, and also
 * hosts server-driven (BDUI) areas. Init params come from the fragment arguments written by
 * createArgs and are handed to the dependency graph built in inject. onViewCreated binds the
 * layout, routes every click to the presenter and starts collecting BDUI outputs. render then
 * either swaps which of the four top-level containers is visible, or applies a one-off UI effect
 * without changing them. The binding is cleared in onDestroyView, and render checks for that, so a
 * state that arrives after the view is gone is dropped.
 */
package ru.torbetra.train.order_details.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.booking_upsale_payment.di.cancel.BookingUpsaleComponent
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.R as DesignR
import ru.torbetra.design.core.R as DesignCoreR
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.order.status.OrderOuterStatusType
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.base.BaseFragment
import ru.torbetra.train.order_details.base.InitParamsSerializer
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition
import ru.torbetra.train.order_details.bdui.getAreaName
import ru.torbetra.train.order_details.databinding.FragmentOrderDetailsBinding
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.AuthSdk

class OrderDetailsFragment :
  BaseFragment<OrderDetailsContract.View, OrderDetailsContract.Presenter>(),
  OrderDetailsContract.View {

  /**
   * Lazy, so the arguments are only read on first use, which is inject. The boolean that
   * createArgs stores picks the class that getInitParams reads. If the flag is missing it reads as
   * false, and the Hash form is used.
   */
  private val initParams: OrderDetailsContract.InitParams by lazy {
    getInitParams(
      if (arguments?.getBoolean(ARG_IS_DATA) == true) {
        OrderDetailsContract.InitParams.Data::class.java
      } else {
        OrderDetailsContract.InitParams.Hash::class.java
      }
    )
  }

  @Inject
  lateinit var bduiProvider: BduiProvider<TrainOrderDetailsAreaPosition>

  @Inject
  lateinit var bduiSolutionIO: BduiSolutionIO

  @Inject
  lateinit var applicationInfoProvider: ApplicationInfoProvider

  @Inject
  lateinit var bindHelper: OrderDetailsBindHelper

  override val layoutResId: Int
    get() = R.layout.fragment_order_details

  private var _binding: FragmentOrderDetailsBinding? = null
  /**
   * Throws when used outside the window from onViewCreated to onDestroyView. Code that may run
   * outside it checks _binding directly instead.
   */
  private val binding get() = requireNotNull(_binding)

  override fun inject(trainOrderDetailsComponent: TrainOrderDetailsComponent) {
    // Passes this fragment as the view together with initParams into the module, so the lazy
    // params are resolved here. requireContext throws if the fragment is not attached yet.
    DaggerOrderDetailsComponent.builder()
      .trainOrderDetailsComponent(trainOrderDetailsComponent)
      .bookingUpsaleComponent(
        BookingUpsaleComponent.create(requireContext())
      )
      .trainOrderDetailsDependencies(
        DaggerTrainOrderDetailsDependencies_Component.factory()
          .create(getTutuCoreComponent(requireContext()))
      )
      .orderDetailsModule(
        OrderDetailsModule(view = this, initParams = initParams)
      )
      .build()
      .inject(this)
  }

  /**
   * Returns true only for the two handled ids, which consumes the click. It calls the same
   * presenter methods as btnSaveBoardingPass and tvOrderManagement, so the menu and the buttons
   * behave the same. It is also registered as the toolbar's menu listener.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      item.itemId == R.id.od_save_boarding_pass -> {
        presenter.onSaveBoardingPassPressed()
        true
      }
      item.itemId == R.id.od_order_management -> {
        presenter.onOrderManagementPressed()
        true
      }
      else -> false
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentOrderDetailsBinding.bind(view)
    requireActivity().setupBars(
      isLightNavigationBar = true,
      statusColorRes = DesignR.color.tutu_white,
      navigationColorRes = DesignR.color.tutu_white
    )
    with(binding) {
      toolbar.setBackListener { presenter.onBackPressed() }
      toolbar.toolbar.inflateMenu(R.menu.order_details_menu)
      toolbar.toolbar.setOnMenuItemClickListener(::onOptionsItemSelected)

      // The retry button on the no-internet screen asks for an initial refresh. The in-content
      // link at the next line asks for a plain status refresh.
      btnLoadAgain.setOnClickListener { presenter.onRefreshStatusInitially() }
      tvRefreshOrderStatus.setOnClickListener { presenter.onRefreshStatus() }
      btnSaveBoardingPass.setOnClickListener { presenter.onSaveBoardingPassPressed() }
      containerOrderDetails.setOnClickListener { presenter.onOrderTicketsPressed() }
      btnRefundTickets.setOnClickListener { presenter.onRefundTicketsPressed() }
      tvOrderManagement.setOnClickListener { presenter.onOrderManagementPressed() }
      btnAuth.setOnClickListener { AuthSdk.loginTutuId(this@OrderDetailsFragment, AuthAnalyticsScreen.ORDERS) }
    }

    // Runs in the view lifecycle's scope, so collection stops when the view is destroyed.
    // Each emitted output is passed to handleBduiOutput.
    viewLifecycleOwner.lifecycleScope.launch {
      bduiSolutionIO.outputFlow.collect(::handleBduiOutput)
    }
  }

  override fun render(viewState: OrderDetailsContract.ViewState) {
    // The presenter can call render after onDestroyView has nulled the binding. In that case
    // nothing is touched.
    if (_binding == null) return
    when (viewState) {
      is OrderDetailsContract.ViewState.Content -> {
        // The fields are filled before the content container is made visible.
        // bindOrderManagementInfo may call back into the presenter during this pass.
        bindBookingUpsaleOptions(viewState.orderHistoryItem, viewState.isOrderCancelInProgress)
        bindRoute(viewState.orderHistoryItem, viewState.referencesData)
        bindProvider(viewState.orderHistoryItem)
        bindTrainNumber(viewState.orderHistoryItem)
        bindDates(viewState.orderHistoryItem)
        bindContacts(viewState.orderHistoryItem.contacts)
        bindPlaces(viewState.orderHistoryItem)
        bindPackageDescription(viewState.orderHistoryItem)
        bindAdditionalInfo(viewState.orderHistoryItem.additionalInfo)
        bindOrderNumber(viewState.orderHistoryItem.orderNumber)
        bindOrderPaymentInfo(viewState.orderHistoryItem)
        bindTotalPrice(viewState.orderHistoryItem.prices.fullPrice)
        bindStatusRefreshButton(viewState.isCanRefreshStatus)
        bindErrorInfo(viewState.orderHistoryItem)
        bindRefundTicketsButton(viewState.isCanRefund)
        bindOrderManagementInfo(viewState.isCanManageOrder)
        bindPassengerData(viewState.orderHistoryItem.passengersData, viewState.orderHistoryItem.acsType)

        // Each full state leaves exactly one of the loading, no-internet, content and auth-error
        // containers visible.
        binding.containerLoading.visibility = View.GONE
        binding.containerNoInternet.visibility = View.GONE
        binding.containerContent.visibility = View.VISIBLE
        binding.containerAuthError.visibility = View.GONE
      }

      OrderDetailsContract.ViewState.Loading -> {
        binding.containerLoading.visibility = View.VISIBLE
        binding.containerNoInternet.visibility = View.GONE
        binding.containerContent.visibility = View.GONE
        binding.containerAuthError.visibility = View.GONE
      }

      OrderDetailsContract.ViewState.Error -> {
        binding.containerLoading.visibility = View.GONE
        binding.containerNoInternet.visibility = View.VISIBLE
        binding.containerContent.visibility = View.GONE
        binding.containerAuthError.visibility = View.GONE
      }

      OrderDetailsContract.ViewState.AuthError -> {
        binding.containerLoading.visibility = View.GONE
        binding.containerNoInternet.visibility = View.GONE
        binding.containerContent.visibility = View.GONE
        binding.containerAuthError.visibility = View.VISIBLE
      }

      // UI effects change only their own views and leave the container visibility from the last
      // full state as it was. Clearing statuses relies on the passenger holders that
      // bindPassengerData stored in the view tags.
      OrderDetailsContract.ViewState.UiEffect.StatusUpdating -> {
        binding.containerStatusRefreshProgress.visibility = View.VISIBLE
        clearPassengerDataStatus()
      }

      OrderDetailsContract.ViewState.UiEffect.StatusUpdated -> binding.containerStatusRefreshProgress.visibility = View.GONE
      is OrderDetailsContract.ViewState.UiEffect.ShowOrderRefundScreen -> openRefundOrderScreen(viewState.isRefundOrderNeeded)
      is OrderDetailsContract.ViewState.UiEffect.ShowOrderManagementDisabledMessage -> showDialog(
        message = getString(
          R.string.ods_booking_system_error_message,
          viewState.email,
          viewState.phone
        )
      )

      is OrderDetailsContract.ViewState.UiEffect.ShowBookingCancellationError -> showBookingCancellationErrorDialog(
        viewState.title,
        viewState.message
      )

      is OrderDetailsContract.ViewState.UiEffect.ShowBdui -> {
        // UNKNOWN maps to null, so the apply block is skipped and no area is shown.
        val composeView = when (viewState.position) {
          TrainOrderDetailsAreaPosition.TOP -> binding.cvBduiTop
          TrainOrderDetailsAreaPosition.MIDDLE -> binding.cvBduiMiddle
          TrainOrderDetailsAreaPosition.UNKNOWN -> null
        }
        composeView?.apply {
          visibility = View.VISIBLE
          setContent {
            // With no ViewModelStoreOwner in the view tree, the composition renders nothing.
            // Otherwise that owner is provided to the BDUI composable.
            val viewModelStoreOwner = findViewTreeViewModelStoreOwner() ?: return@setContent
            CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
              // Ties disposal of the composition to the destruction of the view tree's lifecycle
              // rather than to the window detach.
              setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
              bduiProvider.Composable(
                modifier = Modifier,
                areaName = getAreaName(context.isPtt())
              )
            }
          }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 2646 with RESULT_OK starts an initial refresh. Every other result is only
    // passed to super.
    if (requestCode == AuthSdk.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      presenter.onRefreshStatusInitially()
    }
  }

  private fun handleBduiOutput(paramOutput: BduiSolutionOutput) {
    when (paramOutput) {
      is BduiSolutionOutput.OpenExternalLink -> context?.unsafeOpenUrlInExternalApp(paramOutput.link)

      is BduiSolutionOutput.OpenInternalLink -> {
        // Internal links are followed only when applicationInfoProvider.isPtt is true and are
        // silently dropped otherwise. External links are opened whatever that flag is.
        if (applicationInfoProvider.isPtt.not()) return
        val intent = Intent(
          Intent.ACTION_VIEW,
          Uri.parse(paramOutput.link)
        )
        // The cast requires deepLinkParams to be Serializable at runtime, or startActivity is
        // never reached.
        intent.putExtra("ARG_BDUI_DEEP_LINK_PARAM", paramOutput.deepLinkParams as Serializable)

        requireContext().startActivity(intent)
      }

      // The other outputs concern only the BDUI area itself.
      else -> Unit
    }
  }

  /**
   * setupView runs only when an upsale exists. On confirm, the cancel callback first tells the
   * presenter and then shows a dialog. Alert paragraphs ["A","B"] become the message "A\nB". A
   * missing alert gives empty strings, and the dialog then falls back to its default header.
   */
  private fun bindBookingUpsaleOptions(orderHistoryItem: OrderHistoryItem, isOrderCancelInProgress: Boolean) {
    val bookingUpsale = orderHistoryItem.upsales.bookingUpsale
    if (bookingUpsale != null) {
      binding.bookingUpsaleOptions.setupView(
        title = bookingUpsale.detailView.title,
        paragraphs = bookingUpsale.detailView.paragraphs,
        isProgress = isOrderCancelInProgress,
        showOnlyFirstParagraph = presenter::onShowBookingUpsaleDealClicked,
        showCancelConfirmDialog = {
          presenter.onCancelOrderClicked()
          val alerts = bookingUpsale.detailView.alerts
          showCancelConfirmBookingDialog(
            alerts?.cancelConfirm?.title.orEmpty(),
            alerts?.cancelConfirm?.paragraphs?.joinToString("\n").orEmpty()
          )
        }
      )
    }
    // The block is shown only when an upsale exists and isOrderPayable is true. Otherwise it is
    // hidden even if it was set up.
    binding.bookingUpsaleOptions.isVisible = bookingUpsale != null && bookingUpsale.isOrderPayable
  }

  private fun bindRoute(
    orderHistoryItem: OrderHistoryItem,
    referencesData: StationsReferencesData
  ) {
    // Both station codes are looked up in the references and formatted by bindHelper before being
    // put into the route template.
    binding.tvRoute.text = getString(
      R.string.ods_route_template,
      bindHelper.getRouteStationString(referencesData.getStationByCode(orderHistoryItem.departureStationCode)),
      bindHelper.getRouteStationString(referencesData.getStationByCode(orderHistoryItem.arrivalStationCode))
    )
  }

  private fun bindProvider(orderHistoryItem: OrderHistoryItem) {
    val providers = bindHelper.getProviders(orderHistoryItem)
    // A null from getProviders hides the line. Any non-null text, even an empty one, is shown.
    if (providers == null) {
      binding.tvProviders.visibility = View.GONE
    } else {
      binding.tvProviders.visibility = View.VISIBLE
      binding.tvProviders.text = providers
    }
    // The info text is always set, whether or not the providers line is shown.
    binding.tvInfo.text = bindHelper.getOrderAdditionalInfo(orderHistoryItem)
  }

  private fun bindTrainNumber(orderHistoryItem: OrderHistoryItem) {
    binding.tvTrainNumber.text = bindHelper.getTrainNumber(orderHistoryItem, true)
  }

  private fun bindDates(orderHistoryItem: OrderHistoryItem) {
    binding.tvDepartureTime.text = bindHelper.getDateTimeCharSequence(orderHistoryItem.departureDatetime)
    binding.tvArrivalTime.text = bindHelper.getDateTimeCharSequence(orderHistoryItem.arrivalDatetime)
  }

  private fun bindContacts(contacts: OrderContactData) {
    binding.tvContactName.text = bindHelper.getName(contacts)
    binding.tvContactPhone.text = contacts.phone
    binding.tvContactMail.text = contacts.email
  }

  private fun bindPlaces(orderHistoryItem: OrderHistoryItem) {
    val placesDescription = bindHelper.getPlacesDescription(orderHistoryItem)
    if (placesDescription != null) {
      binding.tvPlacesDescription.visibility = View.VISIBLE
      binding.tvPlacesDescription.text = placesDescription
    } else {
      binding.tvPlacesDescription.visibility = View.GONE
    }
  }

  private fun bindPackageDescription(orderHistoryItem: OrderHistoryItem) {
    binding.tvPackageDescription.text = bindHelper.getPackageDescription(orderHistoryItem)
  }

  private fun bindAdditionalInfo(info: String?) {
    // Whitespace-only info such as "  " trims to empty and hides the view. The text shown
    // otherwise is the original, untrimmed string.
    if (info?.trim().isNullOrEmpty()) {
      binding.tvAdditionalInfo.visibility = View.GONE
    } else {
      binding.tvAdditionalInfo.visibility = View.VISIBLE
      binding.tvAdditionalInfo.text = info
    }
  }

  private fun bindOrderNumber(orderNumber: String?) {
    // Null, empty or blank order numbers hide the line. Otherwise the number goes into the
    // template.
    if (orderNumber.isNullOrBlank()) {
      binding.tvOrderNumber.visibility = View.GONE
    } else {
      binding.tvOrderNumber.visibility = View.VISIBLE
      binding.tvOrderNumber.text = getString(R.string.ods_order_number_template, orderNumber)
    }
  }

  private fun bindOrderPaymentInfo(orderHistoryItem: OrderHistoryItem) {
    val paymentDate = orderHistoryItem.orderDate?.let { bindHelper.getHumanFullDate(it) }
    val paymentTypeDescription = orderHistoryItem.payment.name
    // Both the formatted order date and the payment name are needed. If either is missing, the
    // whole line is hidden.
    if (paymentDate == null || paymentTypeDescription == null) {
      binding.tvOrderPaymentDetails.visibility = View.GONE
    } else {
      binding.tvOrderPaymentDetails.visibility = View.VISIBLE
      binding.tvOrderPaymentDetails.text = getString(
        R.string.ods_payment_datetime_template,
        paymentDate,
        paymentTypeDescription
      )
    }
  }

  private fun bindTotalPrice(price: Price) {
    binding.tvTotalPrice.text = bindHelper.getHumanPrice(price)
  }

  private fun bindStatusRefreshButton(isCanRefreshStatus: Boolean) {
    // The refresh link is visible only while the presenter allows a status refresh.
    binding.tvRefreshOrderStatus.visibility = if (isCanRefreshStatus) View.VISIBLE else View.GONE
  }

  /**
   * The branches are checked in order and the first match wins. EU orders are decided only by
   * isEpd. For other orders, any passenger whose status is not PAYED_WITHOUT_ER picks the third
   * branch, so statuses [PAYED_WITHOUT_ER, other] show the boarding instructions. An empty
   * passenger list makes any false and falls to the last branch.
   */
  private fun bindErrorInfo(orderHistoryItem: OrderHistoryItem) {
    when {
      orderHistoryItem.acsType == ACSType.EU && orderHistoryItem.isEpd -> {
        binding.tvErrTitle.setText(R.string.ods_er_title)
        binding.btnSaveBoardingPass.setTexts(
          getString(R.string.ods_save_boarding_pass_er),
          ""
        )
        binding.tvErrMessage.visibility = View.GONE
      }

      orderHistoryItem.acsType == ACSType.EU -> {
        binding.tvErrTitle.setText(R.string.ods_no_edp_title)
        binding.btnSaveBoardingPass.setTexts(
          getString(R.string.ods_save_boarding_pass_no_er),
          ""
        )
        binding.tvErrMessage.visibility = View.GONE
      }

      orderHistoryItem.passengersData.any { it.outerStatusCode != OrderOuterStatusType.PAYED_WITHOUT_ER } -> {
        binding.tvErrTitle.setText(R.string.ods_er_title)
        binding.btnSaveBoardingPass.setTexts(
          getString(R.string.ods_save_boarding_pass_er),
          ""
        )
        binding.tvErrMessage.visibility = View.VISIBLE
        binding.tvErrMessage.setText(R.string.ods_boarding_instructions_er)
      }

      else -> {
        binding.tvErrTitle.setText(R.string.ods_no_er_title)
        binding.btnSaveBoardingPass.setTexts(
          getString(R.string.ods_save_boarding_pass_no_er),
          ""
        )
        binding.tvErrMessage.visibility = View.VISIBLE
        binding.tvErrMessage.setText(R.string.ods_boarding_instructions_no_er)
      }
    }
  }

  private fun bindRefundTicketsButton(visible: Boolean) {
    binding.btnRefundTickets.visibility = if (visible) View.VISIBLE else View.GONE
    // The divider always has the same visibility as the refund button.
    binding.dividerRefundTickets.visibility = if (!visible) View.GONE else View.VISIBLE
  }

  private fun bindOrderManagementInfo(available: Boolean) {
    // Group id 0 holds the menu items that were declared without a group.
    binding.toolbar.toolbar.menu.setGroupVisible(0, available)
    val alpha = if (available) 1.0f else 0.5f
    binding.containerTicket.alpha = alpha
    binding.containerOrderManagement.alpha = alpha
    // Listeners set in onViewCreated make these views clickable. This runs later, on render, so
    // the false value stays in effect.
    binding.btnSaveBoardingPass.isClickable = available
    binding.tvOrderManagement.isClickable = available
    // The presenter is asked for management info on every Content render where management is
    // unavailable, not just the first.
    if (available.not()) {
      presenter.onOrderManagementInfoRequested()
    }
  }

  private fun bindPassengerData(passengers: List<OrderPassengerItemData>, acsType: ACSType) {
    // Old rows are removed so that repeated Content renders do not stack duplicates.
    binding.containerPassengers.removeAllViews()

    val passengerViews = passengers.map { passenger ->
      val view = LayoutInflater.from(context).inflate(
        R.layout.item_order_details_passenger,
        binding.containerPassengers,
        false
      )
      PassengerViewHolder(view).apply {
        bind(passenger, acsType, bindHelper::getFullPassengerName)
        // The tag keeps the holder so clearPassengerDataStatus can reach it later without
        // inflating again.
        view.tag = this
      }
      view
    }
    // Rows are attached only after every passenger has been inflated and bound.
    passengerViews.forEach { view ->
      binding.containerPassengers.addView(view)
    }
  }

  private fun openRefundOrderScreen(isRefundOrderNeeded: Boolean) {
    // Nothing happens when the effect says no refund is needed.
    if (isRefundOrderNeeded) {
      presenter.onRefundTicketsPressed()
    }
  }

  private fun showCancelConfirmBookingDialog(title: String, message: String) {
    showDialog(
      title = if (title.isEmpty()) getString(DesignCoreR.string.book_cancel_request_header) else title,
      message = message,
      positiveButtonText = getString(DesignCoreR.string.book_cancel_request_yes_btn),
      negativeButtonText = getString(DesignCoreR.string.book_cancel_request_no_btn),
      onAcceptListener = { presenter.onCancelOrderConfirmationClicked() },
      onCancelListener = { presenter.onCancelOrderStopClicked() }
    )
    // The presenter is told the dialog was shown right after it is created, before the user picks
    // either button.
    presenter.onCancelOrderContinueShown()
  }

  private fun showBookingCancellationErrorDialog(title: String, message: String) {
    // Empty title or message strings fall back to the default error header and body. The dialog
    // offers only an OK button.
    showDialog(
      title = if (title.isEmpty()) getString(DesignCoreR.string.book_cancel_error_header) else title,
      message = if (message.isEmpty()) getString(DesignCoreR.string.book_cancel_error_body) else message,
      positiveButtonText = getString(DesignCoreR.string.dialog_btn_ok)
    )
  }

  private fun clearPassengerDataStatus() {
    // Every child is cast to PassengerViewHolder, so each row must come from bindPassengerData.
    // With no children, nothing happens.
    with(binding.containerPassengers) {
      (0 until childCount)
        .map(::getChildAt)
        .map { it.tag as PassengerViewHolder }
        .forEach { it.clearStatus() }
    }
  }

  override fun onDestroyView() {
    // Cleared before super so that the guard in render sees null from this point on.
    _binding = null
    super.onDestroyView()
  }

  companion object {
    private const val ARG_IS_DATA = "is_data"

    /**
     * Stores the serialized params along with a flag that is true only for the Data form. The lazy
     * initParams reads this flag to pick the class to deserialize.
     */
    fun createArgs(initParams: OrderDetailsContract.InitParams): Bundle {
      return InitParamsSerializer.createInitParamsArgs(initParams).apply {
        putBoolean(ARG_IS_DATA, initParams is OrderDetailsContract.InitParams.Data)
      }
    }
  }
}
