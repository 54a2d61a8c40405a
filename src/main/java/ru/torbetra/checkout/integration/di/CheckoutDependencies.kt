/*
 * Declares the build-type and feature-flag providers that the application must supply to checkout.
 */
package ru.torbetra.checkout.integration.di

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.foundation.solution.provider.BuildTypeProvider

interface CheckoutDependencies {
    val buildTypeProvider: BuildTypeProvider
    val featureFlagProvider: CheckoutSolutionFeatureFlagProvider
}
