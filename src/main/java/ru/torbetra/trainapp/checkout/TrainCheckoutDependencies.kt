/*
 * Packages a checkout feature flag provider and a build type provider as CheckoutDependencies,
 * passing both through unchanged with no logic of its own.
 */
package ru.torbetra.trainapp.checkout

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.integration.di.CheckoutDependencies
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

class TrainCheckoutDependencies(
    override val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    override val buildTypeProvider: BuildTypeProvider,
) : CheckoutDependencies
