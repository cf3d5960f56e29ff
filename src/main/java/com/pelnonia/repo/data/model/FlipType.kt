/*
 * Two page-flip modes with display labels; list returns a new mutable list on each access, with
 * PAGE before DIRECT.
 */
package com.pelnonia.repo.data.model

enum class FlipType(val value: String) {
    DIRECT("KAYAN"), PAGE("SAYFA SAYFA");

    companion object {
        val list: MutableList<FlipType> get() {
            val list = mutableListOf<FlipType>()
            list.add(PAGE)
            list.add(DIRECT)
            return list
        }
    }

}
