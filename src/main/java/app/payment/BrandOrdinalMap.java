/*
 * Builds a lookup table from each Brand constant's ordinal to a fixed case number, 1 for ADD_CARD
 * through 11 for OTHER, so code can branch on a brand through an int. The table is filled once,
 * when the class is first loaded, and then shared as a public static array.
 */
package app.payment;

import com.zenretix.domain.type.models.account.result.Brand;

public abstract class BrandOrdinalMap {
  public static final int[] $SwitchMap$com$zenretix$domain$type$models$account$result$Brand;

  static {
    // The table is sized by the Brand values present at run time, so every ordinal fits; any slot
    // not set below stays 0.
    int[] ordinals = new int[Brand.values().length];
    try {
      // Each entry has its own try so that a constant absent from Brand at run time leaves only
      // its own slot at 0 instead of failing class loading.
      ordinals[Brand.ADD_CARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.ADD_NETS_CARD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.FOMO_PAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.VISA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.MASTERCARD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.JCB.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.AMEX.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.DISCOVER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.DINERS_CLUB.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.NET_CLICK.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Brand.OTHER.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$zenretix$domain$type$models$account$result$Brand = ordinals;
  }
}
