/*
 * Sets the main layout as content, then launches a LaunchBlock built with this activity and null
 * on the activity's lifecycle scope, to run once the lifecycle is at least created.
 */
package fr.alrefen.racecontrol.tv.ui;

import android.os.Bundle;

import app.inject.repository.credentials.CredentialsService;
import app.shared.lib.base.ui.BaseActivity;
import app.shared.lib.base.ui.LaunchBlock;

import androidx.lifecycle.LifecycleOwnerKt;

import com.github.leonardoxh.f1.R;

public final class MainActivity extends BaseActivity {

    public CredentialsService credentialsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new LaunchBlock(this, null));
    }
}
