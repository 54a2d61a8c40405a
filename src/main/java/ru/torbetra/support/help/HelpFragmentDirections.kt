/*
 * Builds the navigation actions that leave the help screen: one to the FAQ screen carrying a
 * FaqConfig, and argument-free ones to the email activity and chat dialog. Callers use the
 * companion factories, because the private constructor stops instantiation.
 */
package ru.torbetra.support.help

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ru.torbetra.support.R
import ru.torbetra.support.faq.presentation.FaqConfig

class HelpFragmentDirections private constructor() {
    /**
     * As a data class, two actions are equal exactly when their faqConfig values are equal.
     */
    private data class ActionHelpFragmentToFaqFragment(val faqConfig: FaqConfig) : NavDirections {
        override val actionId = R.id.action_helpFragment_to_faqFragment

        /**
         * Rebuilt on each read; the destination must read the same "faq_config" key.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable; if FaqConfig is neither, reading
                // arguments throws, which happens on access, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(FaqConfig::class.java)) {
                    result.putParcelable("faq_config", this.faqConfig as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FaqConfig::class.java)) {
                    result.putSerializable("faq_config", this.faqConfig as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FaqConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        public fun actionHelpFragmentToFaqFragment(faqConfig: FaqConfig): NavDirections =
            ActionHelpFragmentToFaqFragment(faqConfig)

        public fun actionHelpFragmentToEmailActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_helpFragment_to_emailActivity)

        public fun actionHelpFragmentToChatDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_helpFragment_to_chatDialogFragment)
    }
}
