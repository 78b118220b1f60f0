package com.checkout;

import com.checkout.validation.model.ValidationResult;

import java.util.Calendar;

/**
 * Stand-in for the Checkout.com SDK's card validator (billing, not served here): a card number
 * passes the Luhn check on 13 to 19 digits, an expiry passes when its month has not ended.
 */
public final class CardValidatorFactory {
    public static CardValidatorFactory create() {
        return new CardValidatorFactory();
    }

    public ValidationResult validateCardNumber(String cardNumber) {
        String digits = cardNumber.replace(" ", "");
        if (!digits.matches("\\d{13,19}")) return new ValidationResult.Failure();
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0 ? new ValidationResult.Success() : new ValidationResult.Failure();
    }

    public ValidationResult validateExpiryDate(String month, String year) {
        if (!month.matches("\\d{1,2}") || !year.matches("\\d{4}")) return new ValidationResult.Failure();
        int m = Integer.parseInt(month);
        int y = Integer.parseInt(year);
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        boolean valid = m >= 1 && m <= 12 && (y > thisYear || (y == thisYear && m >= thisMonth));
        return valid ? new ValidationResult.Success() : new ValidationResult.Failure();
    }
}
