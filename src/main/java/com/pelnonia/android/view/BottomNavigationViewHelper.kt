/*
 * Turns off the bottom navigation shifting mode by writing a private boolean field on the menu
 * view through reflection, then applies each item's checked state again. A missing or inaccessible
 * field is logged rather than thrown.
 */
package com.pelnonia.android.view

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.logger.Logger

/**
 * Helper class for disable shift mode
 *
 */

object BottomNavigationViewHelper {

    fun removeShiftMode(view: BottomNavigationView) {

        // Expects the menu view as the first child; any other type throws ClassCastException
        // outside the try.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {

            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false

            // Runs only after the field write succeeds; itemData!! throws if an item has no menu
            // item bound.
            for (i in 0 until menuView.childCount) {

                val item = menuView.getChildAt(i) as BottomNavigationItemView

                item.setChecked(item.itemData!!.isChecked)
            }


        } catch (e: NoSuchFieldException) {

            Logger.e("BottomNav", "Unable to get shift mode field", e)

        } catch (e: IllegalAccessException) {

            Logger.e("BottomNav", "Unable to change value of shift mode", e)
        }

    }

}
