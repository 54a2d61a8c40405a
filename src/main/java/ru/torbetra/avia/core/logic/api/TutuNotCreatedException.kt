package ru.torbetra.avia.core.logic.api

/** The server has accepted a search but not created its result yet */
class TutuNotCreatedException : RuntimeException()
