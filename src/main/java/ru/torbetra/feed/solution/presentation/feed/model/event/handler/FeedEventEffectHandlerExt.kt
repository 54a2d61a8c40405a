@file:JvmName("FeedEventEffectHandlerExt")

package ru.torbetra.feed.solution.presentation.feed.model.event.handler

import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect

/** Hands a screen output to an effect handler, as the effect that carries it out of the screen. */
operator fun ((FeedEventEffect) -> Unit).invoke(output: FeedScreenOutput) {
	this(FeedEventEffect.ScreenOutput(output))
}

@JvmName("invokeHandler")
fun invoke(effectHandler: (FeedEventEffect) -> Unit, output: FeedScreenOutput) {
	effectHandler(output)
}
