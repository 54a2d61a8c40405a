package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/** Deeplink to bdui screen. */
public data class BduiDeepLink(
	/** Screen name to launch on. */
	val areaName: NonEmptyString,
	val product: String? = null,
) : DeepLink
