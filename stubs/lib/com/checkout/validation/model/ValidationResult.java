package com.checkout.validation.model;

/** Stand-in for the Checkout.com SDK's validation result (the SDK, a billing service, is not here). */
public abstract class ValidationResult {
    private ValidationResult() {
    }

    public static final class Success extends ValidationResult {
    }

    public static final class Failure extends ValidationResult {
    }
}
