/*
 * Serves the status and category lists from their DAOs through the inherited sendRequest, then
 * attaches an analytics event to each successful emission. Nothing runs, and nothing is logged,
 * until the returned Observable is subscribed.
 */
package com.pelnonia.repo.repository.common

import com.pelnonia.common.Resource
import com.pelnonia.repo.database.dao.CategoryDao
import com.pelnonia.repo.database.dao.StatusDao
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.datasource.EventDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.repository.BaseRepository

import io.reactivex.Observable

import javax.inject.Inject

class CommonRepositoryImpl @Inject constructor(
    private val statusDao: StatusDao,
    private val categoryDao: CategoryDao,
    private val errorHandler: ErrorHandler,
    private val eventDataSource: EventDataSource
) : BaseRepository(errorHandler), CommonRepository {

    override fun getCategoryList(): Observable<Resource<List<CategoryEntity>>> {
        return sendRequest(categoryDao.getCategoryList())
            .doOnNext {

                // Only Success items are logged, so other Resource kinds pass through with no
                // event, and a stream emitting several Success items logs once per item.
                if (it is Resource.Success)
                    eventDataSource.sendLog("category_list_get")

            }
    }

    override fun getStatusList(): Observable<Resource<List<StatusEntity>>> {
        return sendRequest(statusDao.getStatusList())
            .doOnNext {

                // Same rule as the category list, under its own event name.
                if (it is Resource.Success)
                    eventDataSource.sendLog("status_list_get")

            }
    }
}
