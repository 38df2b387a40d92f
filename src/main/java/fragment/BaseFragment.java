package fragment;

/**
 * The app's fragment base: the screens' common superclass, on top of the library fragment.
 */
public class BaseFragment extends androidx.fragment.app.Fragment {
}
