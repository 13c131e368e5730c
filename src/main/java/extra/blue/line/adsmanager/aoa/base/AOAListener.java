/*
 * Empty interface kept by @Keep so that code shrinking does not remove it.
 */
package extra.blue.line.adsmanager.aoa.base;

import androidx.annotation.Keep;

@Keep
public interface AOAListener {
}
