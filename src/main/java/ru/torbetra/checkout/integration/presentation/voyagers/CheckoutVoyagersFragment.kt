/*
 * Lets the user pick a voyager from the shared passengers list and returns that choice to the
 * caller. The config comes in through the fragment arguments and drives the suggestion filter of
 * the passengers config. It is then sent back with the chosen passenger in a
 * CheckoutVoyagersResult, which becomes the activity result.
 */
package ru.torbetra.checkout.integration.presentation.voyagers

import android.app.Activity
import androidx.core.os.bundleOf
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersActivityResultContract
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersResult
import ru.torbetra.checkout.integration.di.DaggerCheckoutVoyagersComponent
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.passengers.list.PassengersModule
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.presentation.BasePassengersFragment

internal class CheckoutVoyagersFragment : BasePassengersFragment() {

    /**
     * Reads the argument written by newInstance. A fragment created any other way has no
     * arguments, so the cast fails on first access.
     */
    private val screenConfig by lazy { arguments?.getSerializable(ARG_CONFIG) as CheckoutVoyagersConfig }

    /**
     * The suggestion filter is a reference to voyagersFilter.filter from the screen config, so the
     * caller's rules decide which passengers are suggested.
     */
    private val passengersConfig by lazy {
        PassengersConfig(
            true,
            false,
            isEditAllowed = true,
            fromWizard = false,
            filter = screenConfig.voyagersFilter::filter
        )
    }

    override val config get() = passengersConfig

    override fun inject() {
        DaggerCheckoutVoyagersComponent.builder()
            .tutuCoreComponent(context?.let { getTutuCoreComponent(it) })
            .passengersDataModule(
                PassengersDataModule(product = AnalyticProduct.EMP)
            )
            .passengersModule(
                PassengersModule(
                    config = config,
                    router = this
                )
            )
            .build()
            .inject(this)
    }

    /**
     * Only the first passenger is returned. An empty list, or a host that is not
     * CheckoutVoyagersActivity, ends the call without setting a result or finishing.
     */
    override fun toPassengers(passengers: List<Passenger>) {
        val activity = getActivity() as? CheckoutVoyagersActivity ?: return
        val passenger = passengers.firstOrNull() ?: return
        val result = CheckoutVoyagersResult(
            config = screenConfig,
            voyager = passenger
        )
        activity.setResult(Activity.RESULT_OK, CheckoutVoyagersActivityResultContract.createResultIntent(result))
        activity.finish()
    }

    companion object {

        private const val ARG_CONFIG = "config"

        fun newInstance(config: CheckoutVoyagersConfig): CheckoutVoyagersFragment =
            CheckoutVoyagersFragment().apply { arguments = bundleOf(ARG_CONFIG to config) }
    }
}
