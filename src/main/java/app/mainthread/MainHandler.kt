/*
 * Builds a Handler whose messages are asynchronous, so sync barriers in the Looper's queue do not
 * hold them back. On API 28 and up it calls Handler.createAsync by reflection. Below that it uses
 * the hidden three-argument constructor with the async flag set. If that constructor is absent, it
 * returns a plain synchronous Handler.
 */
package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Creating the main-thread context must not fail class initialization.
        val mainContext = try {
            // Any failure to build the dispatcher becomes null here instead of an exception.
            Result.success(createHandler(Looper.getMainLooper()).asCoroutineDispatcher())
        } catch (t: Throwable) {
            Result.failure(t)
        }.getOrNull()
    }

    @JvmStatic
    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    @Suppress("BlockedPrivateMember")
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Hidden constructor that takes the async flag.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            @Suppress("DEPRECATION")
            return Handler(looper)
        }
        // The null callback and the true flag make every message sent through this handler
        // asynchronous.
        return constructor.newInstance(looper, null, true) as Handler
    }
}
