/*
 * Checks that both fields are filled, then disables the button and calls CredentialsService.signIn
 * on the IO dispatcher in the lifecycle scope. Success opens HomeActivity and finishes this screen
 * once it is started; any exception puts its message in the message view on the main thread and
 * re-enables the button.
 */
package fr.alrefen.racecontrol.tv.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.inject.repository.credentials.CredentialsService;
import app.signin.di.SignInBaseActivity;

import com.github.leonardoxh.f1.R;

import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Signs the user in with a login and a password, then opens home. A refused sign-in shows why and
 * stays.
 */
public final class SignInActivity extends SignInBaseActivity {
    public CredentialsService credentialsService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        EditText login = findViewById(R.id.login);
        EditText password = findViewById(R.id.password);
        TextView message = findViewById(R.id.message);
        findViewById(R.id.sign_in).setOnClickListener(button -> {
            String loginText = login.getText().toString();
            String passwordText = password.getText().toString();
            // Whitespace counts as input here: only zero-length fields stop before any request.
            if (loginText.isEmpty() || passwordText.isEmpty()) {
                message.setText(R.string.sign_in_empty);
                return;
            }
            // One sign-in at a time: the button waits for the answer.
            button.setEnabled(false);
            // The network call runs off the main thread, and the lifecycle scope cancels the
            // coroutine once the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        try {
                            credentialsService.signIn(loginText, passwordText);
                            // launchWhenStarted holds the navigation until the activity is at
                            // least started, so a sign-in that finishes in the background opens
                            // home on return.
                            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((started, shown) -> {
                                startActivity(new Intent(this, HomeActivity.class));
                                finish();
                                return Unit.INSTANCE;
                            });
                        } catch (Exception e) {
                            // The catch runs on the IO thread, so the views are changed only
                            // through runOnUiThread; re-enabling the button allows another try.
                            runOnUiThread(() -> {
                                message.setText(e.getMessage());
                                button.setEnabled(true);
                            });
                        }
                        return Unit.INSTANCE;
                    });
        });
    }
}
