/*
 * Adapts a ProtobufDataEncoder to ValueEncoderContext for at most one value. The caller first sets
 * fieldDescriptor and ignoreDefaults. A single add call then writes through the writer, and any
 * later add throws EncodingException.
 */
package app.encoding;

import java.io.IOException;
import k6.EncodingException;
import k6.FieldDescriptor;
import k6.ValueEncoderContext;

/**
 * An {@link ValueEncoderContext} that wraps a {@link ProtobufDataEncoder} and attaches a field
 * descriptor to each value that gets encoded.
 */
public final class FieldValueContext implements ValueEncoderContext {
  public final ProtobufDataEncoder writer;
  public FieldDescriptor fieldDescriptor;
  public boolean valueWritten = false;
  public boolean ignoreDefaults = false;

  public FieldValueContext(ProtobufDataEncoder writer) {
    this.writer = writer;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The flag is set before writing, so if the writer throws, this context still rejects a second
    // attempt.
    valueWritten = true;
    writer.encodeObject(fieldDescriptor, value, ignoreDefaults);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueWritten = true;
    // Booleans are written as ints, 1 for true and 0 for false.
    writer.encodeInt(fieldDescriptor, value ? 1 : 0, ignoreDefaults);
    return this;
  }
}
