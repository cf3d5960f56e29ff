/*
 * Exercises BaseRecyclerAdapter's click and selection logic without a RecyclerView by calling
 * onClickListener directly on a three-item list. The selectable flag, selectableCount and
 * minSelectableCount settle whether a click changes selectedData and how; isSelected is checked
 * against allData.
 */
package com.pelnonia.android.view

import android.app.Application
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRecyclerAdapterTest {

    /**
     * No view holder is ever created here, since clicks go straight to onClickListener, so
     * creating one throws.
     */
    private class Adapter(private val selectable: Boolean) :
        BaseRecyclerAdapter<BaseHolder<String>, String>(listOf("a", "b", "c")) {
        override fun onCustomCreateViewHolder(view: ViewDataBinding): BaseHolder<String> = throw UnsupportedOperationException()
        override fun onCustomBindViewHolder(holder: BaseHolder<String>, model: String, position: Int) {}
        override fun getLayoutResource() = 0
        override fun isMainListenerDisable() = false
        override fun isSelectable() = selectable
    }

    /**
     * Only passed on as the clicked view; its contents don't matter.
     */
    private val row = View(ApplicationProvider.getApplicationContext())

    /**
     * Clicks the positions one after another, in the order given.
     */
    private fun Adapter.click(vararg positions: Int) = positions.forEach { onClickListener(row, it) }

    @Test
    fun singleChoiceReplacesTheSelectionAndKeepsItsMinimum() {
        // With limit 1, clicking b after a replaces a. Clicking b again leaves it selected,
        // because one item must stay selected.
        val adapter = Adapter(true).apply { selectableCount = 1; minSelectableCount = 1 }
        adapter.click(0, 1)
        assertEquals(listOf("b"), adapter.selectedData)
        adapter.click(1)
        assertEquals(listOf("b"), adapter.selectedData)
    }

    @Test
    fun multiChoiceStopsAtItsLimitSelectsAllAndDeselects() {
        // With limit 2, clicking a, b, c keeps only a and b; clicking a again deselects it.
        val adapter = Adapter(true).apply { selectableCount = 2 }
        adapter.click(0, 1, 2)
        assertEquals(listOf("a", "b"), adapter.selectedData)
        adapter.click(0)
        assertEquals(listOf("b"), adapter.selectedData)
        // select all / deselect all, as the chapter list does it
        adapter.selectedData.apply { clear(); addAll(adapter.allData) }
        assertTrue(adapter.allData.all { adapter.isSelected(it) })
        adapter.selectedData.clear()
        assertTrue(adapter.allData.none { adapter.isSelected(it) })
    }

    @Test
    fun aClickReachesTheListenerAndSelectsOnlyInASelectableList() {
        val clicked = mutableListOf<Int>()
        // In a list that is not selectable, a click reaches the listener with its position but
        // selects nothing.
        val adapter = Adapter(false).apply {
            listener = object : AdapterListener {
                override fun onItemClick(view: View, position: Int) { clicked += position }
            }
        }
        adapter.click(2)
        assertEquals(listOf(2), clicked)
        assertTrue(adapter.selectedData.isEmpty())
    }
}
