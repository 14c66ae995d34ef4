// Stand-in for koin-android-viewmodel 2.0.1 (served only for android.arch): view model lookups for activities and fragments, delegating to koin-androidx-viewmodel.
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel as androidxGetSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as androidxGetViewModel

/**
 * Unlike the library's viewModel, this one takes no qualifier or parameters, so a definition that
 * needs them can't be reached through it.
 */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(): Lazy<T> = lazy { getViewModel<T>() }

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = androidxGetViewModel(qualifier, parameters)

fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>): T = androidxGetViewModel(clazz)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    noinline from: () -> ViewModelStoreOwner = { activity as ViewModelStoreOwner }
): Lazy<T> = lazy { androidxGetSharedViewModel<T>(from = from) }

inline fun <reified T : ViewModel> Fragment.getSharedViewModel(): T = androidxGetSharedViewModel()
