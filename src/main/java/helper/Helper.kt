package helper

import app.equalizer.helper.launchMusicPlayer as openPlayer
import extra.volumeboosters.bassbooster.superloud.equalizer.activity.home.HomeActivity

/** app.equalizer.helper's player functions under the package HomeClickListener imports. */
fun launchMusicPlayer(activity: HomeActivity) = activity.openPlayer()

fun showStartupDialog(activity: HomeActivity) = app.equalizer.helper.showStartupDialog(activity)
