/*
 * Dagger component for the send screen that takes EmailComponent's bindings plus SendModule and
 * injects SendFragment.
 */
package ru.torbetra.support.email.send

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.support.email.EmailComponent

@ScreenScope
@Component(
        dependencies = [EmailComponent::class],
        modules = [SendModule::class]
)
interface SendComponent {
    fun inject(sendFragment: SendFragment)
}
