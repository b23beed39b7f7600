/*
 * Gathers several app-wide helpers in one class that implements i6.d_2. lifecycleScopeOf lazily
 * publishes a single coroutine scope per lifecycle through an AtomicReference, so callers racing
 * on one lifecycle end up returning the same scope. configure fills an l6.a_2 with one encoder per
 * message class. b builds a t6.b_2 from the t6.a_2 found in a container. followRedirects takes
 * such a t6.b_2 as its sender and re-sends a request to each redirect URL the responses name,
 * within a fixed attempt budget.
 */
package app.encoding;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.zalbetec.fyiparentapp.R;

import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

public final class EncoderRegistry2 implements i6.d_2 {
  public static ya sharedInstance;
  public static final q8.r_2 resumeToken = new q8.r_2("RESUME_TOKEN");
  public static final EncoderRegistry2 configInstance = new EncoderRegistry2();
  /**
   * configInstance and defaultConfig are two distinct objects; the class has no instance fields,
   * so they differ only by identity.
   */
  public static final EncoderRegistry2 defaultConfig = new EncoderRegistry2();

  // Returns the lifecycle's cached coroutine scope, creating and registering one if none is set yet.
  public static final LifecycleCoroutineScopeImpl lifecycleScopeOf(androidx.lifecycle.r_2 owner) {
    c8.i_2.f(owner, "<this>");
    androidx.lifecycle.l_2 lifecycle = owner.u0();
    c8.i_2.f(lifecycle, "<this>");
    // The outer loop re-reads the cached scope after a lost race, so the method returns whichever
    // scope was published first.
    while (true) {
      // A non-null value here is a scope already published by an earlier or concurrent call.
      LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.a.get();
      if (existing != null) {
        return existing;
      }
      // Each attempt builds a fresh job and merges it with the context from q8.k_2.a.x0(). If the
      // attempt loses the race, this job and scope are dropped.
      l8.e1_2 job = new l8.q1_2(null);
      r8.c dispatcher = l8.l0_2.a;
      u7.f_2 coroutineContext = job.a0(q8.k_2.a.x0());
      LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
      AtomicReference<Object> reference = lifecycle.a;
      while (true) {
        // The scope is published only if nothing is cached yet. Only the winner launches the
        // coroutine below, so it starts once per published scope.
        if (reference.compareAndSet(null, scope)) {
          dispatcher = l8.l0_2.a;
          n4.a_2.C(scope, q8.k_2.a.x0(), 0, new androidx.lifecycle.n_2(scope, null), 2);
          return scope;
        } else if (reference.get() != null) {
          break;
        }
      }
    }
  }

