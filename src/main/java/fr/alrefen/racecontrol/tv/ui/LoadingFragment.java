package fr.alrefen.racecontrol.tv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.leonardoxh.f1.R;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Covers a screen while it waits for its data, and shows the message of a failed load.
 */
public final class LoadingFragment extends Fragment {

    /**
     * Puts a LoadingFragment over the screen, runs the work on the IO dispatcher, then removes it
     * and hands the result to show on the main thread, once the screen is started; a screen that
     * is gone gets nothing. A failure stays on screen as its message.
     */
    public static <T> void load(Fragment screen, Callable<T> work, Consumer<T> show) {
        LoadingFragment loading = new LoadingFragment();
        LifecycleCoroutineScope screenScope = LifecycleOwnerKt.getLifecycleScope(screen);
        FragmentManager fragmentManager = screen.getParentFragmentManager();
        fragmentManager.beginTransaction().add(screen.getId(), loading).commit();
        BuildersKt.launch(screenScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        T result = work.call();
                        screenScope.launchWhenStarted((started, shown) -> {
                            fragmentManager.beginTransaction().remove(loading).commit();
                            show.accept(result);
                            return Unit.INSTANCE;
                        });
                    } catch (Exception e) {
                        screenScope.launchWhenStarted((started, shown) -> {
                            loading.showError(e.getMessage());
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * One restored with its screen has no load to end it, and leaves: the screen loads anew.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    /**
     * Shows the message over the screen, which the user can still use.
     */
    private void showError(String message) {
        View view = requireView();
        view.setBackground(null);
        view.setClickable(false);
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        TextView text = view.findViewById(R.id.message);
        text.setText(message);
        text.setVisibility(View.VISIBLE);
    }
}
