/*
 * Binder interface marker that declares nothing beyond IInterface.
 */
package ads.formats;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
