package ru.torbetra.messenger.solution
