/*
 * Shows the shared passenger list inside the train wizard and passes the picked passengers up to
 * its parent fragment. getNewInstance stores a PassengersConfig in the arguments, and config reads
 * it back lazily. inject builds the dagger component from that config with train analytics, and
 * toPassengers hands the result to the parent.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.autofill

import android.os.Bundle
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.passengers.list.PassengersModule
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.presentation.BasePassengersFragment
import ru.torbetra.passengers.list.presentation.PassengersOutput
import ru.torbetra.train.wizard.dagger.component.DaggerSelectPassengerComponent

class NewWizardPassengersFragment : BasePassengersFragment() {

    /**
     * The parent fragment must implement PassengersOutput, or this cast throws a
     * ClassCastException on first use.
     */
    private val output by lazy { parentFragment as PassengersOutput }

    override val config: PassengersConfig by lazy {
        // Arguments must have been set through getNewInstance, since a missing config casts null
        // to a non-null type and throws.
        arguments?.getSerializable(ARG_CONFIG) as PassengersConfig
    }

    override fun inject() {
        DaggerSelectPassengerComponent.builder()
            .tutuCoreComponent(getTutuCoreComponent(requireAppContext))
            .passengersDataModule(PassengersDataModule(AnalyticProduct.TRAIN))
            .passengersModule(PassengersModule(config, this))
            .build()
            .inject(this)
    }

    override fun toPassengers(passengers: List<Passenger>) {
        output.onPassengers(passengers)
    }

    companion object {
        const val ARG_CONFIG = "arg_config"

        @JvmStatic
        fun getNewInstance(config: PassengersConfig) =
            NewWizardPassengersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONFIG, config)
                }
            }
    }
}
