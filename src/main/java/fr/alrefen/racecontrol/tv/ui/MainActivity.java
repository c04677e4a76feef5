package fr.alrefen.racecontrol.tv.ui;

import android.os.Bundle;

import app.shared.lib.base.data.credentials.CredentialsService;
import app.shared.lib.base.ui.BaseActivity;
import app.shared.lib.base.ui.LaunchBlock;

import c.o.k_2;

import com.github.leonardoxh.f1.R;

public final class MainActivity extends BaseActivity {

    public CredentialsService credentialsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is in place before LaunchBlock is handed this activity.
        setContentView(R.layout.activity_main);
        k_2.a(this).j(new LaunchBlock(this, null));
    }
}
