/*
 * Scans for duplicate files and lets the user choose which ones to act on. onViewCreated puts a
 * GroupAdapter on the recycler view, empties the shared ListStore, reads the optional "typeFile"
 * argument and launches a DuplicateFileGrouper on the IO dispatcher within the lifecycle's
 * coroutine scope. The launched job is kept so onDestroy can cancel it, and the button gets a
 * ClickHandler. ListStore is static shared state and is emptied both at construction and on each
 * view creation.
 */
package com.galrilor.phonecleaner.fragments;

import app.ui.ClickHandler;
import app.ui.DuplicateChooseArgs;
import app.ui.DuplicateFileGrouper;
import app.ui.FragmentProviderLambda;
import androidx.viewbinding.ViewBindings;
import app.ui.adapters.FileDiffCallback;
import app.ui.adapters.GroupAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import layouts.ChooseBinding;

import com.google.android.material.button.MaterialButton;
import com.galrilor.phonecleaner.R;

import kotlin.coroutines.CoroutineContext;

import fragment.BaseFragment;

import limits.ScanLimit;

import store.ListStore;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class DuplicateChoose extends BaseFragment {
    /**
     * Lazy holder; built only on the first getValue.
     */
    public final Lazy prefsHolder;
    public ChooseBinding binding;
    /**
     * Null until onViewCreated launches the scan.
     */
    public Job scanJob;
    /**
     * Replaced on every onViewCreated with a new adapter that has an empty selectedPaths list and
     * a reference to this fragment.
     */
    public GroupAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View duplicateChooseView = inflater.inflate(R.layout.duplicate_choose, container, false);
        // As in the other screens, id is moved on before each lookup so the exception names the
        // first missing view; the linearLayout child is checked but not kept in the binding.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(duplicateChooseView, id);
        if (button != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(duplicateChooseView, id);
            if (recyclerView != null) {
                id = R.id.lottie;
                LinearLayout rlProgress = (LinearLayout) ViewBindings.findChildViewById(duplicateChooseView, id);
                if (rlProgress != null) {
                    id = R.id.linearLayout;
                    if (((LinearLayout) ViewBindings.findChildViewById(duplicateChooseView, id)) != null) {
                        id = R.id.tv_result;
                        RelativeLayout resultLayout = (RelativeLayout) ViewBindings.findChildViewById(duplicateChooseView, id);
                        if (resultLayout != null) {
                            id = R.id.tv_result_content;
                            TextView resultContent = (TextView) ViewBindings.findChildViewById(duplicateChooseView, id);
                            if (resultContent != null) {
                                RelativeLayout root = (RelativeLayout) duplicateChooseView;
                                binding = new ChooseBinding(root, button, recyclerView, rlProgress, resultLayout, resultContent);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(duplicateChooseView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Cancels a scan that is still running, so it no longer updates this fragment. With no
        // cause given, the job makes its own cancellation exception.
        mCalled = true;
        Job job = scanJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // The fragment reference and an empty selection list are set before the adapter is
        // attached to the recycler view.
        GroupAdapter mainDuplicateAdapter = new GroupAdapter(new FileDiffCallback(1));
        mainDuplicateAdapter.fragment = this;
        mainDuplicateAdapter.selectedPaths = new ArrayList<>();
        adapter = mainDuplicateAdapter;
        ScanLimit maxScan = new ScanLimit(5);
        // Clears any entries left in the shared store from earlier use.
        ListStore.setItems(new ArrayList<>());
        RecyclerView rv = (RecyclerView) binding.recyclerView;
        GroupAdapter groupAdapter = adapter;
        rv.setAdapter(groupAdapter);
        Bundle args = arguments;
        DuplicateChooseArgs duplicateChooseArgs;
        if (args != null) {
            args.setClassLoader(DuplicateChooseArgs.class.getClassLoader());
            // typeFile is optional and falls back to 0; with no bundle at all the grouper receives
            // null args.
            int typeFile = args.containsKey("typeFile") ? args.getInt("typeFile") : 0;
            duplicateChooseArgs = new DuplicateChooseArgs(typeFile);
        } else {
            duplicateChooseArgs = null;
        }
        LifecycleRegistry lifecycle = lifecycleRegistry;

        // Reuse the lifecycle's coroutine scope, or create and register one atomically
        LifecycleCoroutineScopeImpl coroutineScope;
        // Lock-free get-or-create: an existing scope in the lifecycle is reused; otherwise a scope
        // on a SupervisorJob and the immediate main dispatcher is built and published with
        // compareAndSet.
        scopeLookup:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            coroutineScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (coroutineScope != null) {
                break;
            }
            CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = parentJob.plus(Dispatchers.getMain().getImmediate());
            coroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                // Only the thread that wins compareAndSet launches the RegisterBlock; if another
                // thread stored a scope first, compareAndSet fails, the inner loop ends because
                // the slot is no longer null, and the outer loop picks up that scope.
                if (scopeRef.compareAndSet(null, coroutineScope)) {
                    BuildersKt.launch(coroutineScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LifecycleCoroutineScopeImpl.RegisterBlock(coroutineScope, null));
                    break scopeLookup;
                }
            } while (scopeRef.get() == null);
        }
        // Receives the scan limit, this fragment and the parsed args, which may be null.
        DuplicateFileGrouper duplicateFileGrouper = new DuplicateFileGrouper(maxScan, this, duplicateChooseArgs, null);
        // Runs on Dispatchers.IO. The job is stored so that onDestroy can cancel it.
        scanJob = BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, duplicateFileGrouper);
        ((MaterialButton) binding.button).setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * The store is emptied here too, so it is already empty before any view exists.
     */
    public DuplicateChoose() {
        ListStore.setItems(new ArrayList<>());
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(this, 3);
        this.prefsHolder = LazyKt.lazy(factoryProducer);
    }
}
