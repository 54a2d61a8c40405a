/*
 * Keeps the wizard's chosen passengers in the repository and tells the wrapper fragment what to
 * show next through the actions subject.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.autofill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.subjects.PublishSubject
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.train.wizard.data.WizardPassengersRepository

class TrainWizardPassengersViewModel(private val repository: WizardPassengersRepository) : ViewModel() {

    /**
     * A PublishSubject replays nothing, so actions emitted before a subscriber attaches are lost.
     */
    val actions: PublishSubject<ViewState.Actions> = PublishSubject.create()

    fun requestPassengersComponent() {
        actions.onNext(ViewState.Actions.ShowPassengersComponent(repository.getSelectedPassengers()))
    }

    fun onPassengersOutput(list: List<Passenger>) {
        // The selection is saved before ToPassengersData is emitted, so it is already in the
        // repository when the navigation action goes out.
        repository.saveSelectedPassengers(list)
        actions.onNext(ViewState.Actions.ToPassengersData)
    }

    class Factory(private val repository: WizardPassengersRepository) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TrainWizardPassengersViewModel(repository) as T
    }
}
