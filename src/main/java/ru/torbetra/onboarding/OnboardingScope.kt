/*
 * Defines a Dagger scope whose bindings are created once per component and kept at runtime.
 */
package ru.torbetra.onboarding

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope
