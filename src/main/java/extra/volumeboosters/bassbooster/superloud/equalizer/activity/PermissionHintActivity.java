/*
 * Permission hint screen. The tip is rendered from HTML with an orange "Tip:" label, and the OK
 * button gets a BackPressClickListener. Back press stores "permissionHint" as true, then closes.
 */
package extra.volumeboosters.bassbooster.superloud.equalizer.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import extra.volumeboosters.bassbooster.superloud.equalizer.R;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PreferenceProvider;

public final class PermissionHintActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        // apply updates the in-memory value at once and writes it to disk asynchronously.
        PreferenceProvider.getInstance(this).prefs.edit().putBoolean("permissionHint", true).apply();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hint);
        TextView tipID = findViewById(R.id.tipID);
        TextView okBtnID = findViewById(R.id.okBtnID);

        // Html.fromHtml turns the font tag into a span, so only the label and colon are orange and
        // the rest keeps the view's colour.
        Spanned tip = Html.fromHtml("<font color='#FF8F0B'>" + getString(R.string.tip) + ":</font> " + getString(R.string.tips_find_volume_booster_and_turn_it_on));
        tipID.setText(tip);
        okBtnID.setOnClickListener(new listeners.BackPressClickListener(this, 5));

    }
}
