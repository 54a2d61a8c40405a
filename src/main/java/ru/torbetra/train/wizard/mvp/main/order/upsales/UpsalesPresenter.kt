/*
 * Drives the order upsales and payment screen: it tracks the insurance and money-back choices,
 * recomputes prices from the booking's price table, and pushes option blocks, price summaries and
 * the continue button to the view. The shared BookingResult holds the include flags, and every
 * user choice writes to it, updates one of the private state objects and calls updateState.
 * updateState then re-renders the upsales, the payment block, the overall price and the button, in
 * that order. totalPrice is shared state: recalculatePrices and updateOverallPrice write it, and
 * analytics, the button and payment calls read it. A MainScope collects BDUI output from
 * construction until onDestroy cancels it, and setRouter must run before any call that navigates.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.core.upsale.TutuUpsaleView
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.core.api.book.order.BookOrder
import ru.torbetra.train.core.api.book.order.BookOrderResult
import ru.torbetra.train.core.api.book.order.OderSaleOption
import ru.torbetra.train.core.api.book.order.OderSaleOptionIncludeState
import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.api.book.order.OrderSaleOptionsData
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.model.application.AppliedCertificate
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.core.model.application.SbpPaymentDetailedInfo
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.plus
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.domain.main.order.confirmation.TrainCertificateInteractor
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.common.LinkPlaceholderHelper
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiPosition
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.analytics.toAnalyticName
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType
import ru.torbetra.train.wizard.ui.main.web.HtmlTextFragment
import kotlin.math.roundToInt

/**
 * areaName is the key loadBdui passes to bduiProvider to get the BDUI area position. bookingResult
 * is shared and mutated: the presenter writes its insurance and money-back include flags.
 */
