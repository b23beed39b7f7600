package app.scheduling.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import w3.f_2;

public final class d_2 implements u3.b_2 {
  public final q7.a_2<z3.a_2> a;

  // Builds the delay settings for each priority.
  @Override
  public final Object get() {
    z3.a_2 clock = a.get();
    HashMap<p3.d_2, f_2.a_2> configValues = new HashMap<>();
    p3.d_2 defaultPriority = p3.d_2.DEFAULT;
    w3.c.a_2 defaultBuilder = new w3.c.a_2();
    Set<f_2.b_2> defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultBuilder.c = defaultFlags;
    defaultBuilder.a = 30000L;
    defaultBuilder.b = 86400000L;
    configValues.put(defaultPriority, defaultBuilder.a());
    p3.d_2 highestPriority = p3.d_2.HIGHEST;
    w3.c.a_2 highestBuilder = new w3.c.a_2();
    Set<f_2.b_2> highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestBuilder.c = highestFlags;
    highestBuilder.a = 1000L;
    highestBuilder.b = 86400000L;
    configValues.put(highestPriority, highestBuilder.a());
    p3.d_2 veryLowPriority = p3.d_2.VERY_LOW;
    w3.c.a_2 veryLowBuilder = new w3.c.a_2();
    Set<f_2.b_2> emptyFlags = Collections.emptySet();
    if (emptyFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.c = emptyFlags;
    veryLowBuilder.a = 86400000L;
    veryLowBuilder.b = 86400000L;
    f_2.b_2[] flagValues = {f_2.b_2.NETWORK_UNMETERED, f_2.b_2.DEVICE_IDLE};
    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagValues)));
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.c = veryLowFlags;
    configValues.put(veryLowPriority, veryLowBuilder.a());
    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    if (configValues.keySet().size() < p3.d_2.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap<>();
    return new w3.b_2(clock, configValues);
  }

  public d_2() {
    z3.b_2 clockProvider = z3.b_2.a_2.a;
    a = clockProvider;
  }
}
