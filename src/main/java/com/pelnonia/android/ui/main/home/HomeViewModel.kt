/*
 * Home screen view model that gets a MangaUseCase by constructor injection and adds no members of
 * its own.
 */
package com.pelnonia.android.ui.main.home

import com.pelnonia.android.ui.base.BaseViewModel
import com.pelnonia.android.usecase.MangaUseCase
import javax.inject.Inject

class HomeViewModel @Inject constructor(
        private val mangaUseCase: MangaUseCase) :
        BaseViewModel()
