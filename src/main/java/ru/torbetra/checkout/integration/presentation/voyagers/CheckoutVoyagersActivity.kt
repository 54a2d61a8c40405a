/*
 * Hosts the voyager selection screen in a toolbar activity. The CheckoutVoyagersConfig read from
 * the "config" intent extra picks the toolbar title and is handed to the single fragment instance.
 */
package ru.torbetra.checkout.integration.presentation.voyagers

import ru.torbetra.checkout.integration.R
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.core.presentation.BaseActivityWithToolbar
import ru.torbetra.foundation.models.Product

internal class CheckoutVoyagersActivity : BaseActivityWithToolbar() {

    private val config by lazy { intent.getSerializableExtra("config") as CheckoutVoyagersConfig }

    private val toolbarTitleRes by lazy {
        // The when covers every Product subtype, so a new subtype must get a title here or this
        // stops compiling.
        when (config.product) {
            is Product.Hotels -> R.string.checkout_guests_title
            is Product.Transport -> R.string.checkout_passengers_title
        }
    }
    private val fragmentInstance by lazy { CheckoutVoyagersFragment.newInstance(config) }

    override fun getToolbarTitleResId(): Int = toolbarTitleRes

    override fun getFragment() = fragmentInstance

}
