/*
 * Supplies the encoder singleton that EncoderRegistry2.configure registers for d9_2 messages; its
 * static initializer builds six tagged field descriptors in a chain.
 */
package app.encoding;

import k6.ObjectEncoder;
import k6.ObjectEncoderContext;

public final class FourEncoder implements ObjectEncoder {
  public static final FourEncoder INSTANCE = new FourEncoder();

  // Field descriptors for tags 1 to 6.
  static {
    // Each step sets the tag through field a and passes the e() result with f_2.class to f7.p_2.h.
    // y0_2.d then turns that into the next builder, and the last result goes to h9.b_2.h.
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
    h9.b_2.h(f7.p_2.h(f_2.class, tag6.e()));
  }

  @Override
  public final void encode(Object obj, Object context) {
    d9_2 message = (d9_2) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Encoding is not implemented for this type.
    throw null;
  }
}
