package com.pelnonia.android;

/**
 * The ids are the literals the bindings and the base screens pass to setVariable; they do not
 * follow the generator's alphabetical numbering.
 */
public class BR {
  public static final int _all = 0;

  public static final int lastModel = 1;

  public static final int mangaModel = 2;

  public static final int viewModel = 3;

  public static final int model = 4;
}
