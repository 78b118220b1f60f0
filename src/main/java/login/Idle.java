/*
 * Login state with no data, exposed as the shared INSTANCE singleton.
 */
package login;

import org.jetbrains.annotations.NotNull;

public final class Idle extends LoginState {
   @NotNull
   public static final Idle INSTANCE = new Idle();

   public Idle() {
      super();
   }
}
