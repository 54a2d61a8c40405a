/*
 * Public container fragment that hosts the chat flow on the given navigation graph, using the
 * supplied flow factory.
 */
package ru.torbetra.chat.solution

import androidx.annotation.NavigationRes

import ru.torbetra.foundation.solution.Solution

public class ChatSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<Void, ChatSolutionOutput>>,
    @NavigationRes graphId: Int,
) : Solution.FlowContainerFragment<Void, ChatSolutionOutput>(flowFactory, graphId)
