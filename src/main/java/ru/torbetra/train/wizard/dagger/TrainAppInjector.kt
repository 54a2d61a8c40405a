/*
 * Holds the process-wide AppComponent and a cached main-activity component built on top of it.
 * initAppComponent must run first: it saves the Application and builds the graph, and because both
 * of those properties are lateinit, reading them before that throws. The activity component is
 * rebuilt on the next request after clearMainScreenComponent.
 */
package ru.torbetra.train.wizard.dagger

import android.app.Application

import ru.torbetra.common_app_stores_services.di.CommonAppStoresServicesApi
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.links.di.MonoTrainLinksComponent
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.train.wizard.dagger.module.main.MainActivityModule

object TrainAppInjector {

    /**
     * This is readable from anywhere but assigned only by initAppComponent. A second call replaces
     * it, while an activity component that is already cached keeps the old one.
     */
    lateinit var appComponent: AppComponent
        private set
    private lateinit var application: Application

    /**
     * Null means the component has not been built yet or was cleared.
     */
    private var mainActivityComponentStore: MainActivityComponent? = null

    fun initAppComponent(
        application: Application,
        commonAppStoresServicesApi: CommonAppStoresServicesApi,
    ) {
        this.application = application
        appComponent = DaggerAppComponent
            .factory()
            .create(
                getTutuCoreComponent(application),
                pushDependencies(commonAppStoresServicesApi),
                monoTrainLinksComponent = MonoTrainLinksComponent.create(),
            )
    }

    // Built lazily on first access and cached until cleared.
    val mainActivityComponent: MainActivityComponent
        get() = mainActivityComponentStore ?: initMainActivityComponent()

    /**
     * also stores the new component before returning it, so later calls take the cached branch.
     * The promo-code API is looked up from the saved application.
     */
    private fun initMainActivityComponent(): MainActivityComponent = DaggerMainActivityComponent
        .builder()
        .appComponent(appComponent)
        .promocodeApi(application.promocodeApi)
        .mainActivityModule(MainActivityModule())
        .build()
        .also { mainActivityComponentStore = it }

    fun clearMainScreenComponent() {
        mainActivityComponentStore = null
    }

    private fun pushDependencies(servicesApi: CommonAppStoresServicesApi) =
        PushDependencies(
            commonAppStoresServicesInitializer = servicesApi.servicesInitializer,
            pushServiceRepo = servicesApi.pushServiceRepo,
            pushTokenRepo = servicesApi.pushTokenRepo,
            pushInteractor = servicesApi.pushInteractor,
            pushWorkerFactories = servicesApi.pushWorkerFactories,
            pushPreferencesDataSource = servicesApi.pushPreferencesDataSource,
        )
}
