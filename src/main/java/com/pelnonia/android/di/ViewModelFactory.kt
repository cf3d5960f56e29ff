/*
 * Creates view models for ViewModelProvider from a Dagger multibound map of classes to providers,
 * so each view model receives its constructor dependencies from the graph.
 */
package com.pelnonia.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlin.TypeCastException

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fallback: the first key that is a subtype of the requested class is used, so asking
            // for a base type returns a registered subclass.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class " + modelClass)
        }

        try {
            return creator.get() as? T
                ?: throw TypeCastException("null cannot be cast to non-null type T")
        } catch (e: Exception) {
            // Provider failures, including the failed cast, surface wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
