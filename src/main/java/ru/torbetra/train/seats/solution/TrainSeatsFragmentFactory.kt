/*
 * Builds the scenario's loading, car-selection and seat-selection fragments, which take
 * constructor arguments that the default factory cannot supply. The FragmentManager calls
 * instantiate with a class name both on first creation and when it recreates fragments from saved
 * state, so every path builds the fragment the same way. Each fragment gets the shared scenario
 * config plus its own dependency set. The class is scoped to the solution component, so one
 * instance serves all three screens.
 */
package ru.torbetra.train.seats.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.train.seats.di.CarSelectionDependencies
import ru.torbetra.train.seats.di.SeatsSelectionDependencies
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies
import ru.torbetra.train.seats.presentation.carselection.CarSelectionFragment
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingFragment
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionFragment

/**
 * Фабрика фрагментов для сценария выбора мест
 *
 * @property config конфиг сценария выбора мест
 * @property loadingDependencies зависимости фрагмента загрузки
 * @property carSelectionDependencies зависимости фрагмента выбора вагона
 * @property seatsSelectionDependencies зависимости фрагмента выбора мест
 */
@SolutionScope
class TrainSeatsFragmentFactory @Inject constructor(
    private val config: TrainSeatsSolutionConfig,
    private val loadingDependencies: TrainSeatsLoadingDependencies,
    private val carSelectionDependencies: CarSelectionDependencies,
    private val seatsSelectionDependencies: SeatsSelectionDependencies,
) : FragmentFactory() {
    /**
     * Matches on the fully qualified class name. Any other name goes to the base FragmentFactory,
     * which builds the class through its no-argument constructor.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
            TrainSeatsLoadingFragment::class.java.name -> {
                TrainSeatsLoadingFragment(
                    config = config,
                    dependencies = loadingDependencies,
                )
            }

            CarSelectionFragment::class.java.name -> {
                CarSelectionFragment(
                    solutionConfig = config,
                    dependencies = carSelectionDependencies,
                )
            }

            SeatsSelectionFragment::class.java.name -> {
                SeatsSelectionFragment(
                    config = config,
                    dependencies = seatsSelectionDependencies,
                )
            }

            else -> super.instantiate(classLoader, className)
        }
}
