package ru.torbetra.kite.tabrow
