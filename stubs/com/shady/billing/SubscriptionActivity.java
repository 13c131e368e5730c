package com.shady.billing;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.billing.DelayedActivityTimer;
import app.billing.SubscriptionClickListener;
import app.billing.SubscriptionInitCoroutine;
import app.billing.SubscriptionLoadCoroutine;
import app.billing.SubscriptionStateHolder;
import app.billing.ViewModelFactoryLambda;

import com.shady.billing.databinding.ActivitySubscriptionBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the com.shady.billing library's subscription screen (the library cannot be had):
 * binds the subscription layout, gets its view model, wires the close and buy buttons, shows the
 * close button after 2 s and runs the price/trial and auto-finish coroutines.
 */
public abstract class SubscriptionActivity extends androidx.appcompat.app.AppCompatActivity {
    private ActivitySubscriptionBinding binding;
    public SubscriptionStateHolder stateHolder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        stateHolder = (SubscriptionStateHolder) new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SubscriptionStateHolder.class),
                (Function0) new ViewModelFactoryLambda(this, 1), (Function0) new ViewModelFactoryLambda(this, 0)).getValue();
        binding.closeButton.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.actionButton.setOnClickListener(new SubscriptionClickListener(this, 1));
        new DelayedActivityTimer(this).start();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionInitCoroutine(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionLoadCoroutine(this));
    }

    public ActivitySubscriptionBinding getBinding() {
        return binding;
    }

    public SubscriptionStateHolder getViewModel() {
        return stateHolder;
    }

    /** The close button was tapped; the screen finishes right after. */
    public void handleClose() {
        onSubscriptionClosed();
    }

    public void onSubscriptionClosed() {
    }
}
