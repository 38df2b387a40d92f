// Stand-in for androidx.navigation.NavController: reads the navigation graph (fragment destinations by class
// name, actions by id), replaces the fragment in the container on each navigation and keeps a back stack.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class NavController {
    /**
     * Controllers are found through this table by activity, while the library finds them through
     * view tags or host fragments.
     */
    private static final WeakHashMap<Activity, NavController> CONTROLLERS = new WeakHashMap<>();

    // Library-internal state, read and written only by merged library code.
    public final Context a;
    public final Provider u = new Provider();
    public androidx.navigation.fragment.NavHostFragment n;
    public final Object r_3 = new Object();
    public Object o;
    public final ArrayDeque<Object> g = new ArrayDeque<>();
    public Bundle d;
    public Parcelable[] e;
    public final Map<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> m = new HashMap<>();
    public final Map<Integer, String> l = new HashMap<>();
    public boolean f;
    public final kotlin.Lazy<Object> B = kotlin.LazyKt.lazy(() -> null);

    public static final class Provider {
        public void a(Object navigator) {
        }
    }

    private static final class Action {
        int destination;
        int popUpTo;
        boolean popUpToInclusive;
    }

    private static final class Destination {
        int id;
        String className;
        final Map<Integer, Action> actions = new HashMap<>();
    }

    private static final class Entry {
        final Destination destination;
        final Fragment fragment;

        Entry(Destination destination, Fragment fragment) {
            this.destination = destination;
            this.fragment = fragment;
        }
    }

    private final Map<Integer, Destination> destinations = new HashMap<>();
    private final Map<Integer, Action> globalActions = new HashMap<>();
    private final ArrayList<Entry> backStack = new ArrayList<>();
    private FragmentActivity host;
    private ViewGroup container;
    private int startDestination;

    public NavController(Context context) {
        this.a = context;
    }

    public static NavController of(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /** setGraph for a graph object built by library code; the graph resource path is below. */
    public void setGraph(Object graph, Bundle startArgs) {
    }

    /** Reads the graph, then shows its start destination in the container. */
    public final void setGraph(FragmentActivity activity, ViewGroup containerView, int graphResId) {
        // This activity-and-container overload has no library counterpart.
        host = activity;
        container = containerView;
        CONTROLLERS.put(activity, this);
        readGraph(graphResId);
        Destination start = destinations.get(startDestination);
        if (start == null) {
            throw new IllegalStateException("The navigation graph has no start destination");
        }
        push(start, new Bundle());
    }

    /**
     * The graph XML is read directly, so nested graphs, arguments, deep links and dialog
     * destinations are not handled as NavInflater handles them; a nested navigation tag overwrites
     * the start destination.
     */
    private void readGraph(int graphResId) {
        try (XmlResourceParser parser = host.getResources().getXml(graphResId)) {
            Destination current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && "fragment".equals(parser.getName())) {
                    current = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("navigation".equals(tag)) {
                    startDestination = reference(parser, "startDestination");
                } else if ("fragment".equals(tag)) {
                    current = new Destination();
                    current.id = reference(parser, "id");
                    current.className = attribute(parser, "name");
                    destinations.put(current.id, current);
                } else if ("action".equals(tag)) {
                    Action action = new Action();
                    action.destination = reference(parser, "destination");
                    action.popUpTo = reference(parser, "popUpTo");
                    action.popUpToInclusive = "true".equals(attribute(parser, "popUpToInclusive"));
                    (current != null ? current.actions : globalActions).put(reference(parser, "id"), action);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
    }

    private static String attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int reference(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                int id = parser.getAttributeResourceValue(i, 0);
                return id != 0 ? id : Integer.parseInt(parser.getAttributeValue(i).replace("@", ""));
            }
        }
        return 0;
    }

    /** Follows the action of the current destination, a global action, or a destination id. */
    public final void navigate(NavDirections directions) {
        int id = directions.getActionId();
        Entry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        Action action = top != null ? top.destination.actions.get(id) : null;
        if (action == null) {
            action = globalActions.get(id);
        }
        // An action with popUpTo but no destination throws here, where the library only pops.
        Destination target = destinations.get(action != null ? action.destination : id);
        if (target == null) {
            throw new IllegalArgumentException("Navigation action/destination " + host.getResources().getResourceName(id)
                    + " cannot be found from the current destination " + (top != null ? top.destination.className : null));
        }
        hideTop();
        if (action != null && action.popUpTo != 0) {
            while (!backStack.isEmpty()) {
                Entry last = backStack.get(backStack.size() - 1);
                if (last.destination.id == action.popUpTo && !action.popUpToInclusive) {
                    break;
                }
                backStack.remove(backStack.size() - 1);
                last.fragment.performDestroy();
                if (last.destination.id == action.popUpTo) {
                    break;
                }
            }
        }
        Bundle args = directions.getArguments();
        push(target, args != null ? args : new Bundle());
    }

    /** Goes back one destination; false when the start destination is the only one left. */
    public final boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        hideTop();
        backStack.remove(backStack.size() - 1).fragment.performDestroy();
        show(backStack.get(backStack.size() - 1));
        return true;
    }

    public final Fragment currentFragment() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).fragment;
    }

    private void push(Destination destination, Bundle args) {
        Fragment fragment;
        try {
            // Made by reflection with no FragmentManager or transaction, unlike the library's
            // FragmentNavigator.
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        fragment.setArguments(args);
        Entry entry = new Entry(destination, fragment);
        backStack.add(entry);
        show(entry);
    }

    private void show(Entry entry) {
        View view = entry.fragment.performCreateView(host, container);
        // A fragment that navigated on while its view was being created is no longer on top.
        if (backStack.isEmpty() || backStack.get(backStack.size() - 1) != entry) {
            return;
        }
        if (view != null) {
            // The view goes straight into the container, with no fragment transaction.
            container.addView(view);
        }
        entry.fragment.performResume();
        host.invalidateOptionsMenu();
    }

    private void hideTop() {
        if (backStack.isEmpty()) {
            return;
        }
        Fragment fragment = backStack.get(backStack.size() - 1).fragment;
        fragment.performPause();
        fragment.performDestroyView();
        container.removeAllViews();
    }
}
