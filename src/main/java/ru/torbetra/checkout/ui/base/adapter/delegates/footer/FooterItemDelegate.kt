/*
 * Builds the adapter delegate for the checkout footer row, a single view holder that shows payment
 * method choice, payment options, the coupon block, price details, agreements and the pay/book
 * buttons. Listeners, Compose strategies and two nested list adapters are set up once when the
 * holder is created. Each bind then runs the bind helpers in a fixed order, and each helper reads
 * the holder's current `item` and sets the content and visibility of its own views. Listeners read
 * `item` only when they fire, so they act on whichever FooterItem is bound at that moment.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemFooterBinding
import ru.torbetra.checkout.ui.base.adapter.decoration.VerticalSpacingItemDecoration
import ru.torbetra.checkout.ui.base.adapter.diff.footer.FooterAgreementsDiffCallback
import ru.torbetra.checkout.ui.base.adapter.diff.footer.FooterPaymentOptionsDiffCallback
import ru.torbetra.checkout.ui.base.adapter.diff.payloads.FooterItemDiffPayload
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.footer.CouponViewState
import ru.torbetra.checkout.ui.base.model.state.footer.PaymentMethodsViewState
import ru.torbetra.checkout.ui.base.model.state.footer.RecommendedCouponUiModel
import ru.torbetra.checkout.ui.base.view.setupPaymentMethodPopupHint
import ru.torbetra.checkout.ui.base.widget.FooterButtonsWidget
import ru.torbetra.checkout.ui.base.widget.HotelsPromoBanner
import ru.torbetra.checkout.ui.base.widget.RecommendedCoupon
import ru.torbetra.checkout.ui.feature.payment_method.view.CashbackWidget
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.tutu_points.view.TutuPointsWidget
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.clearFocusAndHideKeyboard
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * All callbacks are passed through unchanged. The only per-holder state is the two nested adapters
 * created in the setup block below. Callbacks that take a FooterItem receive the item bound at
 * click time.
 */
