/*
 * Builds one of several objects on demand from a single source object, with the integer kind
 * picking the branch. Kinds 0 to 5 make a PreferenceHolder from a fragment's context, 6 returns
 * the source itself, and 7 to 10 build navigation and saved-state helpers. Every other kind
 * creates a NavController for a NavHostFragment. That branch wires the controller to the host's
 * lifecycle and view-model store, registers the dialog and fragment navigators, restores saved
 * navigator and back-stack state, registers providers to save that state again, and then sets the
 * graph.
 */
package app.ui

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import prefs.PreferenceHolder
import com.galrilor.phonecleaner.R
import com.galrilor.phonecleaner.fragments.Battery
import com.galrilor.phonecleaner.fragments.BatteryFinish
import com.galrilor.phonecleaner.fragments.BoosterFinish
import com.galrilor.phonecleaner.fragments.DuplicateChoose
import com.galrilor.phonecleaner.fragments.FragmentHome
import com.galrilor.phonecleaner.fragments.MediaHomeFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavControllerViewModel

// Shared provider; `kind` selects which value is built from `source`.
public class FragmentProviderLambda(
    val source: Any,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The source must have the type its kind expects, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Gives null while the fragment is not attached, because its context is then null.
        0 -> (source as Battery).context?.let { PreferenceHolder(it) }
        1 -> (source as BatteryFinish).context?.let { PreferenceHolder(it) }
        2 -> (source as BoosterFinish).context?.let { PreferenceHolder(it) }
        3 -> (source as DuplicateChoose).context?.let { PreferenceHolder(it) }
        4 -> (source as FragmentHome).context?.let { PreferenceHolder(it) }
        5 -> (source as MediaHomeFragment).context?.let { PreferenceHolder(it) }
        6 -> source
        7 -> SavedStateHandleSupport.getSavedStateHandlesVM(source as androidx.lifecycle.ViewModelStoreOwner)
        8 -> {
            val backStackEntry = source as NavBackStackEntry
            val context = backStackEntry.context
            // The application is null when the entry has no context or its application context is
            // not an Application. The entry's arguments become the default arguments.
            SavedStateViewModelFactory(
                context?.getApplicationContext() as? Application,
                backStackEntry,
                backStackEntry.arguments,
            )
        }
        9 -> {
            val d_2 = source as androidx.navigation.NavController
            NavInflater(d_2.a, d_2.u)
        }
        // The source string is the deep link's URI pattern, and the action and MIME type are left
        // null.
        10 -> NavDeepLink(source as String, null, null)
        else -> {
            val nhf = source as NavHostFragment
            val context = nhf.getContext()
            // A controller cannot be built without a context, so a detached host fails here.
            if (context == null) {
                throw IllegalStateException("NavController cannot be created before the fragment is attached")
            }
            val controller = androidx.navigation.NavController(context)
            val hostLifecycleOwner = controller.n
            val lifecycleCallbacks = controller.r_3
            // Done only when nhf is not already the stored owner. If there is no previous owner,
            // the step on the old owner is skipped.
            if (nhf != hostLifecycleOwner) {
                if (hostLifecycleOwner != null) {
                    val hostLifecycle = hostLifecycleOwner.h()
                    if (hostLifecycle != null) {
                        hostLifecycle.f(lifecycleCallbacks)
                    }
                }
                controller.n = nhf
                nhf.W.a(lifecycleCallbacks)
            }
            val hostViewModelStore = nhf.g()
            // The controller's NavControllerViewModel is switched to the host store's instance
            // only while controller.g is empty. Otherwise the exception stops the creation.
            if (controller.o != NavControllerViewModel.getInstance(hostViewModelStore)) {
                if (!controller.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                controller.o = NavControllerViewModel.getInstance(hostViewModelStore)
            }
            val provider = controller.u
            provider.a(DialogFragmentNavigator(nhf.requireContext(), nhf.childFragmentManager))
            // Both 0 and -1 count as no container id. For example, a containerId of 0 places
            // fragments in R.id.nav_host_fragment_container.
            val containerId = if (nhf.containerId != 0 && nhf.containerId != -1) nhf.containerId else R.id.nav_host_fragment_container
            provider.a(FragmentNavigator(nhf.requireContext(), nhf.childFragmentManager, containerId))
            // The registry returns this state once and gives null on a fresh start, so the whole
            // restore block is skipped on first creation.
            val navControllerState = (nhf.Z.m as SavedStateRegistry).consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            var graphId = 0
            var startDestinationArgs: Bundle? = null
            if (navControllerState != null) {
                // Set before the nested bundles and parcelable arrays are read, so they unmarshal
                // with the app's class loader.
                navControllerState.setClassLoader(context.getClassLoader())
                controller.d = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                controller.e = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = controller.m
                backStackMap.clear()
                val ids = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                val idsList = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                // ids and idsList are paired by position, so idsList must hold at least as many
                // items as ids.
                if (ids != null && idsList != null) {
                    for ((index, destinationId) in ids.withIndex()) {
                        controller.l.put(destinationId, idsList.get(index))
                    }
                }
                val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackIds != null) {
                    // Each id has its own key. For an id "x", the states are read from
                    // "android-support-nav:controller:backStackStates:x".
                    for (id in backStackIds) {
                        val states = navControllerState.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$id"
                        )
                        if (states != null) {
                            // addLast keeps each deque in the saved order.
                            val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (parcelable in states) {
                                // Each saved parcelable must be a NavBackStackEntryState, or the
                                // cast throws.
                                deque.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackMap.put(id, deque)
                        }
                    }
                }
                controller.f = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            (nhf.Z.m as SavedStateRegistry).registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                SavedStateRegistry.SavedStateProviderLambda(controller, 2)
            )
            val savedStateRegistry = nhf.Z.m
            // A restored graph id replaces the one nhf already holds.
            val savedGraphId = (savedStateRegistry as SavedStateRegistry).consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (savedGraphId != null) {
                nhf.graphId = savedGraphId.getInt("android-support-nav:fragment:graphId")
            }
            (nhf.Z.m as SavedStateRegistry).registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                SavedStateRegistry.SavedStateProviderLambda(nhf, 3)
            )
            // A graph id from the host or from saved state takes priority. Only when it is 0 are
            // the arguments read; for example, an argument graphId of 5 inflates graph 5 with
            // startDestinationArgs.
            val hostGraphId = nhf.graphId
            // 0 means no graph id; when both sources give 0, controller.setGraph is not called.
            if (hostGraphId != 0) {
                // This path passes no start destination arguments.
                controller.setGraph((controller.B.value as NavInflater).inflate(hostGraphId), null)
            } else {
                val args = nhf.getArguments()
                if (args != null) {
                    graphId = args.getInt("android-support-nav:fragment:graphId")
                }
                if (args != null) {
                    startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (graphId != 0) {
                    controller.setGraph((controller.B.value as NavInflater).inflate(graphId), startDestinationArgs)
                }
            }
            // Returned as Any?, so callers must cast it back to NavController.
            controller
        }
    }
}
