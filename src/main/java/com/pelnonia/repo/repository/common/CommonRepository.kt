/*
 * Declares reactive reads of the status and category lists, each exposed as an Observable stream
 * of Resource-wrapped lists.
 */
package com.pelnonia.repo.repository.common

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.StatusEntity

import io.reactivex.Observable

/**
 * Results arrive wrapped in Resource.
 */
interface CommonRepository {
    fun getStatusList():Observable<Resource<List<StatusEntity>>>
    fun getCategoryList():Observable<Resource<List<CategoryEntity>>>
}
