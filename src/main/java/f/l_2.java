package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under its obfuscated name: the base of the app's screens.
 */
public class l_2 extends AppCompatActivity {
}
