/*
 * Injects the sign-in activity through its Hilt component as soon as the activity's context is
 * available.
 */
package app.signin.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

public class SignInActivityInjector implements OnContextAvailableListener {
    public final SignInBaseActivity activity;

    public SignInActivityInjector(SignInBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before injecting makes later callbacks no-ops. The cast needs the
        // activity to be a SignInActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SignInActivityComponent) activity.generatedComponent()).inject((SignInActivity) activity);
        }
    }
}
