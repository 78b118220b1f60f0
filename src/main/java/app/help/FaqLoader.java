/*
 * Loads the FAQ screen's content inside a coroutine. It fills the fragment's shared `faqItems`
 * list from cached master data when that list is still empty, then hands the list to the
 * fragment's adapter. Last, it plays a slide-from-bottom layout animation on the bound list view.
 * `invoke` builds a fresh instance through `create` with the given continuation and runs
 * `invokeSuspend` with `Unit`. The fragment's `preferenceStorage`, `faqAdapter` and view binding
 * must already be set before this body runs.
 */
package app.help;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;
import app.device.FragmentViewBindingKt;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.more.faq.FaqFragment;
import com.zenretix.domain.type.models.master.Faq;
import com.zenretix.domain.type.models.master.MasterData;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;

import n4.p0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.f_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body with no suspension points: `invokeSuspend` runs straight through and returns
 * `Unit` in one call.
 */
public final class FaqLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaqFragment fragment;

    public FaqLoader(FaqFragment faqFragment, f_2 continuation) {
        super(2, continuation);
        this.fragment = faqFragment;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new FaqLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FaqLoader) create((CoroutineScope) scope, (f_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection faq;
        // Rethrows if the value this body was resumed with carries a failure, so nothing below
        // runs after an error.
        ResultKt.throwOnFailure(result);
        FaqFragment faqFragment = this.fragment;
        // Fill the list from the cached master data only when nothing is loaded yet
        if (faqFragment.faqItems.isEmpty()) {
            PreferenceStorage preferenceStorage = faqFragment.preferenceStorage;
            ArrayList faqList = null;
            // `preferenceStorage` behaves like a late-initialised property: if it is still null
            // this throws instead of reading cache.
            if (preferenceStorage != null) {
                MasterData masterData = ((PreferenceStorageImpl) preferenceStorage).getMasterData();
                if (masterData != null) {
                    faq = masterData.getFaq();
                } else {
                    faq = null;
                }
                // Only an `ArrayList` is accepted; any other collection type, or null master data,
                // leaves `faqList` null and the fragment's list untouched.
                if (faq instanceof ArrayList) {
                    faqList = (ArrayList) faq;
                }
                // An empty or absent cached FAQ keeps `faqItems` empty, and the adapter below is
                // still given that empty list.
                if (faqList != null && !faqList.isEmpty()) {
                    ArrayList<Faq> items = faqFragment.faqItems;
                    // Clearing before adding keeps the shared list from holding duplicates,
                    // although this branch only runs when the list is already empty.
                    items.clear();
                    items.addAll(faqList);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStorage");
                throw null;
            }
        }
        p0_2 faqAdapter = faqFragment.faqAdapter;
        // Throws if the adapter has not been created yet, so the fragment must set it before
        // launching this body.
        Intrinsics.checkNotNull(faqAdapter);
        faqAdapter.r(faqFragment.faqItems);
        Context applicationContext = faqFragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The list view comes from the fragment's delegated binding property, so the fragment's
        // view must exist at this point.
        RecyclerView recyclerView = ((ListBinding) faqFragment.bindingDelegate.getValue(faqFragment, FaqFragment.delegatedProperties[0])).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFaq");
        FragmentViewBindingKt.runLayoutAnimation(applicationContext, recyclerView, R.anim.item_animation_slide_from_bottom);
        return Unit.INSTANCE;
    }
}
