package com.smart.auto.clicker.easy.tapper.quicktouch.assistant;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen. Subclasses set their content view in onCreate; the setup steps run after
 * onCreate has finished, from onPostCreate, in the order onPreSetup, setupViews, setupListeners,
 * onPostSetup.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
    /**
     * Time of the last accepted click, for subclasses that drop clicks arriving within
     * intervalMillis of it.
     */
    public long timestamp = 0;
    public long intervalMillis = 500;

    public abstract Activity provideActivity();

    public abstract void setupViews();

    public abstract void setupListeners();

    public void onPreSetup() {
    }

    public void onPostSetup() {
    }

    @Override
    public abstract void onClick(View view);

    public Activity getActivity() {
        return provideActivity();
    }

    public Activity getActivityContext() {
        return provideActivity();
    }

    public Activity getContext() {
        return this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onPreSetup();
        setupViews();
        setupListeners();
        onPostSetup();
    }
}
