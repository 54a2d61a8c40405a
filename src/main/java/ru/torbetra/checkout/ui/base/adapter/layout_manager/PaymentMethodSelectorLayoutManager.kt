/*
 * Lays out payment method cards in a horizontal row and sizes them by how many cards there are.
 * Each time RecyclerView checks a child's layout params, checkLayoutParams sends an overscroll
 * mode through the callback and overwrites the width. The container width is the screen width less
 * the side margins, computed once and cached.
 */
package ru.torbetra.checkout.ui.base.adapter.layout_manager

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R

/**
 * Рассчитывает размер ячеек способа оплаты по кол-ву элементов:
 * 1. один элемент занимает всю ширину контейнера, два — по половине;
 * 2. при 1 или 2 элементах чтобы не занимали всю ширину и не цеплялись за края экрана.
 */
internal class PaymentMethodSelectorLayoutManager(
    context: Context,
    marginHorizontal: Int,
    private val onOverScrollMode: (Int) -> Unit,
) : LinearLayoutManager(
    context,
    RecyclerView.HORIZONTAL,
    /* reverseLayout = */ false,
) {
    /**
     * Null when no window manager or display is available; every width then falls back to the
     * default. Example: a 1080 px screen with marginHorizontal 16 gives 1048.
     */
    private val containerWidth: Int? by lazy {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val point = windowManager?.defaultDisplay?.let { display ->
            Point().also(display::getSize)
        }
        point?.let { it.x - marginHorizontal * 2 }
    }

    /**
     * Used for three or more items and whenever the container width is unknown.
     */
    private val defaultItemWidth: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_width)
    }

    private val itemMarginEdge: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_edge)
    }

    private val itemMarginMid: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_mid)
    }

    /**
     * Runs for every child check, so the callback can fire repeatedly with the same mode. The
     * width depends only on the item count, not on the child.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // необходимо достать itemCount из RV, потому что в lp его нет
        val itemCount = itemCount
        // ставим режим переполнения контейнера
        onOverScrollMode(getOverScrollMode(itemCount))
        // рассчитываем ширину элемента только при наличии params
        lp?.width = calculateItemWidth(itemCount)
        return super.checkLayoutParams(lp)
    }

    /**
     * Example with a container of 1048, edge margin 16 and mid margin 8: one item is 1016 wide and
     * two items are 500 each. Zero items or three or more use the default width.
     */
    private fun calculateItemWidth(itemCount: Int): Int {
        return containerWidth?.let { containerWidth ->
            when (itemCount) {
                // ширина = контейнер минус два отступа справа и слева
                1 -> containerWidth - itemMarginEdge * 2
                // ширину контейнера делим на 2, чтобы элементы помещались в контейнер.
                // thr = (ширина контейнера / 2) - маргин по краям - маргин между айтемами.
                2 -> containerWidth / 2 - itemMarginEdge - itemMarginMid
                // thr = дефолтная ширина
                else -> defaultItemWidth
            }
        } ?: defaultItemWidth
    }

    /**
     * Если больше двух (то есть когда не вмещается в контейнер с равными отступами по краям)
     * - режим переполнения always
     *
     * Иначе выключаем переполнения.
     */
    private fun getOverScrollMode(itemCount: Int): Int {
        // Zero, one and two items all turn overscroll off, matching the widths that fit the
        // container.
        return if (itemCount > 2) {
            View.OVER_SCROLL_ALWAYS
        } else {
            View.OVER_SCROLL_NEVER
        }
    }
}
