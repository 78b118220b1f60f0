package app.help;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;
import app.device.FragmentViewBindingKt;

import bn.n_2;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.more.faq.FaqFragment;
import com.zenretix.domain.type.models.master.Faq;
import com.zenretix.domain.type.models.master.MasterData;

import j7.l_2;

import java.util.ArrayList;
import java.util.Collection;

import n4.p0_2;

import pm.q_2;

import rp.e0_2;

import coroutines.context.f_2;

import vm.b_2;
import vm.i_2;

/**
 * Coroutine body that fills the FAQ list and binds it. create makes a fresh instance tied to the
 * same fragment for each run.
 */
public final class FaqLoader extends i_2 implements n_2 {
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
        return ((FaqLoader) create((e0_2) scope, (f_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection faq;
        l_2.C0(result);
        FaqFragment faqFragment = this.fragment;
        // Fill the list from the cached master data only when nothing is loaded yet
        if (faqFragment.faqItems.isEmpty()) {
            PreferenceStorage preferenceStorage = faqFragment.preferenceStorage;
            ArrayList faqList = null;
            if (preferenceStorage != null) {
                MasterData masterData = ((PreferenceStorageImpl) preferenceStorage).getMasterData();
                if (masterData != null) {
                    faq = masterData.getFaq();
                } else {
                    faq = null;
                }
                // Only an ArrayList result is used. Any other collection type leaves faqList null,
                // so the current items are kept.
                if (faq instanceof ArrayList) {
                    faqList = (ArrayList) faq;
                }
                // A missing or empty master FAQ list leaves faqItems as they are instead of
                // clearing them.
                if (faqList != null && !faqList.isEmpty()) {
                    ArrayList<Faq> items = faqFragment.faqItems;
                    items.clear();
                    items.addAll(faqList);
                }
            } else {
                // A null preferenceStorage is an error. This branch never returns normally.
                b_2.d0("preferenceStorage");
                throw null;
            }
        }
        // The adapter is rebound and the layout animation replayed on every run, even when the
        // items were already loaded.
        p0_2 faqAdapter = faqFragment.faqAdapter;
        b_2.h(faqAdapter);
        faqAdapter.r(faqFragment.faqItems);
        Context applicationContext = faqFragment.requireActivity().getApplicationContext();
        b_2.j(applicationContext, "getApplicationContext(...)");
        RecyclerView recyclerView = ((ListBinding) faqFragment.bindingDelegate.getValue(faqFragment, FaqFragment.delegatedProperties[0])).recyclerView;
        b_2.j(recyclerView, "rvFaq");
        FragmentViewBindingKt.runLayoutAnimation(applicationContext, recyclerView, R.anim.item_animation_slide_from_bottom);
        return q_2.a;
    }
}
