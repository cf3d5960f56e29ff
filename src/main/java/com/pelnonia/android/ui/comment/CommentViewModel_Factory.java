/*
 * Builds CommentViewModel instances, which need no dependencies.
 */
package com.pelnonia.android.ui.comment;

import dagger.internal.Factory;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  /**
   * One shared factory is enough because it holds no state, and create always returns it.
   */
  private static final CommentViewModel_Factory INSTANCE = new CommentViewModel_Factory();

  @Override
  public CommentViewModel get() {
    // Each get call builds a new view model.
    return provideInstance();
  }

  public static CommentViewModel provideInstance() {
    return new CommentViewModel();
  }

  public static CommentViewModel_Factory create() {
    return INSTANCE;
  }

  public static CommentViewModel newCommentViewModel() {
    return new CommentViewModel();
  }
}
