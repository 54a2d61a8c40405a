/*
 * Public container fragment that hosts the chat flow on the given navigation graph, using the
 * supplied flow factory.
 */
package ru.torbetra.chat.solution

import androidx.annotation.NavigationRes

import ru.torbetra.foundation.solution.Solution

public class ChatSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow>,
    @NavigationRes graphId: Int,
) : Solution.FlowContainerFragment(flowFactory, graphId)
