/*
 * Every lookup still goes straight to AppCompatActivity, so only the declared type differs for
 * subclasses.
 */
package base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's Kotlin screens: an AppCompatActivity whose findViewById is declared
 * non-null, as the screens' code uses it (the test SDK's @Nullable would make every lookup
 * nullable in Kotlin).
 */
public class BaseActivity extends AppCompatActivity {
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
