/*
 * Wraps an ordered, immutable list of text parts as one display value.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text

import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.PersistentList

@JvmInline
value class TextWithClickableParts(val parts: PersistentList<ClickableTextPart>)