@Suppress("LongParameterList", "LongMethod")
internal fun footerItemDelegate(
    onPaymentMethodItemClicked: (paymentMethodType: PaymentMethod.Type) -> Unit,
    onPaymentOptionClicked: (paymentOptionType: PaymentOption.Type) -> Unit,
    onPaymentOptionDetailsClicked: (paymentOptionType: PaymentOption.Type) -> Unit,
    onPaymentMethodHintCloseClicked: () -> Unit,
    onTutuWalletSuggestButtonClicked: () -> Unit,
    onCashbackInfoClicked: () -> Unit,
    onTutuPointsClicked: (isChecked: Boolean) -> Unit,
    onCouponExpandCollapseClicked: () -> Unit,
    onCouponTextChanged: (text: String) -> Unit,
    onCouponFieldClicked: () -> Unit,
    onClearCouponFieldClicked: () -> Unit,
    onCouponButtonClicked: () -> Unit,
    onLocalPriceInfoClicked: () -> Unit,
    onPriceListExpandCollapseClicked: (FooterItem) -> Unit,
    onAgreementAcceptChanged: (itemId: String) -> Unit,
    onAgreementLinkClicked: (url: String) -> Unit,
    onPayButtonClicked: (FooterItem) -> Unit,
    onBookButtonClicked: (FooterItem) -> Unit,
    onPayFullButtonClicked: (FooterItem) -> Unit,
    onRecommendedCouponClicked: () -> Unit,
    onRecommendedCouponShown: () -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<FooterItem, CosnItemFooterBinding>(
    inflate = CosnItemFooterBinding::inflate
) {
    // Returning true makes RecyclerView recycle the holder even when its views still have
    // transient state, such as a focused coupon field, instead of discarding it.
    onFailedToRecycleView { true }

    // Runs once per holder, not per bind. The handlers look up `item` when invoked, so they never
    // keep a stale item.
    setListeners(
        onPaymentMethodItemClicked = onPaymentMethodItemClicked,
        onPaymentMethodHintCloseClicked = onPaymentMethodHintCloseClicked,
        onTutuWalletSuggestButtonClicked = onTutuWalletSuggestButtonClicked,
        onCouponExpandCollapseClicked = onCouponExpandCollapseClicked,
        onCouponTextChanged = onCouponTextChanged,
        onCouponFieldClicked = onCouponFieldClicked,
        onClearCouponFieldClicked = onClearCouponFieldClicked,
        onCouponButtonClicked = onCouponButtonClicked,
        onLocalPriceInfoClicked = onLocalPriceInfoClicked,
        onPriceListExpandCollapseClicked = onPriceListExpandCollapseClicked,
    )

    // The icon does not depend on the item, so it is set once here rather than on every bind.
    binding.ivTutuWalletSuggestRubleIcon.setIcon(Icons.ruble_sign)
    binding.hotelsPromoBanner.apply {
        // With this strategy the composition survives detach and recycling and is disposed only
        // when the view tree's lifecycle is destroyed. The banner has no item data, so its content
        // is set once.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HotelsPromoBanner() }
    }
    // Only the strategy is set here; bindPaymentButtons sets this view's content on every bind.
    binding.cvProceedButtons.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.cvCashback.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Starts with empty content. The cashback widget is composed only when a bound state
        // carries Cashback info.
        setContent {}
    }
    binding.cvTutuPoints.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    // Each holder owns its own options adapter, and the diff callback lets later setItems calls
    // update only the rows that changed.
    val paymentOptionsAdapter = DiffDelegationAdapter(
        footerPaymentOptionItemDelegate(
            onOptionClicked = onPaymentOptionClicked,
            onOptionDetailsClicked = onPaymentOptionDetailsClicked
        ),
        diffCallback = FooterPaymentOptionsDiffCallback()
    )
    with(binding.rvPaymentOptions) {
        addItemDecoration(
            VerticalSpacingItemDecoration(
                context,
                R.dimen.cosn_payment_option_item_margin
            )
        )
        adapter = paymentOptionsAdapter
        // With no item animator, a changed option row updates in place and gets no default change
        // animation.
        itemAnimator = null
    }

    val agreementsAdapter = DiffDelegationAdapter(
        footerAgreementItemDelegate(
            onAcceptChanged = onAgreementAcceptChanged,
            onLinkClicked = onAgreementLinkClicked
        ),
        diffCallback = FooterAgreementsDiffCallback()
    )
    with(binding.rvAgreements) {
        // Agreements use the same spacing decoration pattern with the base item margin and keep
        // the default animator.
        addItemDecoration(VerticalSpacingItemDecoration(context, R.dimen.cosn_base_item_margin))
        adapter = agreementsAdapter
    }

    // Only the first payload is inspected. A payload of another type becomes null and the full
    // bind still runs.
    bind { diffPayloads ->
        val diffPayload = diffPayloads.firstOrNull() as? FooterItemDiffPayload

        // This fires on every bind, partial rebinds included, whenever a recommended coupon
        // exists, even while the coupon block is collapsed. The receiver must tolerate repeated
        // calls.
        if (item.couponInfo?.recommendedCoupon != null) {
            onRecommendedCouponShown()
        }

        bindPaymentMethodsViewState(onCashbackInfoClicked)
        bindTutuPoints(onTutuPointsClicked)
        bindPaymentOptions(paymentOptionsAdapter)
        // Only CouponInfo payloads reach the coupon binder, so any other payload causes no focus
        // change.
        bindCouponInfo(
            diffPayload = diffPayload as? FooterItemDiffPayload.CouponInfo,
            onRecommendedCouponClicked = onRecommendedCouponClicked,
        )
        bindPriceDetails()
        bindAgreements(agreementsAdapter)
        bindPaymentButtons(
            onPayButtonClicked = onPayButtonClicked,
            onBookButtonClicked = onBookButtonClicked,
            onPayFullButtonClicked = onPayFullButtonClicked,
        )
    }
}

