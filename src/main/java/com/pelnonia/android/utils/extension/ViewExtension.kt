/*
 * Extension helpers for activities, fragments and views. They cover one-time tap-target tips
 * remembered in the "tips" preferences, list direction for reading, the app version name, a
 * lazy-load count picker dialog, permission requests with an optional rationale, and popup menus.
 * The RecyclerView preparers only forward to UtilsRecyclerView. ViewPager2 drag sensitivity is
 * changed by reflection on private fields.
 */
package com.pelnonia.android.utils.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnonia.android.R
import com.pelnonia.android.ui.base.BaseActivity
import com.pelnonia.android.utils.download.LayoutUtils
import com.pelnonia.android.utils.helpers.UtilsRecyclerView
import com.pelnonia.repo.data.model.ReadDirectionType

/**
 * Shorthand for the five-argument overload with tint set to false, so the target is drawn
 * transparent.
 */
fun Activity.showCase(
    view: View,
    @StringRes title: Int,
    @StringRes body: Int,
    clickListener: (() -> Unit)? = null
): Boolean {
    return showCase(view, title, body, false, clickListener)
}

/**
 * Shows the tip only when the view is non-null and visible and its key, the activity's simple
 * class name plus "_" plus the view id, is not yet true in "tips". Returns true only when a tip
 * was shown. Views sharing an id in one activity class share a single flag.
 */
fun Activity.showCase(
    view: View?,
    @StringRes title: Int,
    @StringRes body: Int,
    tint: Boolean, clickListener: (() -> Unit)? = null
): Boolean {
    if (view != null && view.visibility == View.VISIBLE) {
        val preferences = getSharedPreferences(
            "tips",
            Context.MODE_PRIVATE
        )
        if (!preferences.getBoolean(
                javaClass.simpleName + "_" + view.id,
                false
            )
        ) {

            // transparentTarget and tintTarget are set as opposites, so tint picks between a
            // tinted target and a see-through one.
            TapTargetView.showFor(this, TapTarget.forView(view, getString(title), getString(body))
                .transparentTarget(!tint)
                .textColorInt(Color.WHITE)
                .dimColorInt(LayoutUtils.getAttrColor(this, R.attr.colorPrimaryDark))
                .tintTarget(tint),
                object : TapTargetView.Listener() {
                })
            // The flag is stored right after showing, not on dismissal, so the tip is marked seen
            // even if the user ignores it.
            getSharedPreferences(
                "tips",
                Context.MODE_PRIVATE
            ).edit().putBoolean(
                javaClass.simpleName +
                        "_" + view.id, true
            )
                .apply()
            return true
        }
    }
    return false
}

/**
 * RIGTH_TO_LEFT restores the default forward layout, and LEFT_TO_RIGHT reverses the items and
 * stacks them from the end. Any other value leaves the manager unchanged.
 */
fun LinearLayoutManager.setDirection(readDirectionType: ReadDirectionType) {
    when (readDirectionType) {
        ReadDirectionType.RIGTH_TO_LEFT -> {
            reverseLayout = false
            stackFromEnd = false
        }
        ReadDirectionType.LEFT_TO_RIGHT -> {
            reverseLayout = true
            stackFromEnd = true
        }
        else -> {
        }
    }
}


/**
 * Returns an empty string when the package lookup throws NameNotFoundException.
 */
fun Context.getVersionName(): String {
    return try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        pInfo.versionName
    } catch (e1: PackageManager.NameNotFoundException) {
        e1.printStackTrace()
        ""
    }
}


/**
 * The titles and values arrays are paired by index. The dialog preselects the entry whose value
 * equals lastLazyCountValue, and falls back to index 2 when that value is null or matches nothing.
 */
fun Fragment.showLazyCountSelector(lastLazyCountValue: Int?, listener: ((Int) -> Unit)? = null) {
    val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
    builder.setTitle("Sayfa Yükleme Yoğunluğu")
    val values = resources.getStringArray(R.array.offset_mode_titles)
    val listValues = resources.getStringArray(R.array.offset_mode_values)

    var selected = 2
    listValues.forEachIndexed { index, s ->

        val lazyValue = s.toInt()
        if (lastLazyCountValue != null) {
            if (lazyValue == lastLazyCountValue)
                selected = index
        }



    }

    builder.setSingleChoiceItems(
        values, selected
    ) { dialog, which ->
        listener?.invoke(listValues[which].toInt())
        // One tap both reports the choice and closes the dialog.
        dialog.dismiss()
    }

    val dialog: AlertDialog = builder.create()
    dialog.show()
}


fun Activity.hideSoftKeyboard() {
    val view = currentFocus
    // Nothing happens when no view has focus, since hiding needs a focused view's window token.
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun BaseActivity<*, *>.requestPermission(
    permission: String, rationale: String, requestCode: Int
) {
    val context = this
    // When a rationale is due, the request is made only from the dialog's positive callback.
    // Otherwise it is made at once.
    if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
        showDialog(getString(R.string.permission_title_rationale), rationale,
            getString(R.string.okey), getString(R.string.cancel), { dialog, id ->
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(permission),
                    requestCode
                )
            }, null)
    } else {
        ActivityCompat.requestPermissions(context, arrayOf(permission), requestCode)
    }
}

fun Activity.showPopUpCustom(
    source: View,
    @MenuRes menuXml: Int,
    listener: PopupMenu.OnMenuItemClickListener
) {
    // The menu is anchored to source and shown right after the listener is attached.
    PopupMenu(
        this@showPopUpCustom, source
    ).apply {
        menuInflater.inflate(menuXml, menu)
        setOnMenuItemClickListener(listener)

        show()
    }
}



fun Fragment.showPopUpCustom(
    source: View,
    @MenuRes menuXml: Int,
    listener: PopupMenu.OnMenuItemClickListener
) {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    PopupMenu(
        requireActivity(), source
    ).apply {
        menuInflater.inflate(menuXml, menu)
        setOnMenuItemClickListener(listener)
        show()
    }
}


fun RecyclerView.prepareVerticalManRecycler() {
    UtilsRecyclerView.prepareVerticalManRecycler(this)
}
fun RecyclerView.prepareHorizontalManRecycler() {
    UtilsRecyclerView.prepareHorizontalManRecycler(this)
}

fun RecyclerView.prepareGridManRecycler() {
    UtilsRecyclerView.prepareGridManRecycler(this)
}
fun RecyclerView.prepareFlexboxManRecycler() {
    UtilsRecyclerView.prepareFlexboxManRecycler(this)
}
fun RecyclerView.prepareSnapVerticalManRecycler() {
    UtilsRecyclerView.preparSnapVerticalManRecycler(this)
}
fun RecyclerView.prepareSnapHorizontalManRecycler() {
    UtilsRecyclerView.preparSnapHorizontalManRecycler(this)
}



fun BottomNavigationView.selectItem(actionId: Int) {
    // An id missing from the menu is ignored, because findItem returns null.
    this.menu.findItem(actionId)?.isChecked = true
}

// Scales the inner RecyclerView's touch slop so that a longer drag is needed to change pages
fun ViewPager2.reduceDragSensitivity(sensitive:Int = 4) {
    // Reads private fields by name, so getDeclaredField throws NoSuchFieldException if the library
    // lacks mRecyclerView or mTouchSlop.
    val  recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The current slop is multiplied, e.g. 8 px with the default 4 becomes 32 px. Calling this
    // again compounds the change, giving 16 times the original.
    touchSlopField.set(recyclerView, touchSlop*sensitive)
}
