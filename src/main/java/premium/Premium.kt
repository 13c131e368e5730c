package premium

import android.content.Context

/** Whether ads are removed for good, i.e. the user is premium. */
fun isPermanentlyRemoved(context: Context): Boolean = util.AdsHelper.isAdFree(context)
