/*
 * Declares two Firebase reads, the device token and an application-info record, each returned as a
 * Resource-wrapped Observable.
 */
package com.pelnonia.repo.repository.firebase

import com.pelnonia.common.Resource
import com.pelnonia.repo.network.model.ApplicationInfo

import io.reactivex.Observable

interface FirebaseRepository {
    fun getFirebaseInstance(): Observable<Resource<String>>
    fun getFirebaseStorage(): Observable<Resource<ApplicationInfo>>
}
