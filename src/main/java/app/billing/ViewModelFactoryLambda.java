package app.billing;

import androidx.activity.ComponentActivity;

/**
 * Kind 0 returns the activity's cached default view model factory. Any other kind returns the
 * activity's view model store.
 */
public final class ViewModelFactoryLambda extends fa.j_2 implements ea.a_2 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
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
