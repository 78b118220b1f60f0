/*
 * Login state with no data, offered as a shared INSTANCE singleton.
 */
package login;

import org.jetbrains.annotations.NotNull;

public final class Initial extends LoginState {
   @NotNull
   public static final Initial INSTANCE = new Initial();

   public Initial() {
      super();
   }
}
