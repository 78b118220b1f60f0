/*
 * Immutable value pairing a rollout id with a variant id, with equality, hashing and text all
 * built from the two strings.
 */
package app.device;

public final class RolloutVariant extends RolloutAssignment {

  public final String rolloutId;

  public final String variantId;

  public RolloutVariant(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof RolloutAssignment)) {
      return false;
    } else {
      RolloutVariant that = (RolloutVariant) other;
      // Neither id is null-checked in the constructor, so a null id throws NullPointerException
      // here and in hashCode.
      return rolloutId.equals(that.rolloutId) && variantId.equals(that.variantId);
    }
  }

  @Override
  public int hashCode() {
    // XORs the rollout hash with 1000003, multiplies by 1000003, then XORs in the variant hash,
    // with int overflow wrapping.
    return ((rolloutId.hashCode() ^ 1000003) * 1000003) ^ variantId.hashCode();
  }

  @Override
  public String toString() {
    return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
  }
}
