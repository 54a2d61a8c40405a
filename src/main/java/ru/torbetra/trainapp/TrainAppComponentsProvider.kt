/*
 * Joins the common component provider with each feature's provider interface into one type.
 * TrainAppComponentsInitializer.Holder implements it, so any code that needs one of these
 * components can get it through that single object.
 */
package ru.torbetra.trainapp

import ru.torbetra.app.di.CommonAppComponentsProvider
import ru.torbetra.checkout.integration.di.CheckoutDependenciesProvider
import ru.torbetra.feed.integration.di.feed.FeedSolutionHostDependenciesProvider
import ru.torbetra.promo_code.di.PromocodeApi
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApiProvider
import ru.torbetra.wallet.integration.di.TutuWalletInteropDependenciesProvider
import ru.torbetra.wallet.integration.di.WalletCoreApiProvider

interface TrainAppComponentsProvider : CommonAppComponentsProvider,
    PromocodeApi.Provider,
    FeedSolutionHostDependenciesProvider,
    UserSpaceSolutionSharedApiProvider,
    CheckoutDependenciesProvider,
    WalletCoreApiProvider,
    TutuWalletInteropDependenciesProvider
