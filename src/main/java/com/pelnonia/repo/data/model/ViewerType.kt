/*
 * Four image-viewer choices, each with a display label; list builds a new mutable list in
 * declaration order on each access, so editing it does not affect later calls.
 */
package com.pelnonia.repo.data.model

enum class ViewerType(val value: String) {
    FRESCO("MasQueNada"), GLIDE("Speedy"), BigImageView("WebToon Önerilen"), IMAGELOADER("Big Titan");

    companion object {
        val list: MutableList<ViewerType> get() {
            val list = mutableListOf<ViewerType>()
            list.add(FRESCO)
            list.add(GLIDE)
            list.add(BigImageView)
            list.add(IMAGELOADER)
            return list
        }
    }
}
