/*
 * Declares the page data contract. It loads a chapter's pages as a Flowable of Resource-wrapped
 * PageEntity lists, with a cache switch, and deletes single pages.
 */
package com.pelnonia.repo.repository.page

import com.pelnonia.common.Resource
import com.pelnonia.common.model.DetailRouterType
import com.pelnonia.repo.database.entity.PageEntity
import com.pelnonia.repo.network.request.PageRequest
import io.reactivex.Flowable

interface PageRepository {
    fun getPageList(request: PageRequest, detailRouter: DetailRouterType, useCache : Boolean): Flowable<Resource<List<PageEntity>>>
    fun deletePage(page: PageEntity)
}
