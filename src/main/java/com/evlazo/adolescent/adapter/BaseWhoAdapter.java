/*
 * Base for list adapters that keeps the hosting BaseActivity and offers inflation and string
 * lookup through it, so subclasses supply only count, items and row views.
 */
package com.evlazo.adolescent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evlazo.adolescent.activity.BaseActivity;
import com.evlazo.adolescent.common.ICommonValue;

public abstract class BaseWhoAdapter extends BaseAdapter implements ICommonValue {

    private BaseActivity activity;

    public BaseActivity getActivity() {
        return activity;
    }

    public BaseWhoAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * With no parent, the root's XML layout parameters are dropped.
     */
    public final View getInflatedView(int id) {
        return getActivity().getLayoutInflater().inflate(id, null);
    }

    /**
     * The parent supplies layout parameters, but attaching the row is left to the list.
     */
    public final View getInflatedView(int id, ViewGroup viewGroup) {
        return getActivity().getLayoutInflater().inflate(id, viewGroup, false);
    }

    public final String getString(int id) {
        return getActivity().getString(id);
    }
}
