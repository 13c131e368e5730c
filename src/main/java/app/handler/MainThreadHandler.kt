package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class MainThreadHandler {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        // Builds the main-thread wrapper once; any failure is ignored.
        init {
            // The wrapper is not kept, and reflective failures are swallowed so class
            // initialisation never throws.
            runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()
        }

        /**
         * Creates an asynchronous [Handler] for the provided [looper].
         *
         * On API 28+ the `createAsync` factory is invoked reflectively. Older platforms use the
         * hidden constructor with `async = true`; if that constructor does not exist, a plain
         * [Handler] is returned.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        fun createHandler(looper: Looper): Handler {
            // From API 28, the static createAsync(Looper) factory is looked up reflectively. Its
            // exceptions propagate as declared.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val factory = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java,
                )
                factory.invoke(null, looper) as Handler
            } else {
                // This is the hidden (Looper, Callback, boolean) constructor. Any failure other
                // than a missing constructor propagates.
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (e: NoSuchMethodException) {
                    // Returns from createHandler with a plain handler that is not asynchronous.
                    return Handler(looper)
                }
                // Passes a null callback and async = true.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
