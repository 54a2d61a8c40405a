/*
 * Configures a design-system toolbar from a ToolbarState: it sets the action icon with its click
 * handler and the resolved title, then shows, hides or creates a promo button. The promo listener
 * survives only when the state enables promos, so a disabled state hides the button even if a
 * listener is passed. setPromoButton looks the promo view up by id before creating it, so repeated
 * setup calls reuse one button instead of stacking new ones.
 */
package ru.torbetra.checkout.ui.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewPromoBtnBinding
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.design.Toolbar
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

fun Toolbar.setup(
    state: ToolbarState,
    iconClickListener: () -> Unit,
    promoClickListener: (() -> Unit)? = null
) {
    setup(
        resId = R.string.cosn_empty,
        icon = state.action.icon,
        clickListener = iconClickListener
    )

    setTitle(resolve(state.title))

    val promoListener = promoClickListener.takeIf { state.isPromosEnabled }
    setPromoButton(promoListener = promoListener)
}

// region Promo button

private fun Toolbar.setPromoButton(promoListener: (() -> Unit)?) {
    val view = findViewById<View>(R.id.cosnBtnPromo)
    // With no listener and no existing button there is nothing to show or hide.
    if (promoListener == null && view == null) return
    if (promoListener != null) {
        if (view != null) {
            view.visibility = View.VISIBLE
            view.setOnClickListener { promoListener.invoke() }
        } else {
            addPromoButton(promoListener)
        }
    } else {
        // The early return above guarantees the view exists whenever the listener is null.
        view!!.visibility = View.GONE
        view.setOnClickListener(null)
    }
}

private fun Toolbar.addPromoButton(clickListener: () -> Unit) {
    // If the action button is missing or its parent is not a RelativeLayout, no promo button is
    // added and the call has no effect.
    val view = findViewById<View>(ru.torbetra.design.R.id.btnAction) ?: return

    val parent = view.parent as? RelativeLayout
    if (parent == null) return

    val inflater = LayoutInflater.from(parent.context)
    // attachToRoot is false so the XML width and height can be read and the view added below with
    // new RelativeLayout rules.
    val promoBtn = CosnViewPromoBtnBinding.inflate(inflater, parent, false).root
    
    val promoIcon = promoBtn.context.resolve(Icons.badge_percentage_sign)
    promoBtn.setImageDrawable(promoIcon)
    promoBtn.setOnClickListener { clickListener() }

    // Place the button at the end, vertically centred, with the action button's start margin as its end margin
    val promoBtnLP = RelativeLayout.LayoutParams(promoBtn.layoutParams.width, promoBtn.layoutParams.height).apply {
        addRule(RelativeLayout.ALIGN_PARENT_END)
        addRule(RelativeLayout.CENTER_VERTICAL)
        // Falls back to zero when the action button's params carry no margins.
        marginEnd = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    }

    parent.addView(promoBtn, promoBtnLP)
}

// endregion