@Suppress("LongParameterList")
private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.setListeners(
    onPaymentMethodItemClicked: (paymentMethodType: PaymentMethod.Type) -> Unit,
    onPaymentMethodHintCloseClicked: () -> Unit,
    onTutuWalletSuggestButtonClicked: () -> Unit,
    onCouponExpandCollapseClicked: () -> Unit,
    onCouponTextChanged: (text: String) -> Unit,
    onCouponFieldClicked: () -> Unit,
    onClearCouponFieldClicked: () -> Unit,
    onCouponButtonClicked: () -> Unit,
    onLocalPriceInfoClicked: () -> Unit,
    onPriceListExpandCollapseClicked: (FooterItem) -> Unit,
) {
    with(binding) {
        // The selector reports an item, and only its payment method type is forwarded.
        vPaymentMethodSelector.setPaymentMethodItemClickListener { item ->
            onPaymentMethodItemClicked(item.paymentMethodType)
        }
        vPaymentMethodsPopupHint.setCloseClickListener { onPaymentMethodHintCloseClicked() }

        btnTutuWalletSuggest.setOnClickListener { onTutuWalletSuggestButtonClicked() }

        rabbCouponExpandCollapse.setOnClickListener { onCouponExpandCollapseClicked() }

        // Gaining focus is reported as a field click. Both gaining and losing focus re-evaluate
        // whether the coupon hint popup should show.
        rifCoupon.addOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onCouponFieldClicked()

            bindCouponPopupHint(hasFocus)
        }
        // Changes are forwarded only while the field has focus, so text pushed in by bindText
        // during a bind of an unfocused field is not reported back as user input.
        rifCoupon.setOnTextChangedListener { text ->
            if (rifCoupon.hasFocus()) {
                onCouponTextChanged(text)
            }
        }
        rifCoupon.setOnClearButtonClickListener(onClearCouponFieldClicked)
        btnAcceptCoupon.setOnClickListener { onCouponButtonClicked() }

        // `item` is read at click time, so the callback receives the currently bound footer.
        vPriceDetails.setOnClickListener { onPriceListExpandCollapseClicked(item) }
        vPriceDetails.setOnLocalCurrencyInfoClicked { onLocalPriceInfoClicked() }
    }
}

/**
 * Handles three cases: one method, several methods, or no payment state. Each branch sets the
 * visibility of every payment-related view, so nothing from a previously bound item stays visible.
 */
