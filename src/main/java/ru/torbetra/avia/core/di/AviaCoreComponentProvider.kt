package ru.torbetra.avia.core.di

import android.content.Context
import ru.torbetra.core.di.getTutuCoreComponent

@Volatile
private var aviaCoreComponent: AviaCoreComponent? = null

/** The avia core component of the app that owns this context, built on first use over its core component */
fun Context.getAviaCoreComponent(): AviaCoreComponent =
    aviaCoreComponent ?: synchronized(AviaCoreComponent::class.java) {
        aviaCoreComponent ?: DaggerAviaCoreComponent.builder()
            .tutuCoreComponent(getTutuCoreComponent())
            .build()
            .also { aviaCoreComponent = it }
    }
