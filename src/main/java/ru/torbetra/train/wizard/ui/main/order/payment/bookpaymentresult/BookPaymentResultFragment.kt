/*
 * Declares argument keys for the order hash and payment ID.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.kite.icons.Icons
import ru.torbetra.market_rating.MarketRatingRequestHelper
import ru.torbetra.train.core.api.order.history.OrderHistoryStatusType
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerBookPaymentResultComponent
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule
import ru.torbetra.train.wizard.databinding.WizardTrainFragmentBookPaymentResultBinding
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.train.wizard.ui.main.MainActivity
import ru.torbetra.train.wizard.ui.navigation.BackPressedBehavior

private const val ORDER_HASH_PARAM = "order_hash_param"
private const val PAYMENT_ID_PARAM = "payment_id_param"

/*
 * Shows the result of paying for a train booking and lets the user retry, contact support or go
 * back. On attach Dagger fills the ViewModel factory; on view creation the fragment reads the
 * order hash and payment id from its arguments, starts loading and renders every state the
 * ViewModel emits. Each render method switches the loading, success, fail and no-internet blocks
 * so only the intended ones stay visible. Both the system back press and the toolbar arrow go to
 * viewModel.onBackPressed. Arguments are expected to come from getNewInstance, which writes the
 * same keys that onViewCreated reads.
 */
/**
 * экран отображения результата оплаты заказа.
 * @property _viewBinding - биндинг.
 * @property viewModel - ViewModel экрана.
 * @property vmFactory - Фабрика для создания ViewModel.
 * [R.layout.wizard_train_fragment_book_payment_result]
 */
