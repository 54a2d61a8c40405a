package ru.torbetra.links.domain.models

/** Open chat screen. */
public object ChatDeeplink : DeepLink
