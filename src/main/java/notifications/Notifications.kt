package notifications

import app.equalizer.helper.checkNotificationService as checkAccess
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity

/** app.equalizer.helper.checkNotificationService under the package the fragments import. */
fun HomeActivity.checkNotificationService() = checkAccess()
