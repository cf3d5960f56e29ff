/*
 * Loads a chapter's pages from PageDao first. It calls RetrofitApi only when the cached list is
 * empty and useCache is false. Each DAO emission is routed to cache, an error or the network.
 * Stream errors become Resource.Error through ErrorHandler, and server items are mapped to
 * PageEntity rows by convertToPageEntityList.
 */
package com.pelnonia.repo.repository.page

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.dao.PageDao
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.RetrofitApi
import com.pelnonia.repo.network.model.PageResponse
import com.pelnonia.repo.network.request.PageRequest
import com.pelnonia.repo.repository.BaseRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject

class PageRepositoryImpl @Inject constructor(
    private val retrofitApi : RetrofitApi,
    private val pageDao: PageDao,
    private val errorHandler: ErrorHandler
    ) : BaseRepository(errorHandler = errorHandler), PageRepository {

    override fun deletePage(page: PageEntity) {
        pageDao.delete(page)
    }

    override fun getPageList(request: PageRequest, detailRouter: DetailRouterType ,  useCache : Boolean): Flowable<Resource<List<PageEntity>>>{
        // request.data and its chapterID must be non-null. These !! checks run while the chain is
        // built, so a null throws to the caller instead of reaching onErrorReturn.
        return sendRequest(pageDao.getPageList(request.data!!.chapterID!!))
            .flatMap { cached ->
                if (cached is Resource.Success && useCache && cached.data.isEmpty()){
                    Observable.just(Resource.Error(BaseException.NotFoundPageCacheException()))
                }
                else if(cached is Resource.Success && cached.data.isEmpty()){
                    // An empty cache with useCache false goes to the server. Non-empty lists and
                    // non-Success states pass through unchanged.
                    getPageListFromServer(request)
                }
                else Observable.just(cached)
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .onErrorReturn { Resource.Error(errorHandler.getError(it)) }
    }




    private fun getPageListFromServer(request: PageRequest): Observable<Resource<List<PageEntity>>> {
        return sendRequest(retrofitApi.GetPage(request))
            .switchMap { data ->
                Observable.fromCallable { convertToPageEntityList(data, request.data!!.chapterID!!) }
            }
            .doOnNext {
            }
            .onErrorReturn {
                Resource.Error(errorHandler.getError(it))
            }
    }


    /**
     * An Error keeps its error. A Success maps each item to a PageEntity stamped with chapterID.
     * Any other state, or null data, yields an empty Success list.
     */
    private fun convertToPageEntityList(response : Resource<PageResponse>, chapterID : Int): Resource<List<PageEntity>> {
        val entityList = mutableListOf<PageEntity>()
        if (response is Resource.Error) return Resource.Error(response.error)
        (response as? Resource.Success)?.data?.let { dataList ->
            dataList.data?.forEach {
                entityList.add(PageEntity().apply {
                    // An id that does not parse as an Int, such as "12a", becomes null.
                    this.id = it.id?.toIntOrNull()
                    this.chapter_id  =chapterID
                    this.image = it.image
                    this.slug = it.slug
                    this.external = it.external?.toBoolean()
                })
            }
        }
        return Resource.Success(entityList)
    }
}
