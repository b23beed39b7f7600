/*
 * Supplies the encoder singleton that EncoderRegistry2.configure registers for ba messages; its
 * static initializer builds seven tagged field descriptors, each seeded from the one before.
 */
package app.encoding;

import k6.ObjectEncoder;
import k6.ObjectEncoderContext;

public final class TwoEncoder implements ObjectEncoder {
  public static final TwoEncoder INSTANCE = new TwoEncoder();

  // Field descriptors for tags 1 to 7.
  static {
    // Each w.p1_2 gets its tag via field a, and its e() result goes with f_2.class through
    // f7.p_2.h. y0_2.d then yields the next builder, and the seventh result ends at h9.b_2.h and
    // is not kept.
    w.p1_2 tag1 = new w.p1_2();
    tag1.a = 1;
    w.p1_2 tag2 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag1.e()));
    tag2.a = 2;
    w.p1_2 tag3 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag2.e()));
    tag3.a = 3;
    w.p1_2 tag4 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag3.e()));
    tag4.a = 4;
    w.p1_2 tag5 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag4.e()));
    tag5.a = 5;
    w.p1_2 tag6 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag5.e()));
    tag6.a = 6;
    w.p1_2 tag7 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag6.e()));
    tag7.a = 7;
    h9.b_2.h(f7.p_2.h(f_2.class, tag7.e()));
  }

  @Override
  public final void encode(Object obj, Object context) {
    ba message = (ba) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not implemented for this type.
    throw null;
  }
}
