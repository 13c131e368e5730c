package f;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under its obfuscated name: the base of the app's screens. findViewById is
 * declared non-null, as the screens' code uses it (the test SDK's @Nullable would make every
 * lookup nullable in Kotlin).
 */
public class l_2 extends AppCompatActivity {
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
