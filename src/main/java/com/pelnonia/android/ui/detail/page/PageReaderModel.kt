/*
 * Holds the reader's chosen read direction and flip type, either of which may be absent.
 */
package com.pelnonia.android.ui.detail.page

import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType

data class PageReaderModel(val readDirectionType: ReadDirectionType?, val flipType: FlipType?)
