package app.scheduling.runtime;

import android.content.Context;

import w3.f_2;

public final class e_2 implements u3.b_2 {
  public final q7.a_2<Context> a;
  public final q7.a_2<x3.c> b;
  public final q7.a_2<f_2> c_3;
  public final q7.a_2<z3.a_2> d;

  @Override
  public final Object get() {
    Context context = a.get();
    x3.c eventStore = b.get();
    f_2 config = c_3.get();
    z3.a_2 clock = d.get();
    return new w3.d_2(context, eventStore, config);
  }

  public e_2(q7.a_2 contextProvider, q7.a_2 eventStoreProvider, d_2 configProvider) {
    z3.c clockProvider = z3.c.a_2.a;
    a = contextProvider;
    b = eventStoreProvider;
    c_3 = configProvider;
    d = clockProvider;
  }
}
