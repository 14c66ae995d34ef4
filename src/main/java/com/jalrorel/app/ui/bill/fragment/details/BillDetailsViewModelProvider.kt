/*
 * Wraps a Koin view-model lookup as a Function0, so the BillDetailsViewModel is only resolved when
 * invoke is called.
 */
package com.jalrorel.app.ui.bill.fragment.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class BillDetailsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<BillDetailsViewModel> {
    /**
     * Each call goes through Koin with the stored qualifier and parameter definition, either of
     * which may be null.
     */
    override fun invoke(): BillDetailsViewModel =
        owner.getViewModel<BillDetailsViewModel>(qualifier, function)
}
