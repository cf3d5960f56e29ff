/*
 * Hands out OptionDao objects: get() resolves the ProjectDatabase provider and passes the database
 * to DatabaseModule.provideOptionDao. Nothing is stored between calls, so each request repeats
 * both steps. A null return from the module is converted into a NullPointerException with a fixed
 * message.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.OptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideOptionDaoFactory implements Factory<OptionDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideOptionDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OptionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static OptionDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    // The database must be resolved before the module can be asked, so this call comes first, and
    // its failure prevents the DAO call.
    return proxyProvideOptionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideOptionDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOptionDaoFactory(module, databaseProvider);
  }

  public static OptionDao proxyProvideOptionDao(DatabaseModule instance, ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideOptionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
