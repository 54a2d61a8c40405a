/*
 * Shows the progress screen for a train details request. The Dagger component is built and
 * injected in the constructor, so the presenter exists before any lifecycle callback runs.
 * onCreate then reads InitParams from the arguments bundle and hands them to the presenter, and
 * the base progress fragment reaches that presenter through getPresenter. getNewInstance writes
 * the InitParams into arguments, which the system keeps when it recreates the fragment, so
 * onCreate finds them again after a restore.
 */
package ru.torbetra.train.wizard.ui.main.search.progress.details

import android.os.Bundle

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.passengers.list.PassengersDataModule
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.dagger.component.DaggerRequestTrainDetailsComponent
import ru.torbetra.train.wizard.dagger.module.RequestTrainDetailsModule
import ru.torbetra.train.wizard.mvp.main.search.progress.BaseProgressContract
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment

class RequestTrainDetailsFragment :
    MainScreenProgressFragment(),
    RequestTrainDetailsContract.View {

    @Inject
    lateinit var presenter: RequestTrainDetailsContract.Presenter

    /**
     * Injection runs in the initializer, so presenter is set before onCreate and getPresenter read
     * it; a fragment the system rebuilds with the no-argument constructor passes through here too.
     */
    init {
        DaggerRequestTrainDetailsComponent.builder()
            .mainActivityComponent(TrainAppInjector.mainActivityComponent)
            .requestTrainDetailsModule(RequestTrainDetailsModule(this))
            .passengersDataModule(PassengersDataModule(AnalyticProduct.TRAIN))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setInitParams(
            getInitParamsFromArguments(
                arguments,
                RequestTrainDetailsContract.InitParams::class.java
            )
        )
    }

    /**
     * Exposes the injected presenter under the base contract type so the parent progress fragment
     * can drive it.
     */
    override fun getPresenter(): BaseProgressContract.Presenter = presenter

    companion object {
        @JvmStatic
        fun getNewInstance(
            initParams: RequestTrainDetailsContract.InitParams
        ) = RequestTrainDetailsFragment().also {
            it.arguments = Bundle().apply {
                setInitParamsToArguments(this, initParams)
            }
        }
    }
}