private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindPaymentMethodsViewState(
    onCashbackInfoClicked: () -> Unit,
) = with(binding) {
    item.paymentMethodsViewState?.let { state ->
        tvPaymentTitle.setText(state.title)

        // The single-method case shows a static icon and title row. The selector, hint, wallet
        // suggestion and cashback are hidden.
        when (state) {
            is PaymentMethodsViewState.SingleMethod -> {
                tvPaymentTitle.visibility = View.VISIBLE
                ivPaymentIcon.setIcon(state.icon)
                ivPaymentIcon.visibility = View.VISIBLE
                tvPaymentMethod.setText(state.methodTitle)
                tvPaymentMethod.visibility = View.VISIBLE
                paymentMethodAndCouponInputSeparator.visibility = View.VISIBLE
                vPaymentMethodSelector.visibility = View.GONE
                vPaymentMethodsPopupHint.visibility = View.GONE
                vTutuWalletSuggest.visibility = View.GONE
                cashbackGroup.visibility = View.GONE
            }

            is PaymentMethodsViewState.MultipleMethods -> {
                tvPaymentTitle.visibility = View.VISIBLE
                ivPaymentIcon.visibility = View.GONE
                tvPaymentMethod.visibility = View.GONE
                paymentMethodAndCouponInputSeparator.visibility = View.GONE
                vPaymentMethodSelector.bind(state.paymentMethodItems)
                vPaymentMethodSelector.visibility = View.VISIBLE
                vPaymentMethodsPopupHint.apply {
                    // A hint is shown only when the state has one. Without one the popup is
                    // hidden.
                    state.hintPopup?.let { hintPopupState ->
                        // The hint is positioned relative to the selector, so wait until it is laid out
                        post {
                            setText(hintPopupState.description, isVisible = true)
                            setupPaymentMethodPopupHint(
                                vPaymentMethodSelector.width,
                                state.paymentMethodItems,
                                hintPopupState.paymentMethodType
                            )
                        }
                    } ?: run {
                        visibility = View.GONE
                    }
                }
                // The wallet suggestion and the cashback widget never show together. A null value
                // hides both.
                when (val tutuWalletInfo = state.tutuWalletInfo) {
                    is PaymentMethodsViewState.MultipleMethods.TutuWalletInfo.Suggest -> {
                        tvTutuWalletSuggestTitle.setText(tutuWalletInfo.title)
                        btnTutuWalletSuggest.setText(tutuWalletInfo.buttonTitle)
                        vTutuWalletSuggest.visibility = View.VISIBLE
                        cashbackGroup.visibility = View.GONE
                    }
                    is PaymentMethodsViewState.MultipleMethods.TutuWalletInfo.Cashback -> {
                        // Recomposed on every bind, so the widget always reflects the current
                        // title and description.
                        cvCashback.setContent {
                            TutuTheme {
                                CashbackWidget(
                                    title = tutuWalletInfo.title.resolve(),
                                    description = tutuWalletInfo.description.resolve(),
                                    onClick = onCashbackInfoClicked,
                                )
                            }
                        }
                        vTutuWalletSuggest.visibility = View.GONE
                        cashbackGroup.visibility = View.VISIBLE
                    }
                    null -> {
                        vTutuWalletSuggest.visibility = View.GONE
                        cashbackGroup.visibility = View.GONE
                    }
                }
            }
        }
    } ?: run {
        // With no payment state, the whole payment section is hidden.
        tvPaymentTitle.visibility = View.GONE
        ivPaymentIcon.visibility = View.GONE
        tvPaymentMethod.visibility = View.GONE
        paymentMethodAndCouponInputSeparator.visibility = View.GONE
        vPaymentMethodSelector.visibility = View.GONE
        vPaymentMethodsPopupHint.visibility = View.GONE
        vTutuWalletSuggest.visibility = View.GONE
        cashbackGroup.visibility = View.GONE
    }
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindPaymentOptions(
    paymentOptionsAdapter: DiffDelegationAdapter
) = with(binding) {
    val paymentOptions = item.paymentOptions
    // setItems runs even for an empty list, so stale options from the previous item are cleared.
    paymentOptionsAdapter.setItems(paymentOptions)
    // The list and the separator below it are shown or hidden together, based on whether any
    // options exist.
    rvPaymentOptions.visibility = if (paymentOptions.isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }
    paymentOptionsAndCouponInputSeparator.visibility = if (paymentOptions.isNotEmpty()) View.VISIBLE else View.GONE
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindCouponInfo(
    diffPayload: FooterItemDiffPayload.CouponInfo?,
    onRecommendedCouponClicked: () -> Unit,
) = with(binding) {
    // The promo banner's visibility is set apart from coupon info and applies even when there is
    // no coupon block.
    hotelsPromoBanner.visibility = if (item.isHotelsPromoVisible) View.VISIBLE else View.GONE
    item.couponInfo?.let { couponInfo ->
        couponInputAndPriceDetailsSeparator.visibility = if (!item.isHotelsPromoVisible) View.VISIBLE else View.GONE
        rabbCouponExpandCollapse.apply {
            visibility = View.VISIBLE
            setExpanded(couponInfo.isExpanded)
            setDefaultExtraTouchArea()
        }
        // The text is bound even when collapsed, so expanding shows the current coupon text.
        rifCoupon.bindText(couponInfo.couponText)

        // Expanded shows the state-driven field, button, message and recommendation. Collapsed
        // hides the whole coupon body and keeps only the header.
        if (couponInfo.isExpanded) {
            bindCouponViewState(couponInfo.couponViewState)
            bindRecommendedCoupon(item.couponInfo?.recommendedCoupon, onRecommendedCouponClicked)
        } else {
            hideCouponInfoViews()
        }

        // The payload is applied last, after this bind has set the field's visibility and state.
        diffPayload?.let {
            when (diffPayload) {
                FooterItemDiffPayload.CouponInfo.RequestFieldFocus -> rifCoupon.requestFocus()
                FooterItemDiffPayload.CouponInfo.ClearFieldFocus -> rifCoupon.clearFocusAndHideKeyboard()
            }
        }
    } ?: run {
        // Without coupon info, the header and separator go along with the body.
        couponInputAndPriceDetailsSeparator.visibility = View.GONE
        rabbCouponExpandCollapse.visibility = View.GONE
        hideCouponInfoViews()
    }
}

/**
 * Each state sets the field's enabled flag and highlight, the button's progress, the message and
 * the hint. Edit is enabled and plain. Accepting is disabled and shows progress. Accepted is
 * disabled and shows a message. Error is enabled and highlighted.
 */
private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindCouponViewState(
    couponViewState: CouponViewState
): Unit = with(binding) {
    // The button title comes from the state and is set before the branch, so every state applies
    // it.
    btnAcceptCoupon.text = context.resolve(couponViewState.buttonTitle)

    when (couponViewState) {
        is CouponViewState.Editing.Edit -> {
            rifCoupon.apply {
                isEnabled = true
                highlight = false
                visibility = View.VISIBLE
            }
            btnAcceptCoupon.apply {
                setInProgress(false)
                visibility = View.VISIBLE
            }
            tvCouponMessage.visibility = View.GONE
            // In the editing states the hint text is refreshed. The popup shows only while the
            // field has focus, and the focus listener updates it when focus changes.
            vCouponPopupHint.setText(couponViewState.hint, isVisible = rifCoupon.hasFocus())
        }
        CouponViewState.Accepting -> {
            rifCoupon.apply {
                isEnabled = false
                highlight = false
                visibility = View.VISIBLE
            }
            btnAcceptCoupon.apply {
                setInProgress(true)
                visibility = View.VISIBLE
            }
            tvCouponMessage.visibility = View.GONE
            // The hint is hidden in the non-editing states, regardless of focus.
            vCouponPopupHint.visibility = View.GONE
        }
        is CouponViewState.Accepted -> {
            rifCoupon.apply {
                isEnabled = false
                highlight = false
                visibility = View.VISIBLE
            }
            btnAcceptCoupon.apply {
                setInProgress(false)
                visibility = View.VISIBLE
            }
            tvCouponMessage.apply {
                setText(couponViewState.message)
                visibility = View.VISIBLE
            }
            vCouponPopupHint.visibility = View.GONE
        }
        is CouponViewState.Editing.Error -> {
            rifCoupon.apply {
                isEnabled = true
                highlight = true
                visibility = View.VISIBLE
            }
            btnAcceptCoupon.apply {
                setInProgress(false)
                visibility = View.VISIBLE
            }
            tvCouponMessage.visibility = View.GONE
            vCouponPopupHint.setText(couponViewState.hint, isVisible = rifCoupon.hasFocus())
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindRecommendedCoupon(
    couponInfo: RecommendedCouponUiModel?,
    onRecommendedCouponClicked: () -> Unit,
) = with(binding) {
    // The composable is replaced only when a coupon exists. With null the old composition remains,
    // but the view is hidden below.
    couponInfo?.let { coupon ->
        cvRecomendedCoupon.setContent {
            TutuTheme {
                // Keyed on the holder and the callback, so the lambda is rebuilt only when either
                // changes. It drops focus and hides the keyboard before reporting the click.
                val onClick = remember(this, onRecommendedCouponClicked) {
                    {
                        rifCoupon.clearFocusAndHideKeyboard()
                        onRecommendedCouponClicked()
                    }
                }
                RecommendedCoupon(
                    uiModel = coupon,
                    onClick = onClick,
                )
            }
        }
    }

    // The description follows the nested couponInfo text, and a null value hides it.
    tvCouponDescription.setTextAndVisibility(couponInfo?.couponInfo)
    cvRecomendedCoupon.visibility = if (couponInfo != null) View.VISIBLE else View.GONE
}

/**
 * Hides only the coupon body. The expand/collapse header and the separator are left for the caller
 * to set.
 */
private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.hideCouponInfoViews() =
    with(binding) {
        rifCoupon.visibility = View.GONE
        vCouponPopupHint.visibility = View.GONE
        btnAcceptCoupon.visibility = View.GONE
        tvCouponMessage.visibility = View.GONE
        cvRecomendedCoupon.visibility = View.GONE
        tvCouponDescription.visibility = View.GONE
    }

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindPriceDetails() = with(binding) {
    // The price block is visible exactly when orderPriceViewState is non-null, and bind is called
    // only in that case.
    vPriceDetails.visibility = item.orderPriceViewState?.let { View.VISIBLE } ?: View.GONE
    item.orderPriceViewState?.let { state ->
        vPriceDetails.apply {
            bind(state)
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindAgreements(
    agreementsAdapter: DiffDelegationAdapter,
): Unit = with(binding) {
    // With no agreements, the list and its separator are hidden and the rest of the binding is
    // skipped.
    if (item.agreements.isEmpty()) {
        rvAgreements.visibility = View.GONE
        priceDetailsAndAgreementSeparator.visibility = View.GONE
        return
    }
    vAgreementPopupHint.apply {
        // Finds the first agreement with an error. For example, [ok, ok, error] gives index 2. A
        // result of -1 means no errors, so the hint is hidden.
        item.agreements.indexOfFirst { it.hasError }.takeIf { it != -1 }?.also { errorAgreementIndex ->
            invalidateAgreementPopupHintMargin(errorAgreementIndex)
            visibility = View.VISIBLE
        } ?: run {
            visibility = View.GONE
        }
    }

    // The hint's position was computed from the list's current child views, before these items are
    // submitted.
    agreementsAdapter.setItems(item.agreements)
    rvAgreements.visibility = View.VISIBLE
    priceDetailsAndAgreementSeparator.visibility = View.VISIBLE
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindCouponPopupHint(
    hasFocus: Boolean
) = with(binding) {
    // Applies only when the item has coupon info. Otherwise the hint's visibility is left as it
    // is.
    item.couponInfo?.couponViewState?.let { couponViewState ->
        val hintText = (couponViewState as? CouponViewState.Editing)?.hint.resolveOrEmpty(context)

        vCouponPopupHint.visibility = if (hasFocus && hintText.isNotEmpty()) View.VISIBLE else View.GONE
    }
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindPaymentButtons(
    onPayButtonClicked: (FooterItem) -> Unit,
    onBookButtonClicked: (FooterItem) -> Unit,
    onPayFullButtonClicked: (FooterItem) -> Unit
) = with(binding) {
    // Recomposed on every bind. buttonsState is read from the item bound when this content was
    // set.
    cvProceedButtons.setContent {
        TutuTheme {
            val buttonsState = item.buttonsState

            // The lambdas are remembered per callback and holder and read `item` when clicked, so
            // they report the latest bound footer without being rebuilt.
            val onPay = remember(onPayButtonClicked, this@bindPaymentButtons) { { onPayButtonClicked(item) } }
            val onPayFull = remember(onPayFullButtonClicked, this@bindPaymentButtons) { { onPayFullButtonClicked(item) } }
            val onBook = remember(onBookButtonClicked, this@bindPaymentButtons) { { onBookButtonClicked(item) } }

            FooterButtonsWidget(
                state = buttonsState,
                onPayClicked = onPay,
                onFullPayClicked = onPayFull,
                onBookClicked = onBook,
            )
        }
    }
    // The SBP info line under the buttons is controlled by its own flag.
    llSbpInfo.visibility = if (item.isShowSbpInfoBelowButtons) View.VISIBLE else View.GONE
}

// Moves the hint to the top of the first agreement with an error
private fun CosnItemFooterBinding.invalidateAgreementPopupHintMargin(
    errorAgreementIndex: Int
) {
    // With no layout manager, the hint keeps its previous translation.
    val rvAgreementsLayoutManager = rvAgreements.layoutManager ?: return
    val margin = rvAgreements.context.resources.getDimension(R.dimen.cosn_base_item_margin)
    // The translation is the sum of the heights of the rows above the error plus one margin per
    // row. For example, heights 40 and 60 with an 8px margin at index 2 give 100 + 16 = 116.
    val offset = margin * errorAgreementIndex
    // Indexes attached children, and mapNotNull skips any child that is not present, so those rows
    // add no height.
    val preErrorAgreementsHeights = (0 until errorAgreementIndex).mapNotNull { i ->
        rvAgreementsLayoutManager.getChildAt(i)?.height
    }

    vAgreementPopupHint.translationY = preErrorAgreementsHeights.sum().toFloat() + offset
}

private fun AdapterDelegateViewBindingViewHolder<FooterItem, CosnItemFooterBinding>.bindTutuPoints(
    onClick: (checked: Boolean) -> Unit
) = with(binding) {
    val tutuPointsState = item.tutuPointsViewState
    cvTutuPoints.apply {
        // Content is set only when the points state exists. The onClick callback receives the
        // checked flag chosen in the widget.
        tutuPointsState
            ?.let {
                setContent {
                    TutuTheme {
                        TutuPointsWidget(
                            state = it,
                            onClick = onClick
                        )
                    }
                }
            }
    }
    // The group is visible exactly when a points state is present. When it is null, the previous
    // composition stays but is hidden.
    tutuPointsGroup.visibility = tutuPointsState
        ?.let { View.VISIBLE }
        ?: View.GONE
}
