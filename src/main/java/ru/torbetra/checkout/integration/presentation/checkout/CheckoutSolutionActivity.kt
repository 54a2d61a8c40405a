/*
 * Activity that hosts the checkout solution. It reads a CheckoutSolutionConfig from the "config"
 * intent extra and builds a CheckoutSolutionComponent from it. That component is kept in a
 * HolderViewModel, so it and the view model it supplies outlive configuration changes. In onCreate
 * the component injects the fragment factory and the router, the factory is installed before
 * super.onCreate, and the router is attached along with a launcher for the voyagers contract. The
 * router is detached in onDestroy, and the locale from the core component is applied to the base
 * context.
 */
package ru.torbetra.checkout.integration.presentation.checkout

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.integration.R
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersActivityResultContract
import ru.torbetra.checkout.integration.di.CheckoutSolutionComponent
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.wallet.integration.api.WalletSolutionApi

internal class CheckoutSolutionActivity : AppCompatActivity(R.layout.activity_checkout_solution) {

    @Inject
    lateinit var fragmentFactory: CheckoutFragmentFactory

    @Inject
    lateinit var router: CheckoutSolutionRouter

    private val config: CheckoutSolutionConfig by lazy {
        // Throws if the extra is missing. Because the read is lazy, it first happens when the
        // component is built in onCreate.
        intent.getParcelableExtra<CheckoutSolutionConfig>("config")!!
    }

    private val component: CheckoutSolutionComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The factory lambda runs only when the activity's ViewModel store has no HolderViewModel
        // yet. After recreation the stored component is reused, and the config is not mapped
        // again.
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                HolderViewModel(CheckoutSolutionComponent.create(
                    context = applicationContext,
                    offerPackParams = OfferPackParams(
                        id = OfferPackParams.Id(config.offerPackId),
                        source = when (config.offerPackProduct) {
                            is Product.Hotels -> OfferPackParams.Source.Hotels
                            Product.Transport.Avia -> OfferPackParams.Source.Avia
                            Product.Transport.Bus -> OfferPackParams.Source.Bus
                            Product.Transport.Train -> OfferPackParams.Source.Train
                        },
                    ),
                    userWaySearchId = config.userWaySearchId,
                    mtpConfig = config.mtpConfig,
                    walletSolutionApi = WalletSolutionApi.create(context = this),
                ))
            },
        )
            .get<HolderViewModel<CheckoutSolutionComponent>>()
            .value
    }

    private val viewModel: CheckoutSolutionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // component.viewModel is requested only when the store holds no CheckoutSolutionViewModel,
        // so recreated activities get the existing instance.
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory { component.viewModel }
        )
            .get<CheckoutSolutionViewModel>()
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed through as is. Otherwise LanguageHelper wraps the context with
        // the locale from the core locale service.
        super.attachBaseContext(
            newBase?.let { context ->
                context
                    .getTutuCoreComponent()
                    .localeService
                    .getLocale()
                    .let { locale ->
                        LanguageHelper.onAttach(context = context, locale = locale)
                    }
            } ?: newBase
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the next line reads the injected fragmentFactory.
        component.inject(activity = this)
        // Set before super.onCreate, which restores saved fragments; a later assignment would let
        // restored fragments bypass CheckoutFragmentFactory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)

        // The launcher is registered during onCreate, which the Activity Result API requires to
        // happen before the activity is started. Voyager results are sent to the view model.
        router.attach(
            activity = this,
            voyagersLauncher = registerForActivityResult(
                contract = CheckoutVoyagersActivityResultContract,
                callback = viewModel::handleVoyagerDataResult,
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with attach in onCreate, so each activity instance is attached for exactly its own
        // lifetime.
        router.detach()
    }
}
