/*
 * Payload holding a string passed to BasePayload, whose writeTo writes nothing to the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringPayload extends BasePayload {

  public StringPayload(String str) {
    super(str);
  }

  @Override
  public final void writeTo(ByteBuffer byteBuffer) {
  }
}
