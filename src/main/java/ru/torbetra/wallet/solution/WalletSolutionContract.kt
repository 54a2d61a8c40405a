package ru.torbetra.wallet.solution
