/*
 * Checks AppState.isNetworkAvailable against Robolectric's ConnectivityManager: the active network
 * is first given capabilities that include internet, then empty ones, and the check has to follow
 * each change. A helper subscribes to a LiveData and collects every value it delivers, in order.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.home.callbacks.EqualizerState;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    /**
     * observeForever needs no lifecycle owner, so values arrive without an activity. The observer
     * is never removed here, so the returned list keeps growing for as long as the LiveData emits.
     */
    private static <T> List<T> record(androidx.lifecycle.LiveData<T> liveData) {
        List<T> seen = new ArrayList<>();
        liveData.observeForever((Observer<T>) seen::add);
        return seen;
    }






    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh shadow instance starts with no capabilities, so internet has to be added
        // explicitly.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whatever getActiveNetwork returns, so the check can
        // only see them through the active network.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        assertTrue(AppState.isNetworkAvailable(context));

        // Swapping in an empty instance on the same network takes internet away without changing
        // which network is active.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertFalse(AppState.isNetworkAvailable(context));
    }


}
