package app.billing;

import androidx.lifecycle.SavedStateViewModelFactory;

/**
 * Kind 0 returns the activity's cached default view model factory. Any other kind returns the
 * activity's f() result.
 */
public final class ViewModelFactoryLambda extends fa.j_2 implements ea.a_2 {
    public final int kind;
    public final a.p_2 activity;

    public ViewModelFactoryLambda(a.p_2 componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Lazily creates the default view model factory.
                if (this.activity.x == null) {
                    a.p_2 owner = this.activity;
                    // The factory is stored in x, so later calls return the same instance. When
                    // the activity has no intent, the factory gets null default arguments.
                    owner.x = new SavedStateViewModelFactory(owner.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
                }
                return this.activity.x;
            default:
                return this.activity.f();
        }
    }
}
