/*
 * Shows a non-cancelable bottom sheet where the user picks one to five stars and then presses a
 * single button that acts on the rating. Star taps and finger drags both end in onClick: onTouch
 * hit-tests the raw screen point against each star and calls performClick on the one underneath.
 * onClick keeps the selected rating in shared fields and redraws the stars. The button then sends
 * a feedback email for ratings 1 to 4, or requests an app review for 5. After either, it stores a
 * preference flag, asks SettingsActivity to refresh, and dismisses. onCreateView must run before
 * onStart, because onStart reads the parent of the inflated view.
 */
package app.rating

import android.content.ActivityNotFoundException
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.utils.keyListener
import app.utils.requestAppReview
import app.utils.sendFeedbackEmail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extra.volumeboosters.bassbooster.superloud.equalizer.R
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.settings.SettingsActivity
import logging.DebugLog
import prefs.PreferenceProvider
import prefs.PreferenceWriter

/**
 * Registers itself as both click and touch listener on every star, so the two handlers share the
 * rating and selection fields below.
 */
class RateUsDialogFragment : BottomSheetDialogFragment(), View.OnClickListener,
    View.OnTouchListener {
  private var rateButton: AppCompatButton? = null
  private var disableButton: AppCompatButton? = null

  private var firstStar: ImageView? = null

  private var secondStar: ImageView? = null

  private var thirdStar: ImageView? = null

  private var fourthStar: ImageView? = null

  private var fifthStar: ImageView? = null

  private var rootView: View? = null

  /**
   * Holds 0 (NO_RATING) until a star is chosen; the rate button treats 0 as "nothing picked yet"
   * and only shows a toast.
   */
  private var rating: Int? = NO_RATING
  /**
   * Compared by identity in onClick, so tapping the already selected star again skips the redraw.
   */
  private var selectedStar: ImageView? = null
  /**
   * Both buffers are reused by isPointInsideView, so each touch event allocates nothing.
   */
  private val drawingRect = Rect()
  private val screenLocation = IntArray(2)
  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    rootView = inflater.inflate(R.layout.rate_us, container, true)
    disableButton = rootView?.findViewById(R.id.rate_disable)
    rateButton = rootView?.findViewById(R.id.rateButtonID)
    firstStar = rootView?.findViewById(R.id.rating_first_star)
    secondStar = rootView?.findViewById(R.id.rating_second_star)
    thirdStar = rootView?.findViewById(R.id.rating_third_star)
    fourthStar = rootView?.findViewById(R.id.rating_fourth_star)
    fifthStar = rootView?.findViewById(R.id.rating_fifth_star)
    rootView?.findViewById<TextView>(R.id.text1ID)
    rootView?.findViewById<TextView>(R.id.text2ID)
    rootView?.findViewById<ImageView>(R.id.rateTopCircleID)
    rootView?.findViewById<ImageView>(R.id.rateTopCircleID)?.bringToFront()
    rootView?.findViewById<AppCompatButton>(R.id.rateButtonID)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_first_star)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_second_star)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_third_star)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_fourth_star)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_fifth_star)
        ?.setOnClickListener(
            this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rateTopCircleID)?.bringToFront()
    rootView?.findViewById<ImageView>(R.id.rating_first_star)
        ?.setOnTouchListener(this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_second_star)
        ?.setOnTouchListener(this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_third_star)
        ?.setOnTouchListener(this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_fourth_star)
        ?.setOnTouchListener(this@RateUsDialogFragment)
    rootView?.findViewById<ImageView>(R.id.rating_fifth_star)
        ?.setOnTouchListener(this@RateUsDialogFragment)
    return rootView
  }


  override fun onDestroy() {
    super.onDestroy()
    rootView = null
  }

  override fun onResume() {
    super.onResume()
    // KeepExpandedSheetCallback is added each time onResume runs, so every resume registers one
    // more callback on the same behavior.
    dialog.let { shownDialog ->
      if (shownDialog is BottomSheetDialog) {
        val behavior = shownDialog.behavior
        val expandOnDrag = h5.KeepExpandedSheetCallback(behavior, 2)
        behavior.addBottomSheetCallback(expandOnDrag)
      }
    }
    dialog?.setOnKeyListener(keyListener(this@RateUsDialogFragment))
  }

  override fun onStart() {
    super.onStart()
    // The cast throws if rootView is null or not yet attached. This is why onCreateView's view
    // must be in the sheet container before onStart.
    var parent: View = (rootView?.parent) as View
    val behavior = BottomSheetBehavior.from(parent)
    // Opens the sheet fully expanded instead of at its peek height.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Together with isCancelable = false, the sheet cannot be closed by an outside tap or back
    // press until onTouch changes isCancelable.
    dialog?.setCanceledOnTouchOutside(false)
    this.isCancelable = false
  }

  private fun setStarDrawable(
      imageView: ImageView?,
      drawableId: Int
  ) {
    if (imageView != null) {
      // If the fragment is detached, activity is null, so the star's image is set to null and the
      // star appears empty.
      imageView.setImageDrawable(activity?.let {
        ContextCompat.getDrawable(it,
            drawableId)
      })
    }
  }

  private fun isPointInsideView(
      view: ImageView,
      x: Int,
      y: Int
  ): Boolean {
    // getDrawingRect is in the view's own coordinates. Offsetting it by the on-screen location
    // puts it in the same screen space as MotionEvent.rawX/rawY. For example, a 48×48 star at
    // screen (100, 500) becomes the rect 100..148 by 500..548.
    view.getDrawingRect(drawingRect)
    view.getLocationOnScreen(screenLocation)
    drawingRect.offset(screenLocation[0], screenLocation[1])
    return drawingRect.contains(x, y)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.rating_first_star -> {
        // Each star case follows the same pattern: it fills every star up to and including the
        // tapped one and empties the rest. Tapping the third star gives rating 3, stars one to
        // three filled, and stars four and five normal.
        if (selectedStar !== firstStar) {
          selectedStar = firstStar
          rateButton?.text = getString(R.string.rate_us)
          rating = 1
          setStarDrawable(firstStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(secondStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(thirdStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(fourthStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(fifthStar, R.drawable.ic_rate_star_normal)
        }
        rateButton?.visibility = View.VISIBLE
        disableButton?.visibility = View.GONE
      }
      R.id.rating_second_star -> {
        if (selectedStar !== secondStar) {
          selectedStar = secondStar
          rateButton?.text = getString(R.string.rate_us)
          rating = 2
          setStarDrawable(firstStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(secondStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(thirdStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(fourthStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(fifthStar, R.drawable.ic_rate_star_normal)
        }
        rateButton?.visibility = View.VISIBLE
        disableButton?.visibility = View.GONE
      }
      R.id.rating_third_star -> {
        if (selectedStar !== thirdStar) {
          selectedStar = thirdStar
          rateButton?.text = getString(R.string.rate_us)
          rateButton?.visibility = View.VISIBLE
          disableButton?.visibility = View.GONE
          rating = 3
          setStarDrawable(firstStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(secondStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(thirdStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(fourthStar, R.drawable.ic_rate_star_normal)
          setStarDrawable(fifthStar, R.drawable.ic_rate_star_normal)
        }
      }
      R.id.rating_fourth_star -> {
        if (selectedStar !== fourthStar) {
          selectedStar = fourthStar
          rateButton?.text = getString(R.string.rate_us)
          rateButton?.visibility = View.VISIBLE
          disableButton?.visibility = View.GONE
          rating = 4
          setStarDrawable(firstStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(secondStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(thirdStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(fourthStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(fifthStar, R.drawable.ic_rate_star_normal)
        }
      }
      R.id.rating_fifth_star -> {
        if (selectedStar !== fifthStar) {
          selectedStar = fifthStar
          // Only a five-star rating changes the button label, because only five stars leads to the
          // store review path.
          rateButton?.setText(R.string.rate_on_Google_Play)
          rateButton?.visibility = View.VISIBLE
          disableButton?.visibility = View.GONE
          rating = 5
          setStarDrawable(firstStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(secondStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(thirdStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(fourthStar, R.drawable.ic_rate_start_filled)
          setStarDrawable(fifthStar, R.drawable.ic_rate_start_filled)
        }
      }
      // Pressing the button before any star sets a rating only shows a toast and leaves the sheet
      // open.
      R.id.rateButtonID -> if (rating == NO_RATING) {
        Toast.makeText(context, getString(R.string.rate_us),
            Toast.LENGTH_SHORT)
            .show()
      } else {
        DebugLog.log()
        // Low ratings go to feedback, a five-star rating goes to the store review.
        if (rating != null && rating in 1..4) {
          try {
            val subject = getString(R.string.feedback_subject_new) + " " + rating
            activity?.sendFeedbackEmail(subject)
          } catch (e: ActivityNotFoundException) {
          }
        } else {
          try {
            context?.packageName
            DebugLog.log()
            activity?.requestAppReview()
          } catch (e: ActivityNotFoundException) {
            DebugLog.log()
          }
        }
        // Runs after either branch, whether or not the email or review actually opened.
        // "ratingCheck2" is written as true into the provider's prefs.
        context?.let { PreferenceProvider.getInstance(it) }?.let {
          PreferenceWriter
              .putBoolean(it.prefs,
                  "ratingCheck2",
                  true)
        }
        // The safe cast makes the refresh happen only when the host activity is SettingsActivity;
        // other hosts are skipped.
        val settingsActivity = activity as? SettingsActivity
        settingsActivity?.updateRatingVisibility()
        dismiss()
      }
    }
  }

  override fun onTouch(
      v: View?,
      event: MotionEvent
  ): Boolean {
    // Raw coordinates are screen-absolute, which matches the screen-space rects built by
    // isPointInsideView. This lets a drag that starts on one star still select whichever star the
    // finger is over.
    val x = event.rawX.toInt()
    val y = event.rawY.toInt()
    // The sheet is non-cancelable while a finger is down. On the first ACTION_UP, isCancelable
    // becomes true and stays true for later back presses.
    isCancelable = false
    if (event.action == MotionEvent.ACTION_UP) {
      isCancelable = true
    }
    // The !! throws if the stars were never found in the layout. Stars are tested in order, so the
    // first rect containing the point wins.
    if (isPointInsideView(firstStar!!, x, y)) {
      DebugLog.log()
      firstStar?.performClick()
    } else if (isPointInsideView(secondStar!!, x, y)) {
      DebugLog.log()
      secondStar?.performClick()
    } else if (isPointInsideView(thirdStar!!, x, y)) {
      DebugLog.log()
      thirdStar?.performClick()
    } else if (isPointInsideView(fourthStar!!,
            x, y)) {
      DebugLog.log()
      fourthStar?.performClick()
    } else if (isPointInsideView(fifthStar!!, x, y)) {
      DebugLog.log()
      fifthStar?.performClick()
    } else {
      DebugLog.log()
    }
    // Returning false lets the touched view keep processing the event, so a plain tap can also
    // reach onClick through the normal click path.
    return false
  }

  companion object {
    const val NO_RATING = 0
  }
}
