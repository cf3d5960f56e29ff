/*
 * Feeds ViewPager2 from fragment instances added through addFragment. The adapter observes the
 * lifecycle it is given and empties its list on ON_DESTROY.
 */
package com.pelnonia.android.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentManager: FragmentManager, lifeCycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifeCycle), LifecycleObserver {

    private val mFragmentList = mutableListOf<Fragment>()

    init {
        lifeCycle.addObserver(this)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one, so position must be below
        // getItemCount.
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(index: Int): Fragment? {
        // An out-of-range index yields null instead of throwing.
        val fragment = try {
            mFragmentList[index]
        } catch (e: Exception) {
            null
        }

        return fragment
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        // After this, getItemCount reports 0.
        mFragmentList.clear()
    }

}
