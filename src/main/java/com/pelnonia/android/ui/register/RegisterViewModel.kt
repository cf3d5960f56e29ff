/*
 * An injectable view model that holds no state beyond BaseViewModel's.
 */
package com.pelnonia.android.ui.register

import com.pelnonia.android.ui.base.BaseViewModel

import javax.inject.Inject

class RegisterViewModel @Inject constructor(): BaseViewModel() {
}
