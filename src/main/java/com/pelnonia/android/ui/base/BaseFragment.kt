/*
 * A generic fragment base that joins Dagger injection, a view model built from the injected
 * factory, and a data-binding layout. onCreate injects before anything else and then builds the
 * view model, so viewModel is ready when onCreateView inflates the layout and binds it.
 * onViewCreated then ties the view model's loading flag to a loading dialog and wires the toolbar
 * back button. Subclasses supply the view model class, the layout id and showTips. The dialog,
 * message, error and login helpers all build on one AlertDialog pattern.
 */
package com.pelnonia.android.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelnonia.android.R
import com.pelnonia.android.ui.login.LoginActivity
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.utils.extension.showCase
import com.pelnonia.android.view.LoadingDialog
import com.pelnonia.common.model.BaseException
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, and initViewModel reads it, so
     * initViewModel and any override of it run only after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in initViewModel during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * Null until onCreateView runs, so callers reach it through safe calls.
     */
    protected var binding: DB? = null
    val ANIM_ENTER = 1
    val ANIM_EXIT = 2
    var ANIM_NULL = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before initViewModel, which reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        initViewModel()
        setHasOptionsMenu(false)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while this fragment is active.
        binding?.lifecycleOwner = this
        // 3 is the generated binding id of the layout's view model variable
        binding?.setVariable(3, viewModel)
        // Runs before the root is returned, so subclasses' showTips sees views not yet attached to
        // the container.
        showTips()
        return binding?.root
    }

    private fun applyClickListener(view: View) {
        // Layouts without toolbar_back get no listener, since findViewById returns null there.
        view.findViewById<View>(R.id.toolbar_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs viewLifecycleOwner, which only exists once onCreateView has run, so this
        // subscription cannot move to onCreate.
        subscribeLoading()
        applyClickListener(view)
    }

    protected open fun initViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes until the
        // fragment is finally destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }

    private fun subscribeLoading() {
        // True shows the dialog, false hides it, and a null value does neither.
        viewModel.isDataLoadingLD.observeNotNull(viewLifecycleOwner) { b ->
            if (b == true) loadingDialog.showLoading()
            else if (b == false) loadingDialog.hideLoading()
        }
    }

    abstract val viewModelClass: Class<VM>

    abstract val getLayoutId: Int

    /**
     * Finishes the host activity after starting the splash screen, so back does not return to it.
     */
    private fun launchSplash() {
        startActivity(SplashActivity.getIntent(requireContext()))
        activity?.finish()
    }

    /**
     * The caller's listener runs first, then the dialog is dismissed only while the fragment is
     * still added. Back cancels the dialog, but a tap outside does not.
     */
    open fun showDialog(title: String?, message: String?, positiveBtn: String?, positiveClickListener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setMessage(message)
        builder.setTitle(title)
        builder.setCancelable(true)
        builder.setPositiveButton(positiveBtn) { dialog, which ->
            positiveClickListener?.onClick(dialog, which)
            if (dialog != null && isAdded) {
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        // A fragment that is no longer added gets no dialog.
        if (isAdded && !dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * With setBtnIsAllCap false, only the positive button drops all-caps. getButton returns the
     * button only after show(), so that change sits inside the show branch.
     */
    open fun showDialog(title: String?, message: String?, positiveBtn: String?, negativeBtn: String?, setBtnIsAllCap: Boolean,
                   positiveClickListener: DialogInterface.OnClickListener?, negativeClickListener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setMessage(message)
        builder.setTitle(title)
        builder.setCancelable(true)
        builder.setPositiveButton(positiveBtn) { dialog, which ->
            positiveClickListener?.onClick(dialog, which)
            if (dialog != null && isAdded) {
                dialog.dismiss()
            }
        }

        builder.setNegativeButton(negativeBtn) { dialog, which ->
            negativeClickListener?.onClick(dialog, which)
            if (dialog != null && isAdded) {
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        if (isAdded && !dialog.isShowing) {
            dialog.show()
            if (!setBtnIsAllCap) {
                val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.isAllCaps = false
            }
        }
    }

    /**
     * Same two-button dialog as above, with the buttons' default caps left unchanged.
     */
    open fun showDialog(title: String?, message: String?, positiveBtn: String?, negativeBtn: String?,
                   positiveClickListener: DialogInterface.OnClickListener?, negativeClickListener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setMessage(message)
        builder.setTitle(title)
        builder.setCancelable(true)
        builder.setPositiveButton(positiveBtn) { dialog, which ->
            positiveClickListener?.onClick(dialog, which)
            if (dialog != null && isAdded) {
                dialog.dismiss()
            }
        }

        builder.setNegativeButton(negativeBtn) { dialog, which ->
            negativeClickListener?.onClick(dialog, which)
            if (dialog != null && isAdded) {
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        if (isAdded && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun showMessage(message: String) {
        // Empty title and null listener: OK just dismisses.
        showDialog("", message, getString(R.string.okey), null)
    }

    fun showMessage(messageResId: Int) {
        showMessage(resources.getString(messageResId))
    }

    fun subscribeErrorMessage(errorMessage: MutableLiveData<BaseException>, lifeCycleOwner: LifecycleOwner? = null) {
        // Without an owner this falls back to viewLifecycleOwner, which throws
        // IllegalStateException before onCreateView or after onDestroyView. The text shown is the
        // wrapped exception's localized message, or the fixed fallback when that is null.
        errorMessage.observeNotNull(lifeCycleOwner ?: viewLifecycleOwner) {
            showMessage(it.originalException.localizedMessage ?: "Something went wrong!")
        }
    }

    val baseActivity: BaseActivity<*, *>?
        get() = activity as? BaseActivity<*, *>

    protected fun backPress() {
        baseActivity?.onBackPressed()
    }

    abstract fun showTips()

    /**
     * requireActivity throws if the fragment is detached.
     */
    protected fun showCase(view: View, title: Int, body: Int, clickListener: (() -> Unit)? = null) = requireActivity().showCase(view, title, body, clickListener)

    /**
     * OK opens LoginActivity, and Cancel passes a null listener, so it only dismisses.
     */
    fun openLoginActivity() {
        showDialog(
            getString(R.string.warning), getString(R.string.do_login),
            getString(R.string.okey), getString(R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> startActivity(LoginActivity.newIntent(requireContext())) }, null)
    }

    /**
     * Built on first access, bound to this fragment.
     */
    val rxPermissions by lazy { RxPermissions(this) }

    /**
     * Created on the first loading event and reused for the rest of this fragment instance's life.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }
}
