/*
 * Wraps Rx streams so that each emission becomes a Resource. An ordinary value, or a BaseResponse
 * whose status is true, becomes Success. A BaseResponse with status false becomes Error, with the
 * message built by the ErrorHandler, and so does any error thrown upstream. Subclasses call either
 * the sendRequest extensions directly or the three overloads below, which only forward to them.
 * Both subscription and the mapping run on the io scheduler, so results reach subscribers on an io
 * thread unless the caller switches threads.
 */
package com.pelnonia.repo.repository

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseResponse
import com.pelnonia.repo.network.ErrorHandler
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class BaseRepository(
    private val errorHandler: ErrorHandler
){
    /**
     * The JvmName is required because each extension compiles to a member taking the stream as its
     * first parameter, which would clash on the JVM with these same-named overloads.
     */
    @JvmName("sendObservable") protected fun <T> sendRequest(source: Observable<T>) = source.sendRequest()
    @JvmName("sendSingle") protected fun <T> sendRequest(source: Single<T>) = source.sendRequest()
    @JvmName("sendFlowable") protected fun <T> sendRequest(source: Flowable<T>) = source.sendRequest()

    protected  fun<T> Observable<T>.sendRequest():Observable<Resource<T>>{
        // Because observeOn comes before map, the status check and errorHandler call also run on
        // io.
        return this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .map<Resource<T>> { response ->
                    if(response is BaseResponse<*>){
                        // A failed status arrives as a normal value rather than an exception, so
                        // it is turned into Error here.
                        if(!response.status){
                            Resource.Error(errorHandler.getError(response))
                        }
                        else{
                            Resource.Success(response)
                        }
                    }
                    else{
                        Resource.Success(response)
                    }
                }
                .onErrorReturn {
                    Resource.Error<T>(errorHandler.getError(it))
                }
    }

    /**
     * Same mapping for Single, so exactly one Resource is produced.
     */
    protected  fun<T> Single<T>.sendRequest():Single<Resource<T>>{
        return this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .map<Resource<T>> { response ->
                    if(response is BaseResponse<*>){
                        if(!response.status){
                            Resource.Error(errorHandler.getError(response))
                        }
                        else{
                            Resource.Success(response)
                        }
                    }
                    else{
                        Resource.Success(response)
                    }
                }
                .onErrorReturn {
                    Resource.Error<T>(errorHandler.getError(it))
                }
    }

    /**
     * Same mapping for Flowable; the operators used keep its backpressure handling.
     */
    protected  fun<T> Flowable<T>.sendRequest():Flowable<Resource<T>>{
        return this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .map<Resource<T>> { response ->
                    if(response is BaseResponse<*>){
                        if(!response.status){
                            Resource.Error(errorHandler.getError(response))
                        }
                        else{
                            Resource.Success(response)
                        }
                    }
                    else{
                        Resource.Success(response)
                    }
                }
                .onErrorReturn {
                    Resource.Error<T>(errorHandler.getError(it))
                }
    }


}
