/*
 * Passes status and category lookups straight through to CommonRepository and supplies a fixed
 * list of ordering options.
 */
package com.pelnonia.android.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.repository.common.CommonRepository

import io.reactivex.Observable

import javax.inject.Inject

class CommonUseCase @Inject constructor(
    private val commonRepository: CommonRepository
) {

    fun getStatusList(): Observable<Resource<List<StatusEntity>>> = commonRepository.getStatusList()
    fun getCategoryList(): Observable<Resource<List<CategoryEntity>>> = commonRepository.getCategoryList()
    /**
     * A new LiveData is built on every call. postValue sets the two options asynchronously on the
     * main thread, so the value is not readable right after the method returns, only through an
     * observer.
     */
    fun getOrderBy(): LiveData<List<String>> = MutableLiveData<List<String>>().apply {
        postValue(mutableListOf("A>Z", "A<Z"))
    }
}
