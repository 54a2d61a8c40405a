package ru.torbetra.messenger.core.data.source

import ru.torbetra.foundation.solution.provider.ServerProvider

/**
 * Base url provider for message socket
 */
interface SocketServerProvider : ServerProvider
