/*
 * Writes a DeviceInfoValue into an EncoderContext as four named fields, using Field keys held as
 * static constants and one shared static instance of the encoder.
 */
package app.device;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.Field;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder {
  public static final DeviceInfoEncoder instance = new DeviceInfoEncoder();
  public static final Field platformKey = Field.of("platform");
  public static final Field versionKey = Field.of("version");
  public static final Field buildVersionKey = Field.of("buildVersion");
  public static final Field jailbrokenKey = Field.of("jailbroken");

  @Override
  public final void encode(Object o, Object context) throws IOException {
    // Both casts throw ClassCastException for any other value or context type. The fields are then
    // added in a fixed order: platform, version, buildVersion, jailbroken.
    DeviceInfoValue obj = (DeviceInfoValue) o;
    EncoderContext encoderContext = (EncoderContext) context;
    encoderContext.add(platformKey, obj.platform);
    encoderContext.add(versionKey, obj.version);
    encoderContext.add(buildVersionKey, obj.buildVersion);
    encoderContext.add(jailbrokenKey, obj.jailbroken);
  }
}
