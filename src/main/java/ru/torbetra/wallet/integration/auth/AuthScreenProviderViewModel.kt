/*
 * Connects the wallet's auth IO to the Tutu ID solution for the life of the view model. On
 * creation it starts two coroutines in viewModelScope. One sends mapped wallet inputs into the
 * shared input stream, and the other sends mapped solution outputs back to the wallet IO. Both
 * stop when the scope is cancelled on clear.
 */
package ru.torbetra.wallet.integration.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO

@ScreenScope
class AuthScreenProviderViewModel @Inject constructor(

    val fragmentFactory: AuthScreenProviderFragmentFactory,

    internal val ioMapper: AuthScreenProviderIoMapper,

    internal val authScreenProviderIO: AuthScreenProviderIO,
    internal val tutuIdSolutionInputStream: MutableSharedFlow<TutuIdSolutionInput>,

    private val tutuIdSolutionOutputStream: TutuIdSolutionOutputStreamWrapper,
) : ViewModel() {

    init {
        // emit suspends while the shared flow cannot take the value, which holds up later wallet
        // inputs. Outputs are not delayed, because each direction runs in its own coroutine.
        viewModelScope.launch {
            authScreenProviderIO.inputFlow.collect { input ->
                tutuIdSolutionInputStream.emit(ioMapper.map(input))
            }
        }

        viewModelScope.launch {
            tutuIdSolutionOutputStream.collect(viewModelScope) { output ->
                authScreenProviderIO.output(ioMapper.map(output))
            }
        }
    }
}
