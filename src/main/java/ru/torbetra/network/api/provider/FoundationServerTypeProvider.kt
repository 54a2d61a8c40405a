/*
 * The foundation server-type contract as the network module serves it: every service URL of the
 * current stand, the stand itself and the base URL of a stand.
 */
package ru.torbetra.network.api.provider

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider

interface FoundationServerTypeProvider : ServerTypeProvider, ServerProvider, StandProvider
