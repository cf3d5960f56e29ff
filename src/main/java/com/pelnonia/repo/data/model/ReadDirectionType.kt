/*
 * Three reading directions, each carrying a display label in value.
 */
package com.pelnonia.repo.data.model

enum class ReadDirectionType(val value: String) {
    LEFT_TO_RIGHT("Soldan Sağa"), RIGTH_TO_LEFT("Sağdan Sola"), TOP_TO_BOTTOM("Yukarıdan Aşağıya")
}
