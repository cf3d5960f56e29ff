/*
 * Supplies FirebaseRepositoryImpl instances to a Dagger object graph from three providers: the
 * error handler, the database and the instance-id dependencies. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. get() hands the providers to
 * provideInstance, which asks each one for its value and constructs a new repository.
 * newFirebaseRepositoryImpl skips the providers for callers that already hold the three objects.
 */
package com.pelnonia.repo.repository.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pelnonia.repo.network.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  /**
   * The providers are kept unresolved and are read on every get(), so whether repositories share
   * dependency objects depends on what each provider returns.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  public FirebaseRepositoryImpl_Factory(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    return provideInstance(errorHandlerProvider, firebaseDatabaseProvider, firebaseInstanceIdProvider);
  }

  public static FirebaseRepositoryImpl provideInstance(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    // Arguments are evaluated left to right, so the error handler is fetched first. If any
    // provider throws, the later ones are not asked and no repository is built.
    return new FirebaseRepositoryImpl(errorHandlerProvider.get(), firebaseDatabaseProvider.get(), firebaseInstanceIdProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    return new FirebaseRepositoryImpl_Factory(errorHandlerProvider, firebaseDatabaseProvider, firebaseInstanceIdProvider);
  }

  public static FirebaseRepositoryImpl newFirebaseRepositoryImpl(
      ErrorHandler errorHandler, FirebaseDatabase firebaseDatabase,
      FirebaseInstanceId firebaseInstanceId) {
    return new FirebaseRepositoryImpl(errorHandler, firebaseDatabase, firebaseInstanceId);
  }
}
