/*
 * An injectable view model that holds no state beyond BaseViewModel's.
 */
package com.pelnonia.android.ui.main.ticket

import com.pelnonia.android.ui.base.BaseViewModel

import javax.inject.Inject

class TicketViewModel @Inject constructor() : BaseViewModel() {
}
