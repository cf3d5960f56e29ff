/*
 * Supplies a UserDao by taking a ProjectDatabase from the injected provider and passing it to
 * DatabaseModule.provideUserDao. Both get() and the static provideInstance end in
 * proxyProvideUserDao, which rejects a null result. Nothing is cached here, so each get() asks the
 * provider and the module again.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static UserDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    // The database provider is resolved here rather than in the constructor, so creating the
    // factory never touches the database; the database is only requested when a DAO is.
    return proxyProvideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao proxyProvideUserDao(DatabaseModule instance, ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
