/*
 * Gives subclasses a fixed startup order: onCreate installs the view from createContentView, calls
 * preInit, wires an optional toolbar and passes it to onToolbarInit, then calls initViews and
 * initData. Rx subscriptions registered through addDisposable share one CompositeDisposable, which
 * onDestroy disposes. The toolbar Up button either empties the fragment back stack or falls back
 * to normal back handling.
 */
package com.yy.yy_edit_video.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.yy.yy_edit_video.R;

import app.media.editor.toolbar.ToolbarHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Public and shared with subclasses. Once disposeSubscriptions has run it stays disposed, and
     * RxJava then disposes any Disposable added to it right away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = createContentView();
        setContentView(contentView);
        preInit();
        // Looked up only after setContentView, so the layout from createContentView must contain
        // R.id.toolbar for the toolbar hooks to run. Layouts without it skip onToolbarInit.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            onToolbarInit(new ToolbarHelper(toolbar, getSupportActionBar()));
        }
        initViews();
        initData();
    }

    public void preInit() {

    }

    public void onToolbarInit(ToolbarHelper toolbarHelper) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }

    public void initViews() {

    }

    public void initData() {

    }

    public abstract View createContentView();



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the Up button with fragments on the back stack, passing null with
        // POP_BACK_STACK_INCLUSIVE pops every entry at once, not just the top one. Otherwise it
        // acts like a back press. Either way the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm;
            if ((fm = getSupportFragmentManager()) != null &&
                    fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void disposeSubscriptions() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
