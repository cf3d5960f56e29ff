/*
 * Supplies the ticket layout id and the TicketViewModel class so the base fragment can inflate the
 * binding and create the view model, then attaches a click listener to the ticket button once the
 * host activity exists.
 */
package com.pelnonia.android.ui.main.ticket

import android.os.Bundle
import com.pelnonia.android.R
import com.pelnonia.android.databinding.FragmentTicketBinding
import com.pelnonia.android.ui.base.BaseFragment

class TicketFragment : BaseFragment<TicketViewModel, FragmentTicketBinding>() {

    companion object {
        fun newInstance(): TicketFragment {
            return TicketFragment()
        }
    }

    override val getLayoutId: Int = R.layout.fragment_ticket

    override val viewModelClass: Class<TicketViewModel> = TicketViewModel::class.java

    override fun showTips() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The binding is nullable, so no listener is attached if the binding is not ready yet.
        binding?.btnTicket?.setOnClickListener {
        }
    }
}
