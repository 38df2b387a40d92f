/*
 * Registers broadcast receivers and starts foreground services through a context. The flag bits
 * passed in decide which register call is used. When bit 4 is set and no permission is given, the
 * receiver is guarded by a permission named after the app's package, and the app must hold that
 * permission itself. Otherwise the caller's permission and only bit 1 of the flags reach the
 * context.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {

    public static Intent registerReceiverCompat(
            final Context context,
            final BroadcastReceiver receiver,
            final IntentFilter filter,
            final String broadcastPermission,
            final Handler scheduler,
            final int flags) {

        // A permission supplied by the caller takes precedence, so the package-named permission is
        // built only when bit 4 is set and none was given.
        if((flags & 4) != 0 && broadcastPermission == null){

            final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION;
            {
                StringBuilder sb=new StringBuilder();
                sb.append(context.getPackageName());
                sb.append(".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
                DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION=sb.toString();
            }

            // checkSelfPermission returns 0 when the permission is granted. Any other result means
            // the manifest lacks it, and registration stops with a RuntimeException.
            if(androidx.core.content.ContextCompat.checkSelfPermission(context, DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION)!=0){
                StringBuilder buf=new StringBuilder();
                buf.append("Permission ");
                buf.append(DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION);
                buf.append(" is required by your application to receive broadcasts, please add it to your manifest");
                throw new RuntimeException(buf.toString());
            }

            return context.registerReceiver(receiver, filter, DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, scheduler);
        }

        // Masking with 1 drops bit 4 and every higher bit, so flags of 5 with a permission given
        // reach the context as 1.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags&1);
    }


    public static ComponentName startForegroundServiceCompat(final Context context, final Intent intent){
        return context.startForegroundService(intent);
    }
}
