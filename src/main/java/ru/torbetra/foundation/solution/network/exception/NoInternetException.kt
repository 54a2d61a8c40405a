package ru.torbetra.foundation.solution.network.exception

import java.io.IOException

/** A request was not sent because the device is offline */
class NoInternetException : IOException("No internet connection")
