/*
 * Turns two callback-based Firebase calls into Observables: the instance-ID token, and an
 * application-info record read once from the "General" database node. Each method creates a
 * PublishSubject, registers a one-shot listener, and returns the subject at once. The listener
 * later pushes a single Resource.Success or Resource.Error through that subject. Failures are
 * mapped to Resource errors by the injected ErrorHandler rather than signalled with onError, and
 * neither subject is ever completed.
 */
package com.pelnonia.repo.repository.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.pelnonia.common.Resource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.network.model.ApplicationInfo
import com.pelnonia.repo.repository.BaseRepository
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class FirebaseRepositoryImpl @Inject constructor(private val errorHandler: ErrorHandler,
                                                 private val firebaseDatabase: FirebaseDatabase,
                                                 private val firebaseInstanceId: FirebaseInstanceId) :
        BaseRepository(errorHandler), FirebaseRepository {

    override fun getFirebaseInstance(): Observable<Resource<String>> {
        // A PublishSubject keeps nothing, so if the task finishes before anyone subscribes, that
        // emission is lost to later subscribers.
        val response = PublishSubject.create<Resource<String>>()
        firebaseInstanceId.instanceId.addOnCompleteListener { task: Task<InstanceIdResult> ->
            if (!task.isSuccessful) {
                Logger.e("FirebaseRepositoryImpl", "getInstanceId failed", task.exception)
                response.onNext(Resource.Error(errorHandler.getError(task.exception!!)))
                return@addOnCompleteListener
            }
            // A successful task whose result or token is null still yields a Success, with the
            // empty string as the token.
            val token = task.result?.token ?: ""
            Logger.d("Firebase Token : $token")
            response.onNext(Resource.Success(token))
        }
        return response
    }

    override fun getFirebaseStorage(): Observable<Resource<ApplicationInfo>> {
        val response = PublishSubject.create<Resource<ApplicationInfo>>()
        val firebaseReference = firebaseDatabase.getReference("General")
        firebaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                response.onNext(Resource.Error(errorHandler.getError(databaseError.toException())))
            }

            override fun onDataChange(ds: DataSnapshot) {
                // Each child value is nullable and read with toString, so a missing Version or
                // DownloadUrl becomes the text "null" rather than an error.
                val version = ds.child("Version").value.toString()
                val downloadUrl = ds.child("DownloadUrl").value.toString()
                // toBoolean is true only for "true" in any letter case, so "1", "yes" or a missing
                // child all give false.
                val forceDownload =
                        ds.child("ForceDownload").value.toString().toBoolean()
                val data = ApplicationInfo(version, downloadUrl, forceDownload)
                response.onNext(Resource.Success(data))
            }
        })
        return response
    }
}
