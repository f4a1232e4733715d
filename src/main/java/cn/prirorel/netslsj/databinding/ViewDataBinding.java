package cn.prirorel.netslsj.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBindingKtx;

import app.flow.ListenerFactory;
import app.flow.ReferenceCleaner;

import kotlinx.coroutines.flow.Flow;

/**
 * Base of every binding in this package: the real androidx.databinding.ViewDataBinding, carrying
 * the short names the binding classes call it by (H = mapBindings, B = bind, F = inflateInternal,
 * D = getColorFromResource, L = safeUnbox, K = requestRebind, N = setRootTag, z =
 * notifyPropertyChanged; C / E / I are executeBindings / hasPendingBindings / onFieldChange as the
 * subclasses override them) and the constructor order (bindingComponent, localFieldCount, root).
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    /** Build SDK level (the real binding's SDK_INT). */
    public static final int m = getBuildSdkInt();

    /** The listener an inlined registration of an Observable passes to J (the property listener). */
    public static final Object o = new ListenerFactory(1);

    /** The root view of the binding. */
    public final View e;

    /** Registered observables per local field id, as the inlined registrations read them. */
    public final ReferenceCleaner[] d;

    public ViewDataBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
        this.d = new ReferenceCleaner[localFieldCount];
    }

    public static Object[] H(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static androidx.databinding.ViewDataBinding B(Object bindingComponent, int layoutId, View view) {
        return bind(bindingComponent, view, layoutId);
    }

    public static androidx.databinding.ViewDataBinding F(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static androidx.databinding.ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int D(int colorResId, View view) {
        return getColorFromResource(view, colorResId);
    }

    public static boolean L(Boolean value) {
        return safeUnbox(value);
    }

    public static boolean safeUnbox(Boolean value) {
        return androidx.databinding.ViewDataBinding.safeUnbox(value);
    }

    public static int safeUnbox(Integer value) {
        return androidx.databinding.ViewDataBinding.safeUnbox(value);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void N(View view) {
        setRootTag(view);
    }

    public void K() {
        requestRebind();
    }

    public void z(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** The real mInStateFlowRegisterObserver, read and written as l. */
    public boolean getL() {
        return mInStateFlowRegisterObserver;
    }

    public void setL(boolean value) {
        mInStateFlowRegisterObserver = value;
    }

    /**
     * Registers an observable for a local field (the inlined registerTo): a Flow through the real
     * StateFlow listener, an Observable through the property listener.
     */
    public void J(int localFieldId, Object observable, Object listenerFactory) {
        if (observable instanceof Flow) {
            ViewDataBindingKtx.updateStateFlowRegistration(this, localFieldId, (Flow<?>) observable);
        } else {
            updateRegistration(localFieldId, (Observable) observable);
        }
        d[localFieldId] = new ReferenceCleaner(this, localFieldId, observable);
    }

    @Override
    public boolean unregisterFrom(int localFieldId) {
        if (localFieldId < d.length) {
            d[localFieldId] = null;
        }
        return super.unregisterFrom(localFieldId);
    }

    @Override
    protected void executeBindings() {
        C();
    }

    @Override
    public boolean hasPendingBindings() {
        return E();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return I(localFieldId, fieldId, object);
    }

    public void C() {
    }

    public boolean E() {
        return false;
    }

    public boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
