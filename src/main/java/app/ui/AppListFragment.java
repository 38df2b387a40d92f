/*
 * Shows the installed apps as a checkable list that can be narrowed by name, and keeps the package
 * names of the checked apps in selectedItems. The constructor prepares two lazy values through
 * ListFragmentSupplier: an activity-scoped MediaViewModel and a preference holder. onCreateView
 * fills binding, and onViewCreated builds adapter, starts AppLoadTask on a worker thread and wires
 * the button and the status observer. The loader later fills allItems, and filterApps puts the
 * matching subset into the adapter each time the fragment resumes.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.AppListBinding;
import app.model.AppItem;
import app.ui.adapters.ItemAdapter;
import app.ui.adapters.OnItemCheckedListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.galrilor.phonecleaner.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class AppListFragment extends androidx.fragment.app.Fragment implements OnItemCheckedListener {
    public AppListBinding binding;
    public ItemAdapter adapter;
    /**
     * Checked package names in the order they were checked. A check adds an entry without looking
     * for an existing one, so checking the same app twice without an uncheck leaves two entries,
     * and a single uncheck removes only one of them.
     */
    public final ArrayList<String> selectedItems = new ArrayList();
    public ArrayList<AppItem> allItems = new ArrayList();
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public final Lazy preferences;

    public AppListFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
        ListFragmentSupplier storeSupplier = new ListFragmentSupplier(this, 0);
        ListFragmentSupplier extrasSupplier = new ListFragmentSupplier(this, 1);
        ListFragmentSupplier factorySupplier = new ListFragmentSupplier(this, 2);

        // Selector 2 goes in the factory position and selector 1 in the extras position. Store and
        // extras both come from the host activity, so this is the activity's MediaViewModel
        // instance, not one per fragment.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        ListFragmentSupplier preferencesSupplier = new ListFragmentSupplier(this, 3);
        // Created on the first getValue and then cached; the cached value is null if the fragment
        // had no context at that moment.
        this.preferences = LazyKt.lazy(preferencesSupplier);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492930, viewGroup, false);
        // i holds the id being looked up at each step, so the exception below names the first
        // missing child: with loadingView found but rv2 absent, i is R.id.rv2 when the lookups
        // stop.
        int i = R.id.loadingView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingView);
        if (lottieAnimationView != null) {
            i = R.id.rv2;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv2);
            if (recyclerView != null) {
                i = R.id.sendApps;
                var materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.sendApps);
                if (materialButton != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new AppListBinding(root, lottieAnimationView, recyclerView, materialButton);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // marks the lifecycle callback as handled
        mCalled = true;

    }

    @Override
    public final void onResume() {
        mCalled = true;
        // An empty query lower-cases to "", which every name contains, so each resume resets the
        // adapter to the whole loaded list.
        filterApps("");
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A RuntimeException in any step, such as requireContext on a detached fragment, is caught
        // here, and the steps after it are skipped.
        try {

            // The adapter starts empty. AppLoadTask kind 0 loads on the new thread and posts kind
            // 1 to the main handler, which swaps in the loaded list and hides loadingView.
            adapter = new ItemAdapter(new ArrayList(), requireContext(), this);
            new Thread(new AppLoadTask(AppListFragment.this, 0)).start();

            binding.send.setOnClickListener(new ClickHandler(this, 3));
            binding.rv.setAdapter(adapter);
            ((MediaViewModel) this.viewModel.getValue()).status.observe(getViewLifecycleOwner(), new LiveDataStringObserver(1, this));

        } catch (RuntimeException ignored) {

        }

    }

    @Override
    public final void onItemChecked(AppItem item, boolean isChecked) {
        ArrayList arrayList = this.selectedItems;
        if (isChecked) {
            arrayList.add(item.packageName);
        } else {
            String packageName = item.packageName;
            TypeIntrinsics.asMutableCollection(arrayList);
            // remove(Object) drops only the first equal entry and does nothing when the name is
            // absent.
            arrayList.remove(packageName);
        }
        // The button hides once no app is checked.
        if (arrayList.isEmpty()) {
            this.binding.send.setVisibility(View.GONE);
        } else {
            this.binding.send.setVisibility(View.VISIBLE);
        }
        AppListBinding appListBinding = this.binding;

        // With two checked apps, the label reads the delete_apps string followed by " (2)".
        String string = getString(R.string.delete_apps) + " (" + arrayList.size() + ")";

        appListBinding.send.setText(string);
    }

    /**
     * Keeps items whose lower-cased name passes StringsKt.contains against the lower-cased query.
     * Locale.ROOT keeps the case mapping independent of the device language.
     */
    public final void filterApps(String query) {
        // A RuntimeException, for example from a null adapter before onViewCreated or a null item
        // name, is swallowed, and the adapter keeps its previous list.
        try {
            ArrayList filteredList = new ArrayList();
            Iterator it = (this.allItems == null ? new ArrayList() : this.allItems).iterator();
            while (it.hasNext()) {
                AppItem appItem = (AppItem) it.next();
                String str = appItem.name;
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = query.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The false third argument means the substring test does not ignore case itself.
                // Matching is case-insensitive only because of the lower-casing above, so the
                // query "Cam" matches "My Camera".
                if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                    filteredList.add(appItem);
                }
            }
            ItemAdapter customAdapter = this.adapter;
            customAdapter.items = filteredList;
            customAdapter.notifyDataSetChanged();

        } catch (RuntimeException ignored) {

        }

    }
}
