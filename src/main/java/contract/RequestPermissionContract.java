/*
 * Wraps the androidx RequestPermission contract and sends every call straight to it, so the result
 * is true only when the permission is granted. kind is stored for callers and not consulted here.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract the settings screen registers; kind 0 asks for one runtime
 * permission (input the permission name, result whether it was granted).
 */
public final class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission =
            new ActivityResultContracts.RequestPermission();

    public RequestPermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return permission.createIntent(context, input);
    }

    /**
     * When the permission is already granted the delegate returns an immediate true and no dialog
     * opens; otherwise it returns null and the intent is launched.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return permission.getSynchronousResult(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return permission.parseResult(resultCode, intent);
    }
}
