package app.scheduling.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import s3.n_2;

import w3.o_2;

public final class DefaultScheduler implements Scheduler {
  public static final Logger LOGGER = Logger.getLogger(n_2.class.getName());
  public final Executor executor;
  public final t3.e_2 c;
  public final o_2 a;
  public final x3.c d;
  public final y3.b_2 e;

  @Override
  public final void a(s3.c transportContext, s3.a_2 event) {
    n4.a_2 callback = n4.a_2.s;
    executor.execute(new a_2(this, transportContext, callback, event, 0));
  }

  public DefaultScheduler(
      Executor executor,
      t3.e_2 backendRegistry,
      o_2 workScheduler,
      x3.c eventStore,
      y3.b_2 guard) {
    this.executor = executor;
    c = backendRegistry;
    a = workScheduler;
    d = eventStore;
    e = guard;
  }
}
