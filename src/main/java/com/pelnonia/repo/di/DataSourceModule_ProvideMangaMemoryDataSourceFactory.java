/*
 * Supplies MangaMemoryDataSource objects through Dagger's Factory interface by calling the
 * module's provideMangaMemoryDataSource and refusing a null result.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.datasource.MangaMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideMangaMemoryDataSourceFactory implements Factory<MangaMemoryDataSource> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideMangaMemoryDataSourceFactory(DataSourceModule module) {
    this.module = module;
  }

  /**
   * Each call goes through provideInstance to the module again, and no instance is kept here, so
   * any reuse has to come from scoping applied outside this class.
   */
  @Override
  public MangaMemoryDataSource get() {
    return provideInstance(module);
  }

  public static MangaMemoryDataSource provideInstance(DataSourceModule module) {
    return proxyProvideMangaMemoryDataSource(module);
  }

  public static DataSourceModule_ProvideMangaMemoryDataSourceFactory create(DataSourceModule module) {
    return new DataSourceModule_ProvideMangaMemoryDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null.
   */
  public static MangaMemoryDataSource proxyProvideMangaMemoryDataSource(
      DataSourceModule instance) {
    return Preconditions.checkNotNull(instance.provideMangaMemoryDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
