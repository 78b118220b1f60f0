/*
 * Builds an array once, at class load, indexed by brand ordinal: six listed brands get the entries
 * 1 to 6 and any other constant gets 0.
 */
package app.ui.ticketdetails;

import com.zenretix.domain.type.models.account.result.Brand;

// Switch table: maps each card brand ordinal to its case label.
public abstract class BrandOrdinalMap {
  public static final int[] $SwitchMap$com$zenretix$domain$type$models$account$result$Brand;

  static {
    int[] labels = new int[Brand.values().length];
    // Each store has its own guard, so a listed constant that is absent at run time leaves its
    // slot at 0 instead of stopping class initialisation.
    try {
      labels[Brand.VISA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      labels[Brand.MASTERCARD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      labels[Brand.JCB.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      labels[Brand.AMEX.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      labels[Brand.DISCOVER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      labels[Brand.DINERS_CLUB.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$zenretix$domain$type$models$account$result$Brand = labels;
  }
}