  /**
   * Registers one encoder per message class by calling config.a with the class and its encoder
   * singleton. Most encoders are the static a field of their class. Six are the INSTANCE fields of
   * FourEncoder, OneEncoder, ZeroEncoder, TwoEncoder, FiveEncoder and ThreeEncoder in this
   * package.
   */
  public void configure(l6.a_2 config) {
    config.a(r7_2.class, l3_2.a);
    config.a(t9.class, r5_2.a);
    config.a(s7_2.class, m3_2.a);
    config.a(v7_2.class, o3_2.a);
    config.a(t7_2.class, n3_2.a);
    config.a(u7_2.class, p3_2.a);
    config.a(u6_2.class, n2_2.a);
    config.a(t6_2.class, m2_2.a);
    config.a(i7_2.class, e3_2.a);
    config.a(n9_2.class, j5_2.a);
    config.a(s6_2.class, l2_2.a);
    config.a(r6_2.class, k2_2.a);
    config.a(e8_2.class, a4_2.a);
    config.a(na.class, y2_2.a);
    config.a(f7_2.class, b3_2.a);
    config.a(c7_2.class, x2_2.a);
    config.a(f8_2.class, b4_2.a);
    config.a(k9_2.class, g5_2.a);
    config.a(l9_2.class, h5_2.a);
    config.a(j9_2.class, f5_2.a);
    config.a(z7_2.class, v3_2.a);
    config.a(ma.class, u1_2.a);
    config.a(a8_2.class, w3_2.a);
    config.a(n8_2.class, j4_2.a);
    config.a(q8_2.class, m4_2.a);
    config.a(p8_2.class, l4_2.a);
    config.a(o8_2.class, k4_2.a);
    config.a(z8_2.class, v4_2.a);
    config.a(a9_2.class, w4_2.a);
    config.a(c9_2.class, y4_2.a);
    config.a(b9_2.class, x4_2.a);
    config.a(y7_2.class, u3_2.a);
    config.a(d9_2.class, FourEncoder.INSTANCE);
    config.a(e9_2.class, a5_2.a);
    config.a(f9_2.class, b5_2.a);
    config.a(g9_2.class, c5_2.a);
    config.a(i9_2.class, d5_2.a);
    config.a(h9_2.class, e5_2.a);
    config.a(y8_2.class, r4_2.a);
    config.a(o7_2.class, j3_2.a);
    config.a(w8_2.class, t4_2.a);
    config.a(v8_2.class, s4_2.a);
    config.a(x8_2.class, u4_2.a);
    config.a(m9_2.class, i5_2.a);
    config.a(z9.class, x5_2.a);
    config.a(g6_2.class, OneEncoder.INSTANCE);
    config.a(e6_2.class, x1_2.a);
    config.a(d6_2.class, w1_2.a);
    config.a(f6_2.class, y1_2.a);
    config.a(i6_2.class, b2_2.a);
    config.a(h6_2.class, a2_2.a);
    config.a(j6_2.class, c2.a);
    config.a(k6_2.class, d2_2.a);
    config.a(l6_2.class, e2_2.a);
    config.a(m6_2.class, f2_2.a);
    config.a(n6_2.class, g2_2.a);
    config.a(m0_2.class, q1_2.a);
    config.a(o0.class, s1.a);
    config.a(n0_2.class, r1_2.a);
    config.a(m7_2.class, h3_2.a);
    config.a(v6_2.class, o2_2.a);
    config.a(n_2.class, q0_2.a);
    config.a(m_2.class, r0_2.a);
    config.a(a7_2.class, u2_2.a);
    config.a(p_2.class, s0_2.a);
    config.a(o_2.class, t0.a);
    config.a(v_2.class, y0_2.a);
    config.a(u_2.class, ZeroEncoder.INSTANCE);
    config.a(r_2.class, u0_2.a);
    config.a(q_2.class, v0.a);
    config.a(b0_2.class, e1_2.a);
    config.a(a0_2.class, f1_2.a);
    config.a(f0_2.class, i1_2.a);
    config.a(e0_2.class, j1_2.a);
    config.a(l0_2.class, o1_2.a);
    config.a(k0.class, p1_2.a);
    config.a(h0_2.class, k1_2.a);
    config.a(g0_2.class, l1_2.a);
    config.a(j0_2.class, m1_2.a);
    config.a(i0_2.class, n1_2.a);
    config.a(ha.class, m5_2.a);
    config.a(aa.class, p2_2.a);
    config.a(ea.class, t3_2.a);
    config.a(da.class, s3_2.a);
    config.a(ba.class, TwoEncoder.INSTANCE);
    config.a(ga.class, l5.a);
    config.a(fa.class, k5_2.a);
    config.a(ia.class, n5_2.a);
    config.a(ca.class, f3_2.a);
    config.a(la.class, FiveEncoder.INSTANCE);
    config.a(ka.class, a6_2.a);
    config.a(ja.class, y5_2.a);
    config.a(o9.class, o5_2.a);
    config.a(l7_2.class, g3_2.a);
    config.a(p7_2.class, k3_2.a);
    config.a(c6_2.class, v1_2.a);
    config.a(g7.class, c3_2.a);
    config.a(n7_2.class, i3_2.a);
    config.a(b7_2.class, v2_2.a);
    config.a(x6_2.class, r2.a);
    config.a(y6_2.class, s2_2.a);
    config.a(w6_2.class, q2_2.a);
    config.a(z6_2.class, t2_2.a);
    config.a(x7_2.class, r3_2.a);
    config.a(w7_2.class, q3_2.a);
    config.a(l_2.class, p0_2.a);
    config.a(w9.class, u5_2.a);
    config.a(y9.class, w5.a);
    config.a(x9.class, v5_2.a);
    config.a(b6_2.class, t1_2.a);
    config.a(q6_2.class, j2_2.a);
    config.a(p6_2.class, i2_2.a);
    config.a(o6_2.class, h2_2.a);
    config.a(b8_2.class, x3_2.a);
    config.a(d8_2.class, ThreeEncoder.INSTANCE);
    config.a(c8_2.class, y3_2.a);
    config.a(t_2.class, w0_2.a);
    config.a(s_2.class, x0_2.a);
    config.a(g8_2.class, c4_2.a);
    config.a(j8_2.class, f4_2.a);
    config.a(h8_2.class, d4_2.a);
    config.a(i8_2.class, e4_2.a);
    config.a(x_2.class, a1_2.a);
    config.a(w_2.class, b1_2.a);
    config.a(q9.class, q5_2.a);
    config.a(p9.class, p5_2.a);
    config.a(u9.class, s5_2.a);
    config.a(v9.class, t5_2.a);
    config.a(r8_2.class, n4_2.a);
    config.a(u8_2.class, q4_2.a);
    config.a(s8_2.class, o4_2.a);
    config.a(t8_2.class, p4_2.a);
    config.a(d0_2.class, g1_2.a);
    config.a(c0_2.class, h1_2.a);
    config.a(h7_2.class, d3_2.a);
    config.a(d7_2.class, a3_2.a);
    config.a(k8_2.class, g4_2.a);
    config.a(m8_2.class, i4_2.a);
    config.a(l8_2.class, h4_2.a);
    config.a(z_2.class, c1_2.a);
    config.a(y_2.class, d1_2.a);
  }

  /**
   * Returns a new t6.b_2 built from argument 0 and the t6.a_2 looked up from the container via D0.
   * A looked-up value of another type fails the cast with ClassCastException.
   */
  @Override
  public Object b(i6.s_2 container) {
    return new t6.b_2(0, (t6.a_2) container.D0(t6.a_2.class));
  }

  /**
   * Known exception types map to fixed string resources. Any other throwable uses its own message,
   * and a null message falls back to the unknown-error string, so the result is never null.
   */
  // Sends the request, following redirects for at most five attempts in total.
  public static q3.b_2.b_3 followRedirects(q3.b_2.a_2 request, t6.b_2 sender) {
    q3.b_2.b_3 httpResponse;
    // i caps the sends at five. With a redirect on every response, the loop sends at i = 5, 4, 3,
    // 2 and 1, and stops once --i reaches 0.
    int i = 5;
    do {
      httpResponse = (q3.b_2.b_3) sender.apply(request);
      URL url = httpResponse.b;
      // A non-null URL on the response marks a redirect. The next request goes to that URL but
      // keeps the b and c fields of the current request.
      if (url != null) {
        s4.e0_2.b("CctTransportBackend", "Following redirect to: %s", url);
        URL url2 = httpResponse.b;
        request = new q3.b_2.a_2(url2, request.b, request.c);
      } else {
        // With no redirect, clearing request ends the loop and this response is returned.
        request = null;
      }
    } while (request != null && --i >= 1);
    return httpResponse;
  }
}
