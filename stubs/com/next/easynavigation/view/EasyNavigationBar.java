/*
 * Stand-in for EasyNavigation's bottom tab bar (not served here): only the builder members that
 * the app calls. build() lays out a content area above a row of tabs (icon over text); a tab shows
 * its fragment, hiding the others, and takes its selected icon and colour.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments are hosted in a FrameLayout: build() adds them all hidden in one immediate
 * transaction, and a tap switches them by hide and show, whereas the library pages them through a
 * ViewPager. The tab row's colour is fixed here.
 */
public class EasyNavigationBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private float iconSize = 24;
    private int tabTextTop = 2;
    private int tabTextSize = 12;
    private int normalTextColor = 0xFF666666;
    private int selectTextColor = 0xFF333333;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private int selected = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        this.normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        this.selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar iconSize(float dp) {
        this.iconSize = dp;
        return this;
    }

    public EasyNavigationBar tabTextTop(int dp) {
        this.tabTextTop = dp;
        return this;
    }

    public EasyNavigationBar tabTextSize(int sp) {
        this.tabTextSize = sp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Tabs change only by a tap here: the content never scrolls between them. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        icons.clear();
        texts.clear();
        FrameLayout content = new FrameLayout(getContext());
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabs = new LinearLayout(getContext());
        // The library lets navigationBackground set this colour; here it cannot be changed.
        tabs.setBackgroundColor(0xFF2B2838);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTop);
            tab.addView(text, textParams);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            icons.add(icon);
            texts.add(text);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(content.getId(), fragment).hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        selectTab(0);
        return this;
    }

    public void selectTab(int index) {
        if (index == selected || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selected >= 0) {
            transaction.hide(fragments.get(selected));
        }
        transaction.show(fragments.get(index)).commitNowAllowingStateLoss();
        selected = index;
        for (int i = 0; i < icons.size(); i++) {
            icons.get(i).setImageResource(i == index ? selectIcons[i] : normalIcons[i]);
            texts.get(i).setTextColor(i == index ? selectTextColor : normalTextColor);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
