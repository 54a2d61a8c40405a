package ru.torbetra.foundation.solution.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * A FragmentFactory that builds fragments with [creator]; a class name that it returns null for
 * is built by the default no-argument constructor.
 */
fun fragmentFactory(creator: (className: String) -> Fragment?): FragmentFactory =
    object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            creator(className) ?: super.instantiate(classLoader, className)
    }
