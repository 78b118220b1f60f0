/*
 * Result event for a card added with a redirect step. It holds one required redirect URL and
 * compares, hashes and prints by that URL alone.
 */
package app.account.card;

public final class CardAdded3DS extends CardAddResult {
    public final String redirectUrl;

    public CardAdded3DS(String redirectUrl) {
        super();
        // A null URL throws NullPointerException here, which keeps hashCode free of null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        this.redirectUrl = redirectUrl;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardAdded3DS)) {
            return false;
        } else {
            CardAdded3DS that = (CardAdded3DS) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.redirectUrl, that.redirectUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.redirectUrl.hashCode();
        return result;
    }

    /**
     * The label printed is SuccessAddedCard3DS, not the class name, so search logs for that text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SuccessAddedCard3DS(redirectUrl=");
        builder.append(this.redirectUrl);
        builder.append(')');
        return builder.toString();
    }
}
