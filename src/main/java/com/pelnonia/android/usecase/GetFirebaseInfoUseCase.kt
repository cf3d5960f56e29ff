/*
 * Hands out the Firebase repository's application-info stream exactly as the repository returns
 * it, adding no scheduler, mapping or error handling of its own.
 */
package com.pelnonia.android.usecase

import com.pelnonia.common.Resource
import com.pelnonia.repo.network.model.ApplicationInfo
import com.pelnonia.repo.repository.firebase.FirebaseRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Gets the application info stored in Firebase.
 */
class GetFirebaseInfoUseCase @Inject constructor(private val firebaseRepository: FirebaseRepository) {

    fun get(): Observable<Resource<ApplicationInfo>> {
        return firebaseRepository.getFirebaseStorage()
    }

}
