/*
 * Holds the fragment_volume views in lateinit fields, so reading one before
 * VolumeFragment.onCreateView assigns it throws UninitializedPropertyAccessException. volumeBar
 * and toggleBar are untyped JvmFields, so Java code sees them as plain fields.
 */
package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import at.grabner.circleprogress.CircleProgressView
import common.SpectrumBinding
import common.ViewBindingHolder
import layouts.BoosterButtonsOrEqualizerBinding
import extra.volumeboosters.bassbooster.superloud.equalizer.utils.LockableScrollView

/** View binding of fragment_volume, filled by VolumeFragment.onCreateView; volumeLayout is volumeBar as a SpectrumBinding. */
class VolumeBinding {
    lateinit var rootLayout: ConstraintLayout
    lateinit var mainLayout: ConstraintLayout
    lateinit var boosterButtons: BoosterButtonsOrEqualizerBinding
    lateinit var boosterProgress: CircleProgressView
    lateinit var knobImage: ImageView
    lateinit var lay1: ConstraintLayout
    lateinit var lay2: LinearLayout
    lateinit var lay3: ConstraintLayout
    lateinit var mVolScroll: LockableScrollView
    lateinit var spectrumBinding: SpectrumBinding
    lateinit var volumeButtonsBinding: ViewBindingHolder
    @JvmField var volumeBar: Any? = null
    @JvmField var toggleBar: Any? = null
    /**
     * The getter casts on every read, so it throws while volumeBar is null or holds another type;
     * the setter just stores the binding.
     */
    var volumeLayout: SpectrumBinding
        get() = volumeBar as SpectrumBinding
        set(value) {
            volumeBar = value
        }
}
