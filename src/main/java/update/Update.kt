/*
 * Builds a store details link from the activity's own package name and opens it with ACTION_VIEW.
 */
package update

import android.content.Intent
import android.net.Uri
import android.app.Activity

/** Opens the app's Play Store page, where an update is offered. */
fun checkAppUpdateFromPlayStore(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
}