class UpsalesPresenter(
    private val view: UpsalesContract.View,
    private val analytics: UpsalesAnalytics,
    private val bookingResult: BookingResult,
    private val certificateInteractor: TrainCertificateInteractor,
    private val resourceManager: ResourceManager,
    private val textUtils: TextUtils,
    private val abCampaignsManager: AbCampaignsManager,
    private val dispatchersProvider: DispatchersProvider,
    private val bduiProvider: UpsalesBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO,
    private val areaName: String
) : UpsalesContract.Presenter {

    /**
     * Set through setRouter. Navigation, exit and the detail links throw if they run before it is
     * set.
     */
    private lateinit var router: Router

    /**
     * Written as a side effect of recalculatePrices, which stores the full or discounted price.
     * updateOverallPrice overwrites it with the booking upsale price for BOOKING purchases.
     * Analytics and the continue button read whatever value was written last.
     */
    private lateinit var totalPrice: Price
    /**
     * Payment type codes for which onViewAttach calls view.paymentWithoutMir.
     */
    private val paymentsWithoutMir = listOf(
        "liqpay",
        "wayforpay"
    )
    /**
     * Builds the insurance details text, turning its link placeholders into clickable spans
     * coloured with the given design colour.
     */
    private val placeholderHelper = LinkPlaceholderHelper(
        resourceManager,
        ru.torbetra.design.R.color.curacao_500
    )
    /**
     * A non-null value counts as an applied promocode. It hides the upsales, skips validation,
     * disables the new payment block and makes prices go through certificateInteractor.
     */
    private val appliedCertificate: AppliedCertificate? = bookingResult.appliedCertificate

    /**
     * Sale options come only from the first order result. Insurance and money-back availability
     * are judged by these options alone.
     */
    private val options: OrderSaleOptionsData =
        bookingResult.bookOrderResult.first.data.bookingResult.options

    /**
     * Runs on the main dispatcher. It hosts the BDUI output collector and the loadBdui jobs, which
     * all stop when onDestroy cancels it.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Each selection position is 0 for the chosen option and 1 for the decline item, as
     * onInsuranceChanged and onMoneyBackChanged set it.
     */
    private var moneyBackUpsaleState: MoneyBackUpsaleState
    private var insuranceUpsaleState: InsuranceUpsaleState
    private var newPaymentBlockState: NewPaymentBlockState

    init {
        // Both options start excluded, so the first prices are computed without any upsale,
        // whatever the booking held before.
        bookingResult.isInsuranceInclude = false
        bookingResult.isMoneyBackInclude = false
        moneyBackUpsaleState = MoneyBackUpsaleState.initial
        // When money back is offered, insurance starts preselected at position 1 (declined) with
        // no banner. Otherwise it starts unselected with the recommendation banner.
        insuranceUpsaleState = InsuranceUpsaleState.getInitial(isMoneyBackAvailable())
        newPaymentBlockState = NewPaymentBlockState.getInitial(bookingResult)
        mainScope.launch {
            // Runs for the presenter's whole life. Only link outputs reach the view;
            // handleBduiOutput ignores the rest.
            bduiSolutionIO.outputFlow.collect { handleBduiOutput(it) }
        }
    }

    /**
     * Looks up four price combinations, with and without each option. Prices of the one or two
     * order results are summed with OrderPriceData.plus.
     */
    private fun recalculatePrices(bookingResult: BookingResult): Prices {
        val priceMap = bookingResult.bookOrderResult.map { it.data.bookingResult.priceMap }
        // Цена со всеми включенными сейлами
        val pair = priceMap.mapNullable {
            // Full price for the flags the user has currently chosen. It becomes totalPrice and,
            // when a certificate is applied, the base for the discount.
            getPriceData(
                priceMap = it!!,
                insuranceIncluded = bookingResult.isInsuranceInclude,
                moneyBackIncluded = bookingResult.isMoneyBackInclude
            )
        }?.merge(OrderPriceData::plus)
        val oldPrice = if (pair != null) {
            totalPrice = pair.fullPrice
            // если применен сертификат, получаем цену со скидкой
            if (appliedCertificate != null) {
                val ticketDiscount =
                    certificateInteractor.apply(totalPrice, appliedCertificate.amount)
                totalPrice = ticketDiscount.actualPrice
                ticketDiscount.oldPrice
            } else null
        } else null
        // Цена только с включенным страхованием
        val onlyInsurancePriceIncluded = priceMap.mapNullable {
            getPriceData(
                priceMap = it!!,
                insuranceIncluded = true,
                moneyBackIncluded = bookingResult.isMoneyBackInclude
            )
        }?.merge(OrderPriceData::plus)
        // Цена без включенного страхования
        val onlyInsurancePriceNotIncluded = priceMap.mapNullable {
            getPriceData(
                priceMap = it!!,
                insuranceIncluded = false,
                moneyBackIncluded = bookingResult.isMoneyBackInclude
            )
        }?.merge(OrderPriceData::plus)
        val finalInsurancePrice =
            if (onlyInsurancePriceIncluded != null && onlyInsurancePriceNotIncluded != null) {
                // The insurance price is the change in the options' insurance amount when only
                // insurance is toggled and money back stays as chosen. Example: 300 included and 0
                // excluded give 300.
                val insurancePriceIncluded = onlyInsurancePriceIncluded.optionsPrice.insurance
                val insurancePriceNotIncluded = onlyInsurancePriceNotIncluded.optionsPrice.insurance
                Price(
                    insurancePriceIncluded.amount!! - insurancePriceNotIncluded.amount!!,
                    insurancePriceIncluded.currency
                )
            } else null

        // Цена только с включенной гарантией
        val onlyMoneyBackPriceIncluded = priceMap.mapNullable {
            getPriceData(
                priceMap = it!!,
                insuranceIncluded = bookingResult.isInsuranceInclude,
                moneyBackIncluded = true
            )
        }?.merge(OrderPriceData::plus)
        // Цена без включенной гарантии
        val onlyMoneyBackPriceNotIncluded = priceMap.mapNullable {
            getPriceData(
                priceMap = it!!,
                insuranceIncluded = bookingResult.isInsuranceInclude,
                moneyBackIncluded = false
            )
        }?.merge(OrderPriceData::plus)
        val moneyBackPriceIncluded =
            onlyMoneyBackPriceIncluded?.optionsPrice?.moneyBack
        val moneyBackPriceNotIncluded =
            onlyMoneyBackPriceNotIncluded?.optionsPrice?.moneyBack
        // Computed the same way as insurance, but with insurance fixed at the current flag. If
        // either lookup finds no matching row, the price stays null.
        val finalMoneyBackPrice = if (moneyBackPriceIncluded != null && moneyBackPriceNotIncluded != null) {
            Price(
                moneyBackPriceIncluded.amount!! - moneyBackPriceNotIncluded.amount!!,
                moneyBackPriceIncluded.currency
            )
        } else null
        val calculatedCompensationPrice = finalMoneyBackPrice?.let {
            // Compensation is the total without the money-back fee. Example: a total of 5400 with
            // a fee of 400 gives 5000 when money back is included; with it excluded, the total
            // itself is used. The value is null when there is no money-back price.
            if (bookingResult.isMoneyBackInclude) Price(totalPrice.amount!! - it.amount!!, totalPrice.currency)
            else Price(totalPrice.amount, totalPrice.currency)
        }
        return Prices(
            actualPrice = totalPrice,
            oldPrice = oldPrice,
            insurancePrice = finalInsurancePrice,
            moneyBackPrice = finalMoneyBackPrice,
            compensationPrice = calculatedCompensationPrice
        )
    }

    override fun setRouter(router: Router) {
        this.router = router
    }

    override fun onFirstViewAttach() {
        analytics.trackScreenShow()
    }

    override fun onViewAttach() {
        // With no order result there is nothing to show, so the screen exits.
        if (bookingResult.bookOrderResult != null) {
            updateState()
            notifyIfPaymentWithoutMir(bookingResult.bookOrderResult.first?.request?.paymentType)
            // The Google Pay icon shows only for a full purchase, with Google Pay available and no
            // promocode.
            view.showGooglePayIcon(
                bookingResult.purchaseType == PurchaseType.FULL &&
                        bookingResult.isGooglePayAvailable &&
                        !isPromocodeApplied()
            )
        } else {
            router.exit()
        }
    }

    override fun onContinueClicked(): Boolean {
        // Any payment type other than SBP, including none selected, is reported as CARD.
        analytics.trackContinueClick(
            (
                if (newPaymentBlockState.selectedPaymentType == PaymentType.SBP) {
                    PaymentType.SBP
                } else {
                    PaymentType.CARD
                }
            ).toAnalyticName()
        )

        // Kotlin binds == tighter than &&, and && tighter than ||. The order is valid when a
        // promocode is applied, or when insurance has a selection and money back has one exactly
        // when it is available. Example: money back available but unselected gives false.
        val isValid =
            isPromocodeApplied() || isInsuranceSelected() && moneyBackUpsaleState.selectedPosition != null == isMoneyBackAvailable()
        val needShowError = !isValid
        // The error flag always goes to the money-back block. It goes to the insurance block only
        // when money back is absent and insurance is the only choice. Both recommendation banners
        // are dropped once the user tries to continue.
        moneyBackUpsaleState = moneyBackUpsaleState.copy(
            needShowError = needShowError,
            needShowRecommendationBanner = false
        )
        if (!isMoneyBackAvailable()) {
            insuranceUpsaleState = insuranceUpsaleState.copy(
                needShowError = needShowError,
                needShowRecommendationBanner = false
            )
        }
        if (!isValid) {
            analytics.trackUpsaleValidationError()
        }
        // Re-renders the blocks so the error state is shown before the caller acts on the result.
        updateState()

        return isValid
    }

    override fun onPaymentMethodSelected(type: PaymentType) {
        // The first selection, while selectedPaymentType is still null, isn't tracked. Only later
        // changes send analytics.
        if (newPaymentBlockState.selectedPaymentType != null) {
            analytics.trackPaymenMethodSelected(
                paymentMethod = type.toAnalyticName(),
                purchaseAmount = totalPrice.amount
            )
        }

        newPaymentBlockState = newPaymentBlockState.copy(selectedPaymentType = type)

        // SBP is sent to the view as the fixed code "sbp_gateline". Every other type falls back to
        // the booking's own paymentType, which must then be non-null.
        view.selectPaymentType(
            newPaymentBlockState.selectedPaymentType
                ?.takeIf { it == PaymentType.SBP }
                ?.let { "sbp_gateline" }
                ?: bookingResult.paymentType!!
        )
    }

    override fun onSbpPaymentMethodShown() {
        analytics.trackShownPaymentMethods(PaymentType.SBP.toAnalyticName())
    }

    override fun onSbpPromotionInfoClicked() {
        analytics.trackSbpPromotionInfoClicked(PaymentType.SBP.toAnalyticName(), totalPrice.amount)
    }

    override fun onGooglePaySuccess(paymentId: String) {
        // Both order hashes go to the result screen. The second is null when there is no second
        // order result.
        router.navigateTo(
            "payment_result_screen",
            PaymentResultContract.InitParams(
                TransferPair(
                    bookingResult.bookOrderResult.first.data.bookingResult.order.hash,
                    bookingResult.bookOrderResult.second?.data?.bookingResult?.order?.hash
                ),
                paymentId
            )
        )
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        // Stops the BDUI collector and any loadBdui job still running, so no view call follows
        // destruction.
        mainScope.cancel()
    }

    private fun updateState() {
        // Если промокод не применен, то лоадим упсейлы и оферту
        if (shouldShowUpsales()) {
            updateUpsalesAndOferta()
        }

        // The brief is hidden only when upsales are shown and both options are enabled. loadBdui
        // keeps the MIDDLE area only in that case.
        val shouldHideBrief = shouldShowUpsales() &&
                options.insurance?.isEnabled == true &&
                options.moneyBack?.isEnabled == true
        loadBdui(shouldHideBrief)

        // Проверяем можно ли показать новый блок данных и выбора метода оплаты
        if (newPaymentBlockState.isNewPaymentBlockAvailable) {
            // Also refreshes totalPrice as a side effect before the payment data are bound.
            val priceMap = recalculatePrices(bookingResult)

            view.bindPaymentData(
                priceMap.actualPrice,
                getOrder().passengersData.size,
                newPaymentBlockState.selectedPaymentType,
                requireNotNull(newPaymentBlockState.sbpDetailedInfo),
                newPaymentBlockState.isNewPaymentBlockInitialized
            )
            newPaymentBlockState =
                newPaymentBlockState.copy(isNewPaymentBlockInitialized = true)
        } else {
            view.changeOldPaymentBlockVisibility(isVisible = true)
        }

        // Обновляем стоимость билетов, фул или бронь + лейбл рядом с оплатой
        updateOverallPrice()
        view.initContinueButtonView(
            bookingResult = bookingResult,
            totalPrice = convertTotalPriceToString(totalPrice)
        )
    }

    /**
     * Recomputes prices so the option cards show prices for the current choices.
     */
    private fun updateUpsalesAndOferta() {
        val basicInsurance = options.insurance
        val moneyBack = options.moneyBack
        val prices = recalculatePrices(bookingResult)
        // Falls back to a zero price when the money-back price is missing, so the details text can
        // still be built.
        val compensationPrice = prices.compensationPrice ?: Price(0.0, "")
        val order = getOrder()
        val basicInsuranceUpsaleDetails = getInsuranceUpsaleDetails(basicInsurance, prices, order)
        val moneyBackUpsaleDetails =
            getMoneyBackUpsaleDetails(moneyBack, prices, order, compensationPrice)
        // The first link of the insurance option, if any, is the offer URL sent to the view.
        view.bindInsuranceOferta(basicInsurance?.linkList?.firstOrNull()?.url, bookingResult.isInsuranceInclude)
        view.bindOptions(basicInsuranceUpsaleDetails, moneyBackUpsaleDetails)
    }

    private fun getOrder() =
        bookingResult.bookOrderResult.first.data.bookingResult.order

    private fun updateOverallPrice() {
        val order = getOrder()
        val prices = recalculatePrices(bookingResult)
        var oldPrice: Price? = null

        // BOOKING charges the booking upsale price when present, while the summary still shows the
        // full actual price. FULL charges the actual price and keeps the pre-certificate price as
        // oldPrice.
        when (bookingResult.purchaseType) {
            PurchaseType.BOOKING -> {
                totalPrice = order.upsales.bookingUpsale?.price ?: prices.actualPrice
                view.showBookingTicketSummary(
                    passengersCount = order.passengersData.size,
                    fullPrice = prices.actualPrice,
                    bookingText = order.upsales.bookingUpsale?.paymentViewTextTail.orEmpty()
                )
            }
            PurchaseType.FULL -> {
                totalPrice = prices.actualPrice
                oldPrice = prices.oldPrice
                view.showFullTicketSummary(order.passengersData.size)
            }
        }

        // Uses totalPrice as just set, so BOOKING shows the booking upsale amount here.
        view.updateNewPaymentBlockSummary(totalPrice, order.passengersData.size)

        view.bindOverallPrice(
            actualPrice = textUtils.getHumanPrice(totalPrice)
                .appendWhitespace(),
            oldPrice = textUtils.getHumanPrice(oldPrice)
                .appendWhitespace()
        )
    }

    /**
     * Returns Empty when the option is missing or disabled, and the view then gets no insurance
     * card.
     */
    private fun getInsuranceUpsaleDetails(
        basicInsurance: OderSaleOption?,
        prices: Prices,
        order: BookOrder
    ) = if (basicInsurance != null && basicInsurance.isEnabled) {
        InsuranceUpsaleDetails.Data(
            // Данные для блока инфомрации по страховке
            insuranceData = TutuUpsaleView.Data(
                header = resourceManager.getString(R.string.book_payment_result_trip_insurance),
                selectedOptionPosition = insuranceUpsaleState.selectedPosition,
                logoResId = getLogo(basicInsurance.provider),
                onSelect = { onInsuranceChanged(onOptionSelected(it)) },
                withPreselected = insuranceUpsaleState.withPreselected,
                needShowError = insuranceUpsaleState.needShowError,
                errorText = resourceManager.getString(R.string.is_choose_insurance_conditions),
                needShowRecommendationBanner = insuranceUpsaleState.needShowRecommendationBanner,
                recommendationBannerText = resourceManager.getString(R.string.is_recommendation_insurance)
            ),
            // Данные для опции выбора страховки
            insuranceOptionData = TutuUpsaleView.OptionItem.Data(
                description = resourceManager.getString(R.string.is_insurance_compensation),
                title = resourceManager.getString(R.string.is_valid_for),
                price = prices.insurancePrice?.amount?.roundToInt() ?: 0,
                passengersCount = order.passengersData.size,
                onShowDetails = {
                    onShowUpsaleDetails("basic_insurance")
                    router.navigateTo(
                        "HTML_TEXT",
                        HtmlTextFragment.HtmlArguments(
                            title = basicInsurance.name,
                            content = getInsuranceDetailsDescription(basicInsurance)
                        )
                    )
                }
            ),
            // Данные для дезейбл айтема в случае отказа от страховки
            insuranceDisableData = TutuUpsaleView.DisableItem.Data(
                title = resourceManager.getString(R.string.is_no_insurance)
            )
        )
    } else {
        InsuranceUpsaleDetails.Empty
    }

    /**
     * Built like the insurance card. compensationPrice fills the placeholder in the details text,
     * while the card description uses the rounded compensationPriceOrZero.
     */
    private fun getMoneyBackUpsaleDetails(
        moneyBack: OderSaleOption?,
        prices: Prices,
        order: BookOrder,
        compensationPrice: Price
    ) = if (moneyBack != null && moneyBack.isEnabled) {
        MoneyBackUpsaleDetails.Data(
            // Данные для блока инфомрации по гарантии
            moneyBackData = TutuUpsaleView.Data(
                header = resourceManager.getString(R.string.is_money_back_title),
                selectedOptionPosition = moneyBackUpsaleState.selectedPosition,
                logoResId = getLogo(moneyBack.provider),
                onSelect = { onMoneyBackChanged(onOptionSelected(it)) },
                withPreselected = moneyBackUpsaleState.withPreselected,
                needShowError = moneyBackUpsaleState.needShowError,
                errorText = resourceManager.getString(R.string.is_choose_refund_conditions),
                needShowRecommendationBanner = moneyBackUpsaleState.needShowRecommendationBanner,
                recommendationBannerText = resourceManager.getString(R.string.is_special_refund)
            ),
            // Данные для опции выбора гарантии
            moneyBackOptionData = TutuUpsaleView.OptionItem.Data(
                description = resourceManager.getString(R.string.is_refund_amount, prices.compensationPriceOrZero),
                title = resourceManager.getString(R.string.is_in_advance_refund),
                price = prices.moneyBackPrice?.amount?.roundToInt() ?: 0,
                passengersCount = order.passengersData.size,
                onShowDetails = {
                    onShowUpsaleDetails("guaranteed_refund")
                    router.navigateTo(
                        "HTML_TEXT",
                        HtmlTextFragment.HtmlArguments(
                            title = moneyBack.name,
                            content = getMoneyBackDetailsDescription(moneyBack, compensationPrice)
                        )
                    )
                }
            ),
            // Данные для дезейбл айтема в случае отказа от гарантии
            moneyBackDisableData = TutuUpsaleView.DisableItem.Data(
                title = resourceManager.getString(R.string.is_no_refund)
            )
        )
    } else {
        MoneyBackUpsaleDetails.Empty
    }

    private fun getMoneyBackDetailsDescription(moneyBackOption: OderSaleOption, moneyBackCompensationPrice: Price?): SpannableStringBuilder {
        val description = SpannableStringBuilder(moneyBackOption.description)
        // The option must have a non-null linkList; only its first link is used.
        val moneyBackLinkList = moneyBackOption.linkList!!

        // The offer footer is added only when the first link has a URL. The placeholder is
        // replaced in either branch.
        val resultDescription = if (moneyBackLinkList.isNotEmpty() && moneyBackLinkList.first().url != null) {
            val footerText = resourceManager.getString(R.string.is_money_back_oferta_terms)
            // Two line breaks separate the footer from the description. Its start index bounds the
            // clickable span, which runs to the end of the text.
            val textWithLink = description.append("\n\n$footerText")
            val footerPosition = textWithLink.indexOf(footerText!!)
            val spannableText = SpannableStringBuilder(textWithLink)
            // Ссылка на условия оферты в конце описания
            spannableText.setSpan(
                object : ClickableSpan() {
                    // A tap logs the link event for the money-back option, then opens the first
                    // link's URL outside the app.
                    override fun onClick(widget: View) {
                        onShowLink("guaranteed_refund")
                        view.openExternalLink(moneyBackLinkList.first().url)
                    }
                },
                footerPosition,
                textWithLink.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            replaceCompensationPrice(spannableText, moneyBackCompensationPrice)
        } else {
            replaceCompensationPrice(description, moneyBackCompensationPrice)
        }

        return resultDescription
    }

    /**
     * Edits the builder in place and returns it. It searches from the start again after each
     * replacement, so every %compensation% occurrence gets the formatted price.
     */
    private fun replaceCompensationPrice(description: SpannableStringBuilder, moneyBackCompensationPrice: Price?): SpannableStringBuilder {
        var stringForReplace = description.toString()
        var indexOfCompensationPlaceholder = stringForReplace.indexOf(COMPENSATION_PLACEHOLDER)
        while (indexOfCompensationPlaceholder > -1) {
            val compensationPrice = textUtils.getHumanPrice(moneyBackCompensationPrice)
            description.replace(
                indexOfCompensationPlaceholder,
                indexOfCompensationPlaceholder + COMPENSATION_PLACEHOLDER.length,
                compensationPrice
            )
            stringForReplace = description.toString()
            indexOfCompensationPlaceholder = stringForReplace.indexOf(COMPENSATION_PLACEHOLDER)
        }
        return description
    }

    /**
     * Short and full descriptions are joined with a blank line. Placeholders are resolved against
     * the option's links, and any link tap is logged as a basic_insurance link event.
     */
    private fun getInsuranceDetailsDescription(basicInsurance: OderSaleOption) =
        SpannableStringBuilder(
            placeholderHelper.getCharSequenceWithPlaceholders(
                "${basicInsurance.shortDescription}\n\n${basicInsurance.description}",
                basicInsurance.linkList,
                { onShowLink("basic_insurance") }
            )
        )

    /**
     * Picks the first price row whose key matches both include states. It returns null when no row
     * matches or the list is empty.
     */
    private fun getPriceData(
        priceMap: List<BookOrderResult.KeyValuePriceData>,
        insuranceIncluded: Boolean,
        moneyBackIncluded: Boolean
    ): OrderPriceData? {
        val insuranceState = if (insuranceIncluded) {
            OderSaleOptionIncludeState.INCLUDED
        } else {
            OderSaleOptionIncludeState.EXCLUDED
        }
        val moneyBackState = if (moneyBackIncluded) {
            OderSaleOptionIncludeState.INCLUDED
        } else {
            OderSaleOptionIncludeState.EXCLUDED
        }

        return priceMap
            .firstOrNull {
                it.key.insurance == insuranceState && it.key.moneyBack == moneyBackState
            }?.value
    }

    private fun notifyIfPaymentWithoutMir(type: String?) {
        // A null type never matches, so the view is only told for the listed gateways.
        if (type in paymentsWithoutMir) {
            view.paymentWithoutMir()
        }
    }

    private fun shouldShowUpsales(): Boolean = !isPromocodeApplied()

    private fun isPromocodeApplied(): Boolean = appliedCertificate != null

    /**
     * Converts the price to minor units as a whole-number string. Example: 1500.0 becomes
     * "150000".
     */
    private fun convertTotalPriceToString(totalPrice: Price): String {
        val hundred = 100
        val price = totalPrice.amount * hundred
        return price.roundToInt().toString()
    }

    /**
     * A chosen option means include (true); the decline item means exclude (false).
     */
    private fun onOptionSelected(change: TutuUpsaleView.Change): Boolean {
        return when (change) {
            is TutuUpsaleView.Change.SelectOption -> true
            is TutuUpsaleView.Change.DisableOption -> false
        }
    }

    private fun onInsuranceChanged(enabled: Boolean) {
        // Written to the shared booking so later price lookups and other screens see the choice.
        bookingResult.isInsuranceInclude = enabled

        val selectedPosition = if (enabled) {
            0
        } else {
            1
        }

        // A choice clears the error and the banner. updateState then rebinds the card with the new
        // position and prices before the click is tracked.
        insuranceUpsaleState = insuranceUpsaleState.copy(
            selectedPosition = selectedPosition,
            needShowError = false,
            needShowRecommendationBanner = false
        )

        updateState()
        analytics.trackUpsaleClick(upsaleType = "basic_insurance", upsalePosition = selectedPosition)
    }

    private fun onMoneyBackChanged(enabled: Boolean) {
        bookingResult.isMoneyBackInclude = enabled

        val selectedPosition = if (enabled) {
            0
        } else {
            1
        }

        // Unlike insurance, this also sets withPreselected, so once the user has made a choice the
        // block is rebound as preselected.
        moneyBackUpsaleState = moneyBackUpsaleState.copy(
            selectedPosition = selectedPosition,
            needShowError = false,
            withPreselected = true,
            needShowRecommendationBanner = false
        )

        updateState()
        analytics.trackUpsaleClick(upsaleType = "guaranteed_refund", upsalePosition = selectedPosition)
    }

    /**
     * Maps provider codes to drawables. Unknown or null providers get no logo.
     */
    private fun getLogo(provider: String?) = when (provider) {
        TUTU_PROVIDER -> ru.torbetra.design.core.R.drawable.logo_tutu_redesign
        ALPHA_PROVIDER -> R.drawable.logo_alpha_insurance
        else -> null
    }

    private fun onShowLink(upsaleType: String) = analytics.trackShowLink(upsaleType)

    private fun onShowUpsaleDetails(upsaleType: String) = analytics.trackUpsaleDetailsClick(upsaleType)

    /**
     * Asks for the area position on the IO dispatcher and hands the result to the view on the main
     * dispatcher. MIDDLE survives only when shouldHideBrief is true and otherwise becomes UNKNOWN;
     * other positions pass through unchanged.
     */
    private fun loadBdui(shouldHideBrief: Boolean) {
        mainScope.launch(dispatchersProvider.io) {
            var areaPosition = bduiProvider.getAreaPosition(areaName)
            areaPosition = if (areaPosition == UpsalesBduiPosition.MIDDLE && shouldHideBrief) {
                UpsalesBduiPosition.MIDDLE
            } else if (areaPosition == UpsalesBduiPosition.MIDDLE) {
                UpsalesBduiPosition.UNKNOWN
            } else {
                areaPosition
            }
            withContext(dispatchersProvider.main) {
                view.bindBdui(areaPosition ?: UpsalesBduiPosition.UNKNOWN, bduiProvider, areaName)
            }
        }
    }

    private fun handleBduiOutput(output: BduiSolutionOutput) {
        // The when covers every output type, so a new BduiSolutionOutput subtype fails to compile
        // until it is handled here.
        when (output) {
            is BduiSolutionOutput.OpenInternalLink -> view.openInternalLink(output.link, output.deepLinkParams)
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(output.link)
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.BduiEmpty,
            is BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OpenBduiArea -> Unit
        }
    }

    /**
     * Availability depends only on the first order's options, not on what the user has chosen.
     */
    private fun isMoneyBackAvailable() = options.moneyBack?.isEnabled == true

    /**
     * Any selection counts, including position 1 (declined), so declining still passes validation.
     */
    private fun isInsuranceSelected() = insuranceUpsaleState.selectedPosition != null

    private data class Prices(
        val actualPrice: Price,
        val oldPrice: Price?,
        val insurancePrice: Price?,
        val moneyBackPrice: Price?,
        val compensationPrice: Price?
    ) {
        /**
         * Rounded compensation for the card description. Example: 4999.6 becomes 5000, and null
         * gives 0.
         */
        val compensationPriceOrZero: Int
            get() = compensationPrice?.amount?.roundToInt() ?: 0
    }

    /**
     * Empty tells the view not to show an insurance card.
     */
    sealed interface InsuranceUpsaleDetails {
        data class Data(
            val insuranceData: TutuUpsaleView.Data,
            val insuranceOptionData: TutuUpsaleView.OptionItem.Data,
            val insuranceDisableData: TutuUpsaleView.DisableItem.Data
        ) : InsuranceUpsaleDetails

        object Empty : InsuranceUpsaleDetails
    }

    /**
     * Empty tells the view not to show a money-back card.
     */
    sealed interface MoneyBackUpsaleDetails {
        data class Data(
            val moneyBackData: TutuUpsaleView.Data,
            val moneyBackOptionData: TutuUpsaleView.OptionItem.Data,
            val moneyBackDisableData: TutuUpsaleView.DisableItem.Data
        ) : MoneyBackUpsaleDetails

        object Empty : MoneyBackUpsaleDetails
    }

    /**
     * Replaced by copies at each change. The initial state has no selection and shows the
     * recommendation banner.
     */
    private data class MoneyBackUpsaleState(
        val selectedPosition: Int?,
        val needShowError: Boolean,
        val withPreselected: Boolean,
        val needShowRecommendationBanner: Boolean
    ) {
        companion object {
            val initial = MoneyBackUpsaleState(
                selectedPosition = null,
                needShowError = false,
                withPreselected = false,
                needShowRecommendationBanner = true
            )
        }
    }

    private data class InsuranceUpsaleState(
        val selectedPosition: Int?,
        val needShowError: Boolean,
        val withPreselected: Boolean,
        val needShowRecommendationBanner: Boolean
    ) {
        companion object {
            fun getInitial(isMoneyBackAvailable: Boolean) = InsuranceUpsaleState(
                selectedPosition = if (isMoneyBackAvailable) 1 else null,
                needShowError = false,
                withPreselected = isMoneyBackAvailable,
                needShowRecommendationBanner = !isMoneyBackAvailable
            )
        }
    }

    /**
     * isNewPaymentBlockAvailable is fixed at construction. sbpDetailedInfo is always non-null when
     * the block is available, and updateState relies on that through requireNotNull.
     */
    private data class NewPaymentBlockState(
        val selectedPaymentType: PaymentType?,
        val isNewPaymentBlockInitialized: Boolean,
        val isNewPaymentBlockAvailable: Boolean,
        val sbpDetailedInfo: SbpPaymentDetailedInfo?
    ) {
        companion object {
            fun getInitial(bookingResult: BookingResult) = NewPaymentBlockState(
                selectedPaymentType = null,
                isNewPaymentBlockInitialized = false,
                isNewPaymentBlockAvailable = bookingResult.run {
                    // Requires a full purchase, SBP details from the booking and no applied
                    // promocode.
                    purchaseType == PurchaseType.FULL && sbpPaymentDetailedInfo != null &&
                    appliedCertificate == null // Не применен промокод
                },
                sbpDetailedInfo = bookingResult.sbpPaymentDetailedInfo
            )
        }
    }

    private companion object {

        /**
         * Token in the money-back description that replaceCompensationPrice swaps for the
         * formatted compensation price.
         */
        const val COMPENSATION_PLACEHOLDER = "%compensation%"

        /**
         * Provider codes that getLogo compares against the option's provider field.
         */
        const val TUTU_PROVIDER = "tutu"

        const val ALPHA_PROVIDER = "alpha"
    }
}
