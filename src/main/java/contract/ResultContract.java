/*
 * Wraps androidx's RequestPermission contract like the settings contract, but declares its result
 * as Object, so callers must cast it to Boolean.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Kind 0: ActivityResultContracts.RequestPermission (a permission name in, granted out). */
public final class ResultContract extends ActivityResultContract<String, Object> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /**
     * This contract has no synchronous result, so the request is launched even when the permission
     * is already granted.
     */
    @Override
    public Intent createIntent(Context context, String input) {
        return permission.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return permission.parseResult(resultCode, intent);
    }
}
