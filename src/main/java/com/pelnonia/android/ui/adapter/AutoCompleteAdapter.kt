/*
 * Supplies name suggestions for MangaEntity items. The filter matches typed text as a
 * case-insensitive name prefix against a copy of the starting items. publishResults then stores
 * the matches in suggestions and refills the adapter's own list with them. getView draws each
 * row's name into text1 at a height of 45 dp. getItemFromPosition reads chosen positions from
 * suggestions, not from the adapter's list.
 */
package com.pelnonia.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pelnonia.repo.database.entity.MangaEntity
import java.util.ArrayList
import java.util.Locale

class AutoCompleteAdapter(context: Context, private val viewResourceId: Int, private val items: List<MangaEntity>) : ArrayAdapter<MangaEntity>(context, viewResourceId,items) {

    /**
     * Separate copy of the constructor items, so every filter pass searches the full starting set
     * even after publishResults has cleared and refilled the adapter.
     */
    private val itemsAll: List<MangaEntity> = ArrayList()
    /**
     * Matches from the last filter pass with a non-null constraint; empty until then.
     */
    private val suggestions: List<MangaEntity> = ArrayList()

    init {
        (itemsAll as ArrayList<MangaEntity>).addAll(items)
    }

    /**
     * An out-of-range position, including any position before the first filter pass, prints the
     * stack trace and returns null.
     */
    fun getItemFromPosition(position: Int): MangaEntity? {
        var result: MangaEntity? = null
        try {
            result =  suggestions[position]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun getView(position: Int, convertViewHolder: View?, parent: ViewGroup): View {
        var convertView = convertViewHolder
        if (convertViewHolder == null){
            val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val vi = systemService as LayoutInflater
            convertView = vi.inflate(viewResourceId, null)
        }
        val manga = items[position]
        val lblName = convertView!!.findViewById<View>(android.R.id.text1) as TextView
        // Converts 45 dp to pixels on every bind; the Float result is truncated to Int.
        lblName.height = convertDpToPixel(45F).toInt()
        lblName.text = manga.name
        return convertView
    }

    private fun convertDpToPixel(dp: Float): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // 160 dpi is the baseline density, so at 480 dpi 45 dp becomes 45 * 3 = 135 px.
        return dp * (metrics.densityDpi / 160f)
    }

    private val nameFilter: Filter = object : Filter() {

        // This text replaces the typed text when an item is picked; a null name gives an empty
        // string.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as MangaEntity).name ?: ""
        }

        // Filter runs this off the main thread. Each call builds its own list of matches; the
        // suggestions list is refilled from it on the main thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint, as when the text is cleared, yields an empty result with count 0.
            return if (constraint != null) {
                val matches = ArrayList<MangaEntity>()
                for (manga in itemsAll) {
                    // Both sides are lowercased with Locale.US, so "Naruto" matches "na" but not
                    // "ar"; a null name is treated as empty and matches only an empty constraint.
                    if ((manga.name ?: "").lowercase(Locale.US)
                            .startsWith(constraint.toString().lowercase(Locale.US))
                    ) {
                        matches.add(manga)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                filterResults.count = matches.size
                filterResults
            } else {
                val filterResults = FilterResults()
                filterResults.values = ArrayList<MangaEntity>()
                filterResults.count = 0
                filterResults
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            if (results!= null){
                val filteredList = results.values as ArrayList<MangaEntity>
                // A null constraint leaves suggestions unchanged.
                if (constraint != null) {
                    (suggestions as ArrayList<MangaEntity>).clear()
                    (suggestions as ArrayList<MangaEntity>).addAll(filteredList)
                }
                // With zero matches, the adapter's list is left as it was and no change is
                // notified, so the previous entries stay shown.
                if (results.count > 0) {
                    clear()
                    for (c in filteredList) {
                        add(c)
                    }
                    notifyDataSetChanged()
                }
            } else {
                throw NullPointerException()
            }
        }
    }

    /**
     * AutoCompleteTextView calls this to run the filter as the user types.
     */
    override fun getFilter(): Filter {
        return nameFilter
    }
}
