/*
 * Dagger factory for the List<mdlChapter> binding. get() goes through provideInstance to
 * proxyProvideActiveMangaChapters, which calls the module method and rejects null. The binding
 * needs no dependencies, so only the module is stored.
 */
package com.pelnonia.android.core.di.modules;

import com.pelnonia.android.core.data.model.mdlChapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ApplicationModule_ProvideActiveMangaChaptersFactory
    implements Factory<List<mdlChapter>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideActiveMangaChaptersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<mdlChapter> get() {
    return provideInstance(module);
  }

  public static List<mdlChapter> provideInstance(ApplicationModule module) {
    return proxyProvideActiveMangaChapters(module);
  }

  public static ApplicationModule_ProvideActiveMangaChaptersFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideActiveMangaChaptersFactory(module);
  }

  public static List<mdlChapter> proxyProvideActiveMangaChapters(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActiveMangaChapters(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
