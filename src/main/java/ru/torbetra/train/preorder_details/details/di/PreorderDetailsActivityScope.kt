/*
 * Dagger scope annotation that keeps one instance of a binding per activity component.
 */
package ru.torbetra.train.preorder_details.details.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreorderDetailsActivityScope
