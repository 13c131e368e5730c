package app.billing;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns the activity's cached default view model factory. Any other kind returns the
 * activity's view model store.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The activity makes its default view model factory (a SavedStateViewModelFactory)
                // once and returns the same instance afterwards.
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
