/*
 * Base bottom sheet that injects its dependencies, obtains its ViewModel from the injected factory
 * and inflates a data-bound layout holding that ViewModel. Injection and ViewModel creation happen
 * in onCreate, so both are ready when onCreateView binds the layout. Subclasses give the layout id
 * and ViewModel class, and set up observers in observeLD, which runs on every start.
 */
package com.pelnonia.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BottomSheetDialogFragment() {

    /* ViewModel */
    lateinit var viewModel: VM

    var binding: DB? = null
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede initViewModel, which needs the injected factory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        initViewModel()

        setHasOptionsMenu(false)
    }

    /* ViewModelFactory */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* Provides ViewModel instance */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the bottom sheet dialog adds the root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        binding?.lifecycleOwner = this
        binding?.setVariable(3, viewModel)

        // Null only if inflation produced no binding.
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        observeLD()
    }

    abstract val getLayoutId: Int

    abstract val viewModelClass: Class<VM>

    protected abstract fun observeLD()

}
