/*
 * Supplies the activity graph's shared objects and a FragmentFactory that builds the two preorder
 * fragments with constructor arguments. Every provision is scoped to PreorderDetailsActivityScope.
 * As a result, each activity component has one Gson, one TrainPreorderDetailsIO and one factory,
 * and both fragments receive that same TrainPreorderDetailsIO.
 */
package ru.torbetra.train.preorder_details.details.di

import android.content.Context

import androidx.fragment.app.FragmentFactory

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsFragment
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO
import ru.torbetra.train.preorder_details.payment.ui.TrainPreorderPaymentFragment
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentDependencies

@Module
object TrainPreorderDetailsActivityModule {

    /**
     * The lambda captures config, gson, inputOutput and dependencies. Every fragment it creates
     * during the component's life therefore gets these same instances.
     */
    @Provides
    @PreorderDetailsActivityScope
    fun provideFragmentFactory(
        config: TrainPreorderDetailsConfig,
        gson: Gson,
        inputOutput: TrainPreorderDetailsIO,
        dependencies: TrainPreorderDetailsActivityDependencies
    ): FragmentFactory = fragmentFactory {
        // Matches on the class name string that the fragmentFactory helper passes in. The keys
        // come from ::class.java.name, so they follow a rename or move of either fragment class.
        when (it) {
            // The details fragment gets the full config plus a dependency bundle holding the core
            // services, the scoped Gson and the shared IO, which is appended last.
            TrainPreorderDetailsFragment::class.java.name -> TrainPreorderDetailsFragment(
                config,
                TrainPreorderDetailsDependencies(
                    dependencies.context,
                    gson,
                    dependencies.okHttpClientFactory,
                    dependencies.analytics,
                    dependencies.serverConfig,
                    dependencies.serverTypeProvider,
                    dependencies.resourceManager,
                    dependencies.localeProvider,
                    dependencies.currencyService,
                    dependencies.authDataProvider,
                    dependencies.dispatchersProvider,
                    inputOutput
                )
            )
            // The payment fragment needs only the preorder hash from the details config, plus
            // context, analytics, the shared IO and dispatchers. Any other class name makes this
            // lambda return null.
            TrainPreorderPaymentFragment::class.java.name -> TrainPreorderPaymentFragment(
                config = TrainPreorderPaymentConfig(config.preorderHash),
                dependencies = TrainPreorderPaymentDependencies(
                    dependencies.context,
                    dependencies.analytics,
                    inputOutput,
                    dependencies.dispatchersProvider,
                )
            )

            else -> null
        }
    }

    /**
     * Builds the same TrainPreorderDetailsDependencies shape from single bindings, taken from the
     * activity dependencies' getters and this module's Gson and IO. The parameter order here lists
     * authDataProvider first, while the constructor call passes currencyService before
     * authDataProvider.
     */
    @Provides
    @PreorderDetailsActivityScope
    fun provideDependencies(
        context: Context,
        gson: Gson,
        okHttpClientFactory: OkHttpClientFactory,
        analytics: Analytics,
        serverConfig: ServerConfig,
        serverTypeProvider: ServerTypeProvider,
        resourceManager: ResourceManager,
        localeProvider: LocaleProvider,
        authDataProvider: AuthDataProvider,
        currencyService: CurrencyService,
        dispatchersProvider: DispatchersProvider,
        trainPreorderDetailsIO: TrainPreorderDetailsIO
    ): TrainPreorderDetailsDependencies = TrainPreorderDetailsDependencies(
        context,
        gson,
        okHttpClientFactory,
        analytics,
        serverConfig,
        serverTypeProvider,
        resourceManager,
        localeProvider,
        currencyService,
        authDataProvider,
        dispatchersProvider,
        trainPreorderDetailsIO
    )

    /**
     * One Gson per activity component, shared by the fragment factory and the details dependency
     * bundle.
     */
    @Provides
    @PreorderDetailsActivityScope
    fun provideGson(): Gson = Gson()

    /**
     * Created empty here. Its single scoped instance is passed to both fragments and exposed on
     * the activity component.
     */
    @Provides
    @PreorderDetailsActivityScope
    fun provideTrainPreorderDetailsIO(): TrainPreorderDetailsIO = TrainPreorderDetailsIO()
}
