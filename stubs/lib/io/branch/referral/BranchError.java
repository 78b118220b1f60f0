package io.branch.referral;

/**
 * Stand-in for the Branch SDK's BranchError (the SDK is not served): why a session could not
 * hand its link data over.
 */
public class BranchError {

    public static final int ERR_BRANCH_INIT_FAILED = -104;

    private final String errorMessage;

    private final int errorCode;

    public BranchError(String failMsg, int statusCode) {
        this.errorMessage = failMsg;
        this.errorCode = statusCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
