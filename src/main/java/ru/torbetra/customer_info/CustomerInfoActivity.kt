/*
 * Screen host that shows CustomerInfoFragment under a toolbar titled R.string.my_data.
 */
package ru.torbetra.customer_info

import ru.torbetra.core.presentation.BaseActivityWithToolbar

class CustomerInfoActivity : BaseActivityWithToolbar() {
    override fun getToolbarTitleResId() = R.string.my_data
    override fun getFragment() = CustomerInfoFragment()
}
