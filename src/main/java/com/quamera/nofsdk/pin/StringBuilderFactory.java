/*
 * Wraps a message in a new StringBuilder for building log text.
 */
package com.quamera.nofsdk.pin;

public final class StringBuilderFactory {

  public static StringBuilder newStringBuilder(String msg) {
    return new StringBuilder(msg);
  }
}
