/*
 * Channel type that ties ComposableSolution.IO to the wallet's own input and output message types.
 */
package ru.torbetra.wallet.solution

import ru.torbetra.wallet.solution.utils.ComposableSolution

public class WalletSolutionIO : ComposableSolution.IO<WalletSolutionInput, WalletSolutionOutput>()
