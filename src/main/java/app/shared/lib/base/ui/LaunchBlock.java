/*
 * A suspend block for MainActivity. Each invocation makes a fresh copy bound to the same activity
 * and runs it to completion without suspending. The run checks the sign-in state, starts the next
 * screen and finishes MainActivity.
 */
package app.shared.lib.base.ui;

import android.content.Intent;

import fr.alrefen.racecontrol.tv.ui.MainActivity;
import fr.alrefen.racecontrol.tv.ui.home.HomeActivity;
import fr.alrefen.racecontrol.tv.ui.signin.SignInActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once MainActivity is created: a signed-in user goes home, anyone else to sign in, and
 * MainActivity finishes.
 */
public final class LaunchBlock
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LaunchBlock(MainActivity activity, Continuation completion) {
        // Arity 2 matches Function2: the receiver object and the completion continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LaunchBlock(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // Builds a new instance for each call instead of running this one, so the block keeps no
        // state between runs.
        return ((LaunchBlock) (Continuation) this.create(object, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure result, so navigation does not run
        // after an error.
        ResultKt.throwOnFailure(result);
        Class<?> next = activity.credentialsService.isSignedIn() ? HomeActivity.class : SignInActivity.class;
        activity.startActivity(new Intent(activity, next));
        // Finishing after startActivity takes MainActivity off the back stack, so Back from the
        // next screen does not return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
