/*
 * Gives fragments their common wiring. onCreateView first stores the context, then builds the view
 * model, then asks the subclass for the binding, so these fields exist before the initData,
 * setListener and loadData hooks run. The view model class comes by reflection from the first type
 * argument of the subclass's generic superclass. The other helpers are small: the refresh spinner,
 * the account checks against SystemConst, activity starts, an option picker, and a popup that is
 * dismissed when the fragment is destroyed.
 */
package com.zendetor.job.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's fragments: inflates the view binding, provides the fragment's view model, and
 * calls initData, setListener and loadData in that order once the view exists.
 */
public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {
    protected VB binding;
    protected VM mViewModel;
    protected Context mContext;
    /**
     * Subclasses assign this; while it is null, showLoading and cancelLoading do nothing.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private ConfirmPopupView mConfirmPopupView;

    /** Receives the outcome of a request. */
    public interface OnCallback<T> {
        void onSuccess(T data);

        /**
         * Resource.error turns a null message into "", so this default may show an empty toast.
         */
        default void onError(String message) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Called in onCreateView after mContext and mViewModel are set. The returned binding's root
     * becomes the fragment's view.
     */
    protected abstract VB getViewBinding();

    protected abstract void initData(Bundle savedInstanceState);

    protected void setListener() {
    }

    protected void loadData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = requireContext();
        // The concrete fragment must extend BaseFragment directly with real type arguments. For
        // example, with class F extends BaseFragment<MyViewModel, FragmentHomeBinding>, argument 0
        // is MyViewModel.class. An intermediate generic class, a raw type or a type variable makes
        // a cast here fail.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The provider is scoped to this fragment, so the same view model instance comes back
        // while the fragment's store is kept.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        setListener();
        loadData();
    }

    protected void showLoading() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(true);
    }

    protected void cancelLoading() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    protected boolean isLogin() {
        // A stored user id of 0, the default, means no one is signed in.
        return SystemConst.getUserId() > 0;
    }

    protected boolean isPersonAccount() {
        return SystemConst.getAccountType() == SystemConst.ACCOUNT_PERSON;
    }

    protected void skipIntent(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void skipIntentForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    protected OptionPicker getOptionPicker(String title) {
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setTitle(title);
        return picker;
    }

    protected void setConfirmPopupView(ConfirmPopupView view) {
        mConfirmPopupView = view;
    }

    @Override
    public void onDestroy() {
        // Dismisses the popup registered through setConfirmPopupView before the fragment is torn
        // down.
        if (mConfirmPopupView != null) mConfirmPopupView.dismiss();
        super.onDestroy();
    }
}
