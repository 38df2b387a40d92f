/*
 * Shows installed apps in a checkable list, filters them by name and keeps the package names the
 * user checks. It shares the activity-scoped MediaViewModel, built from FragmentSupplier selectors
 * 0 to 2. onCreateView fills binding, and onViewCreated builds the adapter, starts AppListLoader
 * on a new thread and wires the button and the status observer. onResume rebuilds the visible rows
 * from allItems, and onItemChecked, which needs binding to be set, keeps the checked set and the
 * button in step.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class AppSelectFragment extends androidx.fragment.app.Fragment implements OnItemCheckedListener {
    public AppListBinding binding;
    public ItemAdapter adapter;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Checked package names in check order. Adding skips any duplicate test, so an app checked
     * twice without an uncheck is listed twice.
     */
    public final ArrayList<String> selectedItems = new ArrayList();
    /**
     * filterApps here has no null guard. A null list ends in a caught NullPointerException, and
     * the adapter keeps its old rows.
     */
    public ArrayList<AppItem> allItems = new ArrayList();

    public AppSelectFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
        FragmentSupplier storeSupplier = new FragmentSupplier(this, 0);
        FragmentSupplier extrasSupplier = new FragmentSupplier(this, 1);
        FragmentSupplier factorySupplier = new FragmentSupplier(this, 2);

        // The supplier with selector 2 fills the factory slot and selector 1 fills the extras
        // slot, so store and extras both come from the activity.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492931, viewGroup, false);
        // i follows each lookup, so the exception names the first child that was not found; for
        // example, if rv is missing, the message names R.id.rv.
        int i = R.id.loadingView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingView);
        if (lottieAnimationView != null) {
            i = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
            if (recyclerView != null) {
                i = R.id.send;
                var materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.send);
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
    public final void onResume() {
        // marks the lifecycle callback as handled
        mCalled = true;
        // Filtering with "" keeps every item, because every lower-cased name contains the empty
        // string.
        filterApps("");
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any RuntimeException here, such as requireContext failing on a detached fragment, is
        // dropped, and the remaining steps in the block do not run.
        try {

            // The adapter starts with an empty list and is attached to the RecyclerView below,
            // before the loader thread has any result.
            adapter = new ItemAdapter(new ArrayList(), requireContext(), this);
            new Thread(new AppListLoader(AppSelectFragment.this, 0)).start();

            // Replaced by the selector 1 listener set after this block, so this one is never the
            // final handler.
            binding.send.setOnClickListener(new PackageScanClickListener(this, 0));
            binding.rv.setAdapter(adapter);
            ((MediaViewModel) this.viewModel.getValue()).status.observe(getViewLifecycleOwner(), new LiveDataStringObserver(0, this));

        } catch (RuntimeException ignored) {

        }
        // Runs even when the try block failed. If binding is null here, the NullPointerException
        // is not caught and leaves onViewCreated.
        var sendButton = binding.send;
        PackageScanClickListener listener = new PackageScanClickListener(this, 1);
        sendButton.setOnClickListener(listener);
    }

    @Override
    public final void onItemChecked(AppItem item, boolean isChecked) {
        ArrayList arrayList = this.selectedItems;
        if (isChecked) {
            arrayList.add(item.packageName);
        } else {
            String packageName = item.packageName;
            TypeIntrinsics.asMutableCollection(arrayList);
            // remove(Object) drops only the first equal entry; an absent name leaves the list
            // unchanged.
            arrayList.remove(packageName);
        }
        if (arrayList.isEmpty()) {
            this.binding.send.setVisibility(View.GONE);
        } else {
            this.binding.send.setVisibility(View.VISIBLE);
        }
        AppListBinding appListBinding = this.binding;
        // For three checked apps the label is the delete_apps string plus " (3)".
        String string = getString(R.string.delete_apps) + " (" + arrayList.size() + ")";

        appListBinding.send.setText(string);
    }

    /**
     * Keeps items whose lower-cased name passes StringsKt.contains against the lower-cased query.
     * Locale.ROOT keeps the case mapping independent of the device language.
     */
    public final void filterApps(String query) {
        try {
            ArrayList filteredList = new ArrayList();
            Iterator it = this.allItems.iterator();
            while (it.hasNext()) {
                AppItem appItem = (AppItem) it.next();
                String str = appItem.name;
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = query.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // The match is case-insensitive only through the lower-casing, because contains is
                // called with ignoreCase false; "Cam" finds "My Camera".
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
