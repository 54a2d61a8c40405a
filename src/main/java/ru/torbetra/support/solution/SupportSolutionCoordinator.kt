/*
 * Routes the help screen's outputs to actions. Phone calls go straight through the context, while
 * chat, email and FAQ requests navigate away from the help fragment through the navigator.
 * Collection starts in init, so it runs from construction whether or not a navigator is attached,
 * and navigation outputs that arrive while navigator is null do nothing because of the safe calls.
 */
package ru.torbetra.support.solution

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.core.ext.callToPhoneNumber
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.support.R
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment
import ru.torbetra.support.core.SupportProductType
import ru.torbetra.support.email.EmailActivity
import ru.torbetra.support.email.EmailActivityConfig
import ru.torbetra.support.faq.presentation.FaqConfig
import ru.torbetra.support.faq.presentation.FaqFragment
import ru.torbetra.support.help.HelpScreenIO
import ru.torbetra.support.help.HelpScreenOutput

@SolutionScope
class SupportSolutionCoordinator @Inject constructor(
    private val helpScreenIO: HelpScreenIO,
    private val context: Context,
) : Solution.Coordinator<Unit, SupportSolutionOutput> {

    /**
     * MainScope runs on the Main dispatcher, so the collector and the navigation calls it makes
     * run on the main thread.
     */
    private val scope: CoroutineScope = MainScope()

    override var navigator: Solution.Navigator? = null

    override var onOutput: ((SupportSolutionOutput) -> Unit)? = null

    private var collectJob: Job? = null

    init {
        collectJob = collectOutputs()
    }

    private fun collectOutputs(): Job =
        scope.launch {
            // The handlers are plain synchronous calls, so each output is handled fully before the
            // next one is collected.
            helpScreenIO.outputFlow.collect { output ->
                when (output) {
                    is HelpScreenOutput.CallToPhone -> openPhone(output.phone)
                    is HelpScreenOutput.NavigateToChat -> toChat(output.chatConfig)
                    is HelpScreenOutput.NavigateToEmail -> toEmail(output.productType)
                    is HelpScreenOutput.NavigateToFaq -> toFaq(output.productType)
                }
            }
        }

    override fun onInput(input: Unit) = Unit

    override fun onClear() {
        scope.cancel()
    }

    override fun onCreate() {
        if (collectJob?.isActive != true) collectJob = collectOutputs()
    }

    /**
     * After this, the collector is stopped until onCreate starts it again.
     */
    override fun onDestroy() {
        collectJob?.cancel()
        onOutput = null
        navigator = null
    }

    private fun openPhone(phone: String) {
        context.callToPhoneNumber(phone)
    }

    /**
     * All three navigation actions start from the help fragment, so they expect it to be the
     * current destination; each target's createArgs builds the bundle passed along.
     */
    private fun toFaq(productType: SupportProductType) {
        navigator?.navigateSafe(
            R.id.action_helpFragment_to_faqFragment,
            FaqFragment.createArgs(FaqConfig(productType))
        )
    }

    private fun toEmail(productType: SupportProductType) {
        navigator?.navigateSafe(
            R.id.action_helpFragment_to_emailActivity,
            EmailActivity.createArgs(EmailActivityConfig(productType))
        )
    }

    private fun toChat(chatSolutionConfig: ChatSolutionConfig) {
        navigator?.navigateSafe(
            R.id.action_helpFragment_to_chatDialogFragment,
            ChatContainerDialogFragment.createArgs(chatSolutionConfig)
        )
    }

}
