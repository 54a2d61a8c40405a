/*
 * Hosts the train seats screen. It builds its DI component from the config in the launch intent
 * and injects the fragment factory and router from it. It then binds the router to itself for its
 * lifetime and unbinds it on destroy.
 */
package ru.torbetra.train.seats.presentation

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ru.torbetra.design.core.util.setupBars
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.di.TrainSeatsActivityComponent
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

class TrainSeatsActivity : AppCompatActivity(R.layout.activity_train_seats) {

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var router: TrainSeatsRouter

    /**
     * The component is stored in a HolderViewModel, so it is created once per ViewModelStore and
     * survives configuration changes; later activity instances reuse it instead of reading the
     * intent again.
     */
    private val component: TrainSeatsActivityComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                HolderViewModel(
                    TrainSeatsActivityComponent.create(
                        intent.getConfig(),
                        this
                    )
                )
            }
        ).get<HolderViewModel<TrainSeatsActivityComponent>>().value
    }

    /**
     * Throws IllegalArgumentException if the "config" extra is missing or is not a
     * TrainSeatsSolutionConfig.
     */
    private fun Intent.getConfig(): TrainSeatsSolutionConfig =
        requireNotNull(getSerializableExtra("config") as? TrainSeatsSolutionConfig)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory must be set before super.onCreate, because fragments
        // are restored there and the manager needs the factory to create them.
        component.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        // Each new activity instance attaches again, so after recreation the router always points
        // at the live activity.
        router.attach(this)

        setupBars(
            isLightNavigationBar = true,
            statusColorRes = ru.torbetra.design.R.color.tutu_icecream,
            navigationColorRes = ru.torbetra.design.R.color.tutu_icecream,
        )

    }

    override fun onDestroy() {
        // Detaching first keeps the activity-scoped router from holding a destroyed activity.
        router.detach()
        super.onDestroy()
    }
}
