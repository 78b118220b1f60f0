package app.transactiondetails;

import com.zenretix.domain.type.models.account.result.Brand;

public abstract class BrandSwitchMaps {
    // Maps Brand ordinals to the case numbers used by switch statements over Brand.
    public static final int[] $SwitchMap$com$zenretix$domain$type$models$account$result$Brand;

    static {
        // Brands not listed keep 0, which sends a switch to its default branch.
        int[] map = new int[Brand.values().length];
        // Each entry has its own guard, so a constant missing at runtime leaves the others mapped.
        try {
            map[Brand.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenretix$domain$type$models$account$result$Brand = map;
    }
}
