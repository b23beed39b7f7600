/*
 * Supplies the encoder singleton that EncoderRegistry2.configure registers for g6_2 messages, with
 * three tagged field descriptors built at class initialization.
 */
package app.encoding;

import k6.ObjectEncoder;
import k6.ObjectEncoderContext;

public final class OneEncoder implements ObjectEncoder {
  public static final OneEncoder INSTANCE = new OneEncoder();

  // Field descriptors for tags 1 to 3.
  static {
    w.p1_2 tag1 = new w.p1_2();
    tag1.a = 1;
    w.p1_2 tag2 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag1.e()));
    tag2.a = 2;
    w.p1_2 tag3 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag2.e()));
    tag3.a = 3;
    h9.b_2.h(f7.p_2.h(f_2.class, tag3.e()));
  }

  @Override
  public final void encode(Object obj, Object context) {
    // The casts throw ClassCastException unless obj is a g6_2 and context is an
    // ObjectEncoderContext.
    g6_2 message = (g6_2) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not implemented for this type.
    throw null;
  }
}
