/*
 * Places the popup hint's pointer above a row of payment method items so that it points at the
 * item of a given method type. The handled layouts are a row of two or three items. With fewer
 * items, or a target that is not in the list, the hint is hidden. With more than three items only
 * the pointer is hidden. Pointer margins come either from dimensions or, for two items, from the
 * screen width.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.core.view.isVisible
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem

fun PopupHintView.setupPaymentMethodPopupHint(
    paymentMethodSelectorWidth: Int,
    paymentMethodItems: List<PaymentMethodItem>,
    targetPaymentMethodType: PaymentMethod.Type,
) {
    // Gives -1 when no item has the target type, which the first branch catches.
    val targetIndex = paymentMethodItems.indexOfFirst { it.paymentMethodType == targetPaymentMethodType }
    val paymentMethodsCount = paymentMethodItems.size
    when {
        paymentMethodsCount < 2 || targetIndex == -1 -> {
            isVisible = false
        }

        paymentMethodsCount == 2 && targetIndex == 0 -> {
            setPointerGravity(PopupHintView.PointerGravity.topStart)
            updatePointerParams {
                // Falls back to the current margin when no screen size can be read.
                marginStart = getMarginHorizontal(context) ?: marginStart
            }
        }

        paymentMethodsCount == 2 && targetIndex == 1 -> {
            setPointerGravity(PopupHintView.PointerGravity.topEnd)
            updatePointerParams {
                marginEnd = getMarginHorizontal(context) ?: marginEnd
            }
        }

        paymentMethodsCount == 3 && targetIndex == 0 -> {
            setPointerGravity(PopupHintView.PointerGravity.topStart)
            updatePointerParams {
                marginStart = getMarginEdge(context)
            }
        }

        paymentMethodsCount == 3 && targetIndex == 1 -> {
            setPointerGravity(PopupHintView.PointerGravity.topStart)
            updatePointerParams {
                // Moves the pointer to the middle of the selector, e.g. a 900-px selector with a
                // 16-px edge margin gives 450 - 16 = 434.
                marginStart = paymentMethodSelectorWidth / 2 - getMarginEdge(context)
            }
        }

        paymentMethodsCount == 3 && targetIndex == 2 -> {
            setPointerGravity(PopupHintView.PointerGravity.topEnd)
            updatePointerParams {
                marginEnd = getMarginEdge(context)
            }
        }

        else -> {
            // The bubble stays visible without a pointer, keeping whatever gravity it already had.
            isPointerVisible = false
        }
    }
}

/**
 * Half the screen width, minus the edge and middle item margins, gives one item's width, halved to
 * its centre, minus the pointer width. For example, with 1080, 16, 8 and 24 px this gives (540 -
 * 16 - 8) / 2 - 24 = 234. Returns null when the window service is not a WindowManager or has no
 * display.
 */
private fun getMarginHorizontal(context: Context): Int? {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
    val size = display?.let { Point().also{ display.getSize(it) } }

    return if (size != null) {
        val screenWidth = size.x
        val paymentMethodMargin = context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_mid)

        (screenWidth / 2 - getMarginEdge(context) - paymentMethodMargin) / 2 -
            context.resources.getDimensionPixelSize(R.dimen.cosn_popup_hint_pointer_width)
    } else {
        null
    }
}

private fun getMarginEdge(context: Context) =
    context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_edge)
