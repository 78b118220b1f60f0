/*
 * Writes an IdentifierValue into an EncoderContext as one field named identifier, through one
 * shared static instance.
 */
package app.device;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.Field;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {
  public static final IdentifierEncoder instance = new IdentifierEncoder();
  public static final Field identifierKey = Field.of("identifier");

  @Override
  public final void encode(Object o, Object context) throws IOException {
    EncoderContext encoderContext = (EncoderContext) context;
    // The context is cast before the value, so a wrong context type fails first.
    IdentifierValue obj = (IdentifierValue) o;
    encoderContext.add(identifierKey, obj.value);
  }
}
