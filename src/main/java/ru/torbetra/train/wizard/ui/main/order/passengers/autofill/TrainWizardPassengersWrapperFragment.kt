/*
 * Wraps the passenger picker in a screen with a toolbar and connects it to the wizard's router.
 * onAttach injects the view model factory and subscribes to the view model's actions.
 * onViewCreated then asks the view model for the picker, which answers with
 * ShowPassengersComponent carrying the saved selection, and the fragment puts a
 * NewWizardPassengersFragment into its container. When that child reports passengers through
 * onPassengers, the view model saves them and emits ToPassengersData, which navigates to the
 * passengers data screen.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.autofill

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.domain.PassengersConfig
import ru.torbetra.passengers.list.domain.PassengersInOrderConfig
import ru.torbetra.passengers.list.presentation.PassengersOutput
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerTrainWizardPassengerComponent
import ru.torbetra.train.wizard.dagger.component.TrainWizardPassengersModule
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.train.wizard.ui.main.order.passengers.createWizardPassengersFilter
import ru.torbetra.train.wizard.ui.main.order.passengers.withToolbarInRoot
import ru.torbetra.train.wizard.ui.navigation.BackPressedBehavior

class TrainWizardPassengersWrapperFragment : Fragment(), BackPressedBehavior,
    PassengersOutput {

    /**
     * Set by the dagger component in onAttach, so vm must not be touched before injection.
     */
    @Inject lateinit var viewModelFactory: TrainWizardPassengersViewModel.Factory

    /**
     * The parent fragment must implement RouterProvider.
     */
    private val router: Router by lazy { (parentFragment as RouterProvider).router }

    private var disposeActions: (() -> Unit)? = null

    private val vm: TrainWizardPassengersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(TrainWizardPassengersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.wizard_train_fragment_passengers_wrap, viewGroup, false)
        return view.withToolbarInRoot {
            setTitle(ru.torbetra.passengers.R.string.passengers_title_list)
            setMainAction { router.exit() }
            setMainActionVisibility(View.VISIBLE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerTrainWizardPassengerComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .trainWizardPassengersModule(TrainWizardPassengersModule())
            .build()
            .inject(this)

        // The subscription is made here, before onViewCreated calls requestPassengersComponent,
        // because the actions subject does not replay and an earlier request would be lost.
        val subscription = vm.actions
            .subscribe(::onAction) {
                it.printStackTrace()
            }
        disposeActions = { subscription.dispose() }
    }

    override fun onDetach() {
        disposeActions?.invoke()
        disposeActions = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transaction this triggers targets a container in the view, so the request waits
        // until the view exists.
        vm.requestPassengersComponent()
    }

    override fun onBackPressed() {
        router.exit()
    }

    /**
     * Called by the child NewWizardPassengersFragment, whose parentFragment is this wrapper
     * because it is added through childFragmentManager.
     */
    override fun onPassengers(list: List<Passenger>) {
        vm.onPassengersOutput(list)
    }

    private fun onAction(actions: ViewState.Actions) {
        when (actions) {
            is ViewState.Actions.ShowPassengersComponent ->
                showPassengersComponent(actions)
            ViewState.Actions.ToPassengersData ->
                router.navigateTo("passengers_data_screen")
        }
    }

    private fun showPassengersComponent(
        actions: ViewState.Actions.ShowPassengersComponent
    ) {
        // replace swaps out any picker already in the container, so each request leaves a single
        // child. The config allows editing, turns pre-selection off and hides age types. It passes
        // the saved selection as preselected passengers and filters by the full tariff and the six
        // listed document types.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.wizardPassengersContainer,
                NewWizardPassengersFragment.getNewInstance(
                    PassengersConfig(
                        isLoginAllowed = true,
                        isDeleteAllowed = false,
                        isEditAllowed = true,
                        passengersInOrderConfig = PassengersInOrderConfig.AnyAgeType(1),
                        fromWizard = true,
                        preselectedPassengers = actions.preselectedPassengers,
                        filter = createWizardPassengersFilter(
                            PassengerTariffType.FULL,
                            setOf(
                                PassengerDocumentType.INNER_PASSPORT,
                                PassengerDocumentType.BIRTH_CERTIFICATE,
                                PassengerDocumentType.FOREIGN_DOCUMENT,
                                PassengerDocumentType.MILITARY_DOC,
                                PassengerDocumentType.OUTER_PASSPORT,
                                PassengerDocumentType.SAILOR_DOC
                            )
                        )
                    )
                )
            )
            .commit()
    }

    companion object {
        @JvmStatic
        fun getNewInstance() = TrainWizardPassengersWrapperFragment()
    }
}