internal class BookPaymentResultFragment :
    Fragment(R.layout.wizard_train_fragment_book_payment_result),
    BackPressedBehavior {

    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment holds no views once
     * its view is destroyed.
     */
    private var _viewBinding: WizardTrainFragmentBookPaymentResultBinding? = null

    /**
     * Filled by inject in onAttach; it must be set before viewModel is first read, because the
     * viewModels delegate is lazy and calls this factory on first access.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private val viewModel: BookPaymentResultViewModel by viewModels { vmFactory }
    /**
     * requireNotNull throws if the binding is read before onViewCreated or after onDestroyView.
     */
    private val viewBinding: WizardTrainFragmentBookPaymentResultBinding
        get() = requireNotNull(_viewBinding)

    override fun onAttach(context: Context) {
        // The component is built before super.onAttach and needs this fragment to sit in a parent
        // fragment that implements RouterProvider, inside MainActivity; any other host makes one
        // of the casts throw.
        DaggerBookPaymentResultComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .bookPaymentResultModule(
                BookPaymentResultModule(
                    parentFragment as RouterProvider,
                    (activity as MainActivity).getUserWaySearchRequest(),
                )
            )
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _viewBinding = WizardTrainFragmentBookPaymentResultBinding.bind(view)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // renderScreen never runs while the binding is null.
        viewModel.state.observe(viewLifecycleOwner, ::renderScreen)

        val params = arguments
        if (params != null) {
            // Missing keys become empty strings rather than null; the hash fills the first element
            // of the pair, matching what getNewInstance stored, and the second element is always
            // null here.
            val orderHash = params.getString(ORDER_HASH_PARAM).orEmpty()
            val transaction = TransferPair(orderHash, null)
            val paymentId = params.getString(PAYMENT_ID_PARAM).orEmpty()

            viewModel.loadBookPaymentResultData(transaction, paymentId)
            // The retry action captures the same transaction and payment id, so the no-internet
            // view repeats exactly the first request.
            viewBinding.evBookPaymentNoInternet.setAction {
                viewModel.loadBookPaymentResultData(transaction, paymentId)
            }
        } else {
            // Without arguments nothing is loaded and the screen goes straight to the
            // unknown-status error.
            showUnknownOrderStatus()
        }
        viewBinding.toolbarBookPayment.setMainAction(
            Icons.angle_arrow_left_outline,
            viewModel::onBackPressed
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * отрисовка экрана
     * @param screenState - параметр состояние экрана экрана
     */
    private fun renderScreen(screenState: BookPaymentResultState) {
        // Mapping of states: Loading shows the progress block, PaymentError shows the fail block
        // with default texts, Data is decided by order status, UnknownOrderStatusError shows fixed
        // unknown-status texts, and OtherError shows the no-internet view with retry.
        when (screenState) {
            BookPaymentResultState.Loading -> initLoadingState()
            // Header and subtitle are left out, so they default to empty and initPaymentErrorInfo
            // replaces both with the default fail texts.
            BookPaymentResultState.PaymentError -> initPaymentErrorInfo(
                toolbarTitle = getString(
                    R.string.book_payment_result_fail_header,
                ),
            )
            is BookPaymentResultState.Data -> initPaymentDataInfo(screenState)
            BookPaymentResultState.UnknownOrderStatusError -> showUnknownOrderStatus()
            BookPaymentResultState.OtherError -> showNoInternet()
        }
    }

    /**
     * обработчик нажатия кнопки "назад".
     */
    override fun onBackPressed() {
        // Same handler as the toolbar arrow, so both back paths behave alike.
        viewModel.onBackPressed()
    }

    /**
     * инициализация экрана по статусу заказа
     * @param orderInfo - принимаемый параметр с форматированной информацией о покупке.
     */
    private fun initPaymentDataInfo(orderInfo: BookPaymentResultState.Data) = with(viewBinding) {
        // Loading and no-internet are hidden before branching; each branch then hides the
        // remaining blocks itself.
        clPaymentSuccessResultLoading.clBookSuccessRoot.isVisible = false
        evBookPaymentNoInternet.isVisible = false

        // Only the first train's status decides the screen: SUCCESS shows the success blocks,
        // ERROR shows the fail block with texts from the state, and any other status falls back to
        // the unknown-status error.
        when (orderInfo.firstTrainData.status.type) {
            OrderHistoryStatusType.SUCCESS -> {
                initPaymentSuccessResultInfo(orderInfo)
            }
            // If failViewTitle or failViewParagraphs is empty, the default fail texts are shown
            // instead.
            OrderHistoryStatusType.ERROR -> initPaymentErrorInfo(
                header = orderInfo.failViewTitle,
                subtitle = orderInfo.failViewParagraphs,
                toolbarTitle = getString(R.string.book_payment_result_fail_header),
            )
            else -> showUnknownOrderStatus()
        }
    }

    /**
     * инициализация экрана успешной оплаты заказа
     * @param orderInfo - принимаемый параметр с форматированной информацией о покупке.
     */
    private fun initPaymentSuccessResultInfo(orderInfo: BookPaymentResultState.Data) = with(viewBinding) {
        toolbarBookPayment.setTitle(R.string.book_payment_result_title_success)
        clPaymentSuccessResultLoading.clBookSuccessRoot.isVisible = false
        cvPaymentFailResultInfo.cvPaymentFailResultInfoRoot.isVisible = false

        with(cvPaymentSuccessResultInfo) {
            cvPaymentSuccessResultInfoRoot.isVisible = true

            tvBookPaymentSuccessHeader.setText(orderInfo.successViewTitle)
            tvBookPaymentSuccessInfo.setText(orderInfo.successViewParagraphs)
        }

        with(cvPaymentSuccessResultDetails) {
            cvPaymentSuccessResultDetailsRoot.isVisible = true
            tvBookPaymentSuccessRouteDetailed.setText(orderInfo.routeWithTimeFormatted)
            tvBookPaymentSuccessSeatsDetailed.setText(orderInfo.orderDescriptionFormatted)

            // Label and value are hidden together when there are no additional services; an empty
            // string hides both, while any text shows both.
            tvBookPaymentSuccessAdditionalDetailed.isVisible = orderInfo.additionalServicesFormatted.isNotEmpty()
            tvBookPaymentSuccessAdditional.isVisible = orderInfo.additionalServicesFormatted.isNotEmpty()
            tvBookPaymentSuccessAdditionalDetailed.setText(orderInfo.additionalServicesFormatted)
        }

        // Runs each time a successful Data state is rendered, so repeated success states request
        // the rating flow repeatedly.
        with(MarketRatingRequestHelper) { requireActivity().requestRatingFlow() }
    }

    /**
     * отобразить ошибку, которая возникает в случае неизвестного статуса заказа
     */
    private fun showUnknownOrderStatus() {
        // Passes non-empty texts, so none of the defaults in initPaymentErrorInfo are used.
        initPaymentErrorInfo(
            header = getString(R.string.order_result_error_unknown_title),
            subtitle = getString(R.string.order_result_error_unknown_booking_subtitle),
            toolbarTitle = getString(R.string.order_result_status_unknown),
        )
    }

    /**
     * отобразить ошибку оплаты заказа; пустые заголовок и сообщение заменяются текстами по умолчанию
     * @param header - заголовок ошибки
     * @param subtitle - сообщение об ошибке
     * @param toolbarTitle - заголовок экрана
     */
    private fun initPaymentErrorInfo(
        header: String = "",
        subtitle: String = "",
        toolbarTitle: String,
    ) = with(viewBinding) {
        // Hides loading, success and no-internet so only the fail block is visible with this
        // title.
        toolbarBookPayment.setTitle(toolbarTitle)
        clPaymentSuccessResultLoading.clBookSuccessRoot.isVisible = false
        cvPaymentSuccessResultInfo.cvPaymentSuccessResultInfoRoot.isVisible = false
        cvPaymentSuccessResultDetails.cvPaymentSuccessResultDetailsRoot.isVisible = false
        evBookPaymentNoInternet.isVisible = false

        with(cvPaymentFailResultInfo) {
            cvPaymentFailResultInfoRoot.isVisible = true
            // Set on every render; the new listener replaces the previous one, so clicks are not
            // handled twice.
            btnSupportScreen.setOnClickListener { viewModel.onSupportScreenClicked() }
            // An empty header gives the default fail title; any non-empty header is shown
            // unchanged. The subtitle below follows the same rule.
            tvBookPaymentFailHeader.setText(
                header.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.book_payment_result_fail_title),
            )
            tvBookPaymentSuccessSubtitle.setText(
                subtitle.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.book_payment_result_fail_subtitle),
            )
        }
    }

    /**
     * отобразить ошибку нет интернета
     */
    private fun showNoInternet() = with(viewBinding) {
        // Only the no-internet view stays visible; its retry action was attached in onViewCreated.
        toolbarBookPayment.setTitle(R.string.book_payment_result_fail_header)
        evBookPaymentNoInternet.isVisible = true
        clPaymentSuccessResultLoading.clBookSuccessRoot.isVisible = false
        cvPaymentSuccessResultInfo.cvPaymentSuccessResultInfoRoot.isVisible = false
        cvPaymentSuccessResultDetails.cvPaymentSuccessResultDetailsRoot.isVisible = false
        cvPaymentFailResultInfo.cvPaymentFailResultInfoRoot.isVisible = false
    }

    /**
     * отобразить загрузку экрана
     */

    private fun initLoadingState() = with(viewBinding) {
        // Shows only the loading block; success, fail and no-internet are hidden so stale results
        // from an earlier state do not show.
        toolbarBookPayment.setTitle(R.string.progress_title)
        evBookPaymentNoInternet.isVisible = false
        clPaymentSuccessResultLoading.clBookSuccessRoot.isVisible = true
        cvPaymentSuccessResultInfo.cvPaymentSuccessResultInfoRoot.isVisible = false
        cvPaymentSuccessResultDetails.cvPaymentSuccessResultDetailsRoot.isVisible = false
        cvPaymentFailResultInfo.cvPaymentFailResultInfoRoot.isVisible = false
    }

    companion object {
        /**
         * @param initParams - параметры с идентификатором заказа и идентификатором платежа
         * @return BookPaymentResultFragment
         */
        @JvmStatic
        fun getNewInstance(initParams: PaymentResultContract.InitParams) =
            BookPaymentResultFragment().apply {
                // Only the first element of orderHash is stored, so its second element never
                // reaches the fragment; onViewCreated rebuilds the pair with null.
                arguments = Bundle().apply {
                    putString(PAYMENT_ID_PARAM, initParams.paymentId)
                    putString(ORDER_HASH_PARAM, initParams.orderHash.first)
                }
            }

        /**
         * ключ хранения параметра идентификатора заказа
         */
        private const val ORDER_HASH_PARAM = "order_hash_param"

        /**
         * ключ хранения параметра идентификатора платежа
         */
        private const val PAYMENT_ID_PARAM = "payment_id_param"
    }
}
