/*
 * Passes a language tap from LanguageAdapter on to the chooser activity. On construction it seeds
 * the current choice with the activity's last selected language.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.illuminator.ChooseLanguageBase;

/** A tapped language row becomes the chooser's current choice (code and name). */
public final class LanguageSelectCallback {
    public final ChooseLanguageBase activity;
    public final RecyclerView recyclerView;

    public LanguageSelectCallback(ChooseLanguageBase activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        activity.setCurrentLangName(activity.getLastSelectedLang());
    }

    public final void onSelected(String code, String name) {
        // The code goes to setCurrentLangName and the shown name goes to setLastSelectedLangName.
        activity.setCurrentLangName(code);
        activity.setLastSelectedLangName(name);
    }
}
