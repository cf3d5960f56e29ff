/*
 * Creates TicketViewModel, whose constructor takes no arguments. The factory therefore needs no
 * providers, and one shared factory instance serves every caller.
 */
package com.pelnonia.android.ui.main.ticket;

import dagger.internal.Factory;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private static final TicketViewModel_Factory INSTANCE = new TicketViewModel_Factory();

  @Override
  public TicketViewModel get() {
    return provideInstance();
  }

  public static TicketViewModel provideInstance() {
    return new TicketViewModel();
  }

  public static TicketViewModel_Factory create() {
    // Hands back the same static factory each time rather than allocating a new one.
    return INSTANCE;
  }

  public static TicketViewModel newTicketViewModel() {
    return new TicketViewModel();
  }
}
