/*
 * Hilt component contract through which SignInActivityInjector injects the sign-in activity.
 */
package app.signin.di;

import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

public interface SignInActivityComponent {
  void inject(SignInActivity activity);
}
