/*
 * Supplies the encoder singleton that EncoderRegistry2.configure registers for d8_2 messages, with
 * field descriptors for tags 1 and 2 built at class initialization.
 */
package app.encoding;

import k6.ObjectEncoder;
import k6.ObjectEncoderContext;

public final class ThreeEncoder implements ObjectEncoder {
  public static final ThreeEncoder INSTANCE = new ThreeEncoder();

  // Field descriptors for tags 1 and 2.
  static {
    w.p1_2 tag1 = new w.p1_2();
    tag1.a = 1;
    w.p1_2 tag2 = androidx.fragment.app.y0_2.d(f7.p_2.h(f_2.class, tag1.e()));
    tag2.a = 2;
    h9.b_2.h(f7.p_2.h(f_2.class, tag2.e()));
  }

  @Override
  public final void encode(Object obj, Object context) {
    // The casts throw ClassCastException unless obj is a d8_2 and context is an
    // ObjectEncoderContext.
    d8_2 message = (d8_2) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not implemented for this type.
    throw null;
  }
}
