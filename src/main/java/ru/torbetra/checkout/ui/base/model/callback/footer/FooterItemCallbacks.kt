/*
 * Declares handlers for three footer button clicks (pay, pay in full and book), each receiving a
 * FooterItem.
 */
package ru.torbetra.checkout.ui.base.model.callback.footer

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem

internal interface FooterItemCallbacks {
    fun onFooterPayButtonClicked(item: FooterItem)
    fun onFooterPayFullButtonClicked(item: FooterItem)
    fun onFooterBookButtonClicked(item: FooterItem)
}
