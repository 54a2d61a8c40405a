package ru.torbetra.feed.solution.contract
