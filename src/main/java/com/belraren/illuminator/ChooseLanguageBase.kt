/*
 * Language picker screen that pairs each supported language code with its name written in that
 * language. It moves the previously chosen language to the top and hands the list to
 * LanguageAdapter. The launch extras isFirstStart, lastSelectedLang and lastSelectedLangName
 * decide whether the back button and first-start message are shown and which entry starts
 * selected. Subclasses hook in through attachNativeAd, called from onCreate with the ad frame, and
 * onLanguageSelected, which does nothing by default here.
 */
package com.belraren.illuminator

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionClickListener
import app.ui.LanguageAdapter
import app.ui.LanguageSelectCallback
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import base.BaseActivity
import timber.log.Timber
import java.util.Locale

open class ChooseLanguageBase : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Does nothing here; subclasses override it to act on a choice.
     */
    open fun onLanguageSelected(lang: String?, selectedLanguageName: String) {}

    /**
     * Called once from onCreate; anything it throws is logged and does not stop the screen from
     * building.
     */
    open fun attachNativeAd(frame: FrameLayout?) {}

    lateinit var line001ID: View
    @JvmField
    var isFirstStart = false
    var lastSelectedLang = ""
    var lastSelectedLangName = ""
    var currentLangName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)
        line001ID = findViewById(R.id.line001ID)
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // On a first start the back button is hidden, so the user cannot leave without choosing.
        isFirstStart = intent.getBooleanExtra("isFirstStart", false)
        var btnBack = findViewById<ImageView>(R.id.btn_back)
        if (isFirstStart) btnBack.visibility = View.GONE else btnBack.visibility = View.VISIBLE
        var res = resources
        var listOfLanguages = arrayListOf<Pair<String, String>>()
        res.getStringArray(R.array.supported_languages).forEach { langCode ->
            val locale = Locale(langCode)
            // The display name is written in the language itself, for example "fr" gives
            // "français".
            var languageName = locale.getDisplayName(locale)
            languageName = if (languageName.isNotEmpty()) {
                // Capitalises only the first character, for example "français" becomes "Français".
                // Characters whose uppercase form is longer keep one capital and lowercase the
                // rest, except U+0149, which keeps its full uppercase. A single-character result
                // uses the titlecase form when the default-locale and root uppercases agree,
                // otherwise the locale-specific one, such as Turkish 'i' to 'İ'.
                languageName.replaceFirstChar { char ->
                    if (char.isLowerCase()) {
                        val uppercased = char.toString().uppercase(Locale.getDefault())
                        if (uppercased.length > 1) {
                            if (char == '\u0149') uppercased else uppercased[0] + uppercased.substring(
                                1
                            ).lowercase(Locale.ROOT)
                        } else {
                            if (uppercased == char.toString().uppercase(Locale.ROOT)) {
                                char.titlecaseChar().toString()
                            } else {
                                uppercased
                            }
                        }
                    } else {
                        char.toString()
                    }
                }
            } else {
                languageName
            }

            listOfLanguages.add(
                Pair(
                    langCode,
                    languageName
                )
            )
        }
        try {
            // Catches Throwable so that a missing ad frame (the !! failing) or a failing override
            // is logged instead of crashing.
            attachNativeAd(findViewById<FrameLayout>(R.id.nativeAdLanguage)!!)
        } catch (t: Throwable) {
            Timber.e(t)
        }
        var languageRV = findViewById<RecyclerView>(R.id.languageRVID)
        var imgSelectLang = findViewById<ImageView>(R.id._idImgSelectLanguage)
        var firstStartMessage = findViewById<TextView>(R.id.msgTest)
        languageRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This local value hides the field; the field changes only when the extra is present,
        // otherwise it stays "".
        val lastSelectedLang = intent?.getStringExtra("lastSelectedLang")
        lastSelectedLangName = intent?.getStringExtra("lastSelectedLangName") ?: lastSelectedLangName
        // Unlike the earlier read, this one defaults to true, so the first-start message is shown
        // when the extra is missing.
        val isFirstStart = intent?.getBooleanExtra("isFirstStart", true)
        if (isFirstStart != null) {
            firstStartMessage.visibility = if (isFirstStart) View.VISIBLE else View.GONE
        }
        if (lastSelectedLang != null) {
            this.lastSelectedLang = lastSelectedLang
        }
        btnBack.setOnClickListener {
            finish()
        }
        // Receives the field's value at this moment, so later changes to lastSelectedLang are not
        // seen by this listener.
        imgSelectLang.setOnClickListener(ActionClickListener(this, 0, this.lastSelectedLang))
        var callback = LanguageSelectCallback(this, languageRV)

        var languagesAdapter = LanguageAdapter(
            selectedLang = lastSelectedLang,
            callback = callback

        )
        languageRV.adapter = languagesAdapter
        with(languagesAdapter) {
            items = ArrayList(listOfLanguages)
            // The selected language is moved to the front, for example [en, fr, de] with "de"
            // selected becomes [de, en, fr]. If it is absent or null, the order stays the same and
            // the selection falls back to "en".
            val index = items.indexOfFirst { it.first == selectedLang }
            if (index != -1) {
                items.apply {
                    add(0, removeAt(index))

                }
            } else {
                selectedLang = "en"
            }
            refresh()
            if (isFirstStart != null) {
                // Here this refers to the adapter, so the adapter's own isFirstStart is set, and
                // the list is then refreshed a second time.
                this.isFirstStart = isFirstStart
                refresh()
            }
        }
    }
}
