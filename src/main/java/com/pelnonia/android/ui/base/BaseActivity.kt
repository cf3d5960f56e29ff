/*
 * Base activity that gives each screen an injected ViewModel, a data-bound layout, a loading
 * dialog and an error-message dialog driven by that ViewModel's LiveData. Subclasses supply the
 * layout id, the ViewModel class and observeLD, and the base wires them in a fixed order:
 * injection, ViewModel, binding, subscriptions. The alert field is shared by every showDialog call
 * and always holds the most recently built dialog. It also offers helpers for toasts, fragment
 * replacement and a login prompt.
 */
package com.pelnonia.android.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelnonia.android.R
import com.pelnonia.android.ui.login.LoginActivity
import com.pelnonia.android.utils.extension.observeNotNull
import com.pelnonia.android.view.LoadingDialog
import com.pelnonia.common.model.BaseException
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /* ViewModel */
    lateinit var viewModel: VM
        protected set

    /**
     * Null until bind runs in onCreate.
     */
    var binding: DB? = null
        protected set

    /* ViewModelFactory */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* RxPermissions */
    val rxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    /* Loading dialog, created on first use */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Reassigned by every showDialog call, so the button handlers check whichever dialog was built
     * last.
     */
    lateinit var alert: AlertDialog

    override fun onDestroy() {
        // Runs before super.onDestroy while the ViewModel is still reachable from this activity.
        viewModel.onDestroy()
        super.onDestroy()
    }

    init {
        /* Resume the top fragment whenever the back stack changes */
        supportFragmentManager.addOnBackStackChangedListener {
            // When the back stack changes, onResume is called on the last fragment in the
            // manager's list, if there is one.
            supportFragmentManager.fragments.lastOrNull()?.onResume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and initViewModel, because initViewModel reads
        // the lateinit viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Must run before bind and the subscriptions, which all read the lateinit viewModel.
        initViewModel()

        bind()

        /* Setting-up isDataLoading and ErrorMessage LiveDatas. */
        subscribeLoading()
        subscribeErrorMessage()
    }

    private fun applyClickListener() {
        findViewById<View>(R.id.toolbar_back)?.setOnClickListener {
            onBackPressed()
        }
    }

    /* Setup binding and call implemented VM's binding */
    private fun bind() {
        // Inflates the subclass layout and sets it as the content view.
        binding = DataBindingUtil.setContentView(this, getLayoutId)
        binding?.setVariable(3, viewModel)
        binding?.lifecycleOwner = this

        // Runs after setContentView so the back button, if the layout has one, can be found.
        applyClickListener()
    }

    /* Provides ViewModel instance */
    protected open fun initViewModel() {
        // Open so a subclass can obtain its ViewModel another way, as long as viewModel is set
        // before bind.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
    }

    /* Shows or hides the loading dialog on the isLoading signal */
    private fun subscribeLoading() {
        viewModel.isDataLoadingLD.observeNotNull(this) {
            if (it == true) loadingDialog.showLoading()
            else if (it == false) loadingDialog.hideLoading()
        }
    }

    /**
     * observeLD runs on every start, so a subclass's observers are set up again each time the
     * activity returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        observeLD()
    }

    fun showDialog(
        title: String, message: String,
        positiveBtn: String, negativeBtn: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(this, R.style.AppTheme_Dialog)
        builder.setMessage(message)
        builder.setTitle(title)

        builder.setPositiveButton(positiveBtn) { dialog, id ->
            positiveClickListener?.onClick(dialog, id)
            // Dismisses only if the activity is not finishing and the most recently built dialog
            // is showing.
            if (dialog != null && !isFinishing && alert.isShowing) {
                dialog.dismiss()
            }
        }
        // With no negative label, the dialog has only the positive button.
        negativeBtn?.let {
            builder.setNegativeButton(it) { dialog, id ->
                negativeClickListener?.onClick(dialog, id)
                if (dialog != null && !isFinishing && alert.isShowing) {
                    dialog.dismiss()
                }
            }
        }

        alert = builder.create()
        alert.setCanceledOnTouchOutside(false)
        // Not cancelable and not dismissed by outside touches, so only a button closes it.
        alert.setCancelable(false)
        if (!isFinishing) {
            if (!alert.isShowing) {
                alert.show()
            }
        }
    }

    fun showDialog(
        title: String, message: String, positiveBtn: String,
        positiveClickListener: DialogInterface.OnClickListener?
    ) = showDialog(title, message, positiveBtn, null, positiveClickListener, null)

    /* Default dialog. */
    fun showMessage(message: String) = showDialog(
        "",
        message,
        resources.getString(android.R.string.ok),
        null
    )

    /* Default dialog. */
    fun showMessage(messageResId: Int) = showMessage(resources.getString(messageResId))

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    fun showToast(messageResId: Int) = showToast(resources.getString(messageResId))

    abstract val getLayoutId: Int

    abstract val viewModelClass: Class<VM>

    abstract fun observeLD()

    /* To get String Error and show in a dialog */

    fun subscribeErrorMessage(lifeCycleOwner: LifecycleOwner? = null) {
        // Without an owner the activity observes. The text is the original exception's message; if
        // that is null, it is the error object's class name plus a fixed suffix.
        viewModel.errorMessageLD.observeNotNull(lifeCycleOwner ?: this) {
            showMessage(
                it.originalException.message ?: it.javaClass.simpleName + " Birşeyler ters gitti!"
            )
        }
    }

    fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        prmTag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )

        try {
            // Tag defaults to the fragment's simple class name, e.g. "ProfileFragment", and also
            // names the back stack entry.
            val tag = prmTag ?: fragment.javaClass.simpleName

            if (addToBackStack)
                transaction.replace(containerId, fragment, tag).addToBackStack(tag).commit()
            else
                transaction.replace(containerId, fragment, tag).commit()

        } catch (ex: IllegalStateException) {
            ex.message?.let { Logger.e(it) }
        }
    }

    fun openLoginActivity() {
        // Cancel just closes the dialog; OK starts LoginActivity without finishing this one.
        showDialog(
            getString(R.string.warning),
            getString(R.string.do_login),
            getString(R.string.okey),
            getString(R.string.cancel),
            DialogInterface.OnClickListener { _, _ ->
                this.startActivity(LoginActivity.newIntent(this))
            },
            null
        )
    }
}
