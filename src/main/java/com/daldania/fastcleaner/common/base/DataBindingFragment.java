/*
 * Base fragment that inflates its data-binding layout, keeps the host activity and subscribes to
 * EventBus for both plain and sticky EventMessages, leaving the handlers empty for subclasses to
 * override. Registration starts once the view exists and lasts until the fragment itself is
 * destroyed.
 */
package com.daldania.fastcleaner.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldania.basecommon.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose view is the data-binding layout named by initContentViewRes. It is registered with
 * EventBus from creation to destruction, so events posted while it is stopped still arrive.
 */
public abstract class DataBindingFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;
    public FragmentActivity mActivity;

    public abstract int initContentViewRes();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, while the fragment is attached, so later code can read the host
        // from this field.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentViewRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check stops a second registration when the view is recreated, since
        // unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    /**
     * On registration EventBus hands the latest sticky EventMessage here at once; plain posts of
     * EventMessage reach this method as well as onReceiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage message) {
    }
}
