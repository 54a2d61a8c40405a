/*
 * Dagger map key that lets ViewModel bindings be stored and looked up by their Kotlin class.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
