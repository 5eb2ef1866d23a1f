/*
 * Decides on launch whether to skip straight to StartActivity_GlobleGirl or to show a three-page
 * onboarding pager with a permission button. The skip happens when the "Grant_Key" int in the
 * "Grant_Access_Pref" preferences equals 1, and the move goes through the interstitial loader.
 * Otherwise the pager, the indicator dots and the action button label are built so that each page
 * change updates the dots and the label. The grant button asks for notification permission on API
 * 33 and above, and the result callback then forwards. Below API 33 it forwards at once.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import permission.PermissionUtil;

import com.GalteZo.With.BeautifulGirls.R;
import com.google.android.material.button.MaterialButton;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import onboarding.OnboardingAdapter;
import onboarding.OnboardingItem;

import resource.DrawableLoader;

import app.ads.AdInterstitialLoader;

public class AllowAccessActivity_GlobleGirl extends BaseActivity implements View.OnClickListener {
    /**
     * Set in both branches of onCreate. onClick and onRequestPermissionsResult call launchIntent
     * on it, so both depend on onCreate having run first.
     */
    public AdInterstitialLoader starter;
    /**
     * Gets one ImageView child per page from setupOnboardingIndicators.
     * setCurrentOnboardingIndicator casts every child back to ImageView, so no other view type may
     * be added here.
     */
    public LinearLayout indicatorLayout;
    public MaterialButton actionButton;
    public OnboardingAdapter adapter;
    /**
     * Returned when "Grant_Key" is absent, and any stored value other than 1 leads to the
     * onboarding branch.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onClick(View view) {
        // Only the grant button is routed to this listener; actionButton has its own anonymous
        // listener.
        switch (view.getId()) {
            case R.id.grant_accessAABBCC:
                // POST_NOTIFICATIONS is a runtime permission only from API 33, where the
                // permission-result callback opens the next screen. Below that there is nothing to
                // ask, so the next screen opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtil.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                } else {
                    starter.launchIntent(new Intent(AllowAccessActivity_GlobleGirl.this, StartActivity_GlobleGirl.class));
                }
                break;
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs=getSharedPreferences("Grant_Access_Pref",MODE_PRIVATE);
        int value=prefs.getInt("Grant_Key",DEFAULT_VALUE);
        // In this branch no layout is set and only starter is created, so indicatorLayout,
        // actionButton and adapter stay null.
        if (value == 1){
            Intent intent = new Intent(AllowAccessActivity_GlobleGirl.this, StartActivity_GlobleGirl.class);
            starter = new AdInterstitialLoader(this);
            starter.launchIntent(intent);
        }else {

            setContentView(R.layout.activity_allow_access_globlegirl);
            Button grantaccsess = findViewById(R.id.grant_accessAABBCC);
            grantaccsess.setOnClickListener(this);
            starter = new AdInterstitialLoader(this);
            indicatorLayout = findViewById(R.id.layoutOnboardingIndicatorsAABBCC);
            actionButton = findViewById(R.id.buttonOnboardingActionAABBCC);

            List<OnboardingItem> onboardingItems = new ArrayList<>();
            OnboardingItem itemOnboarding = new OnboardingItem();
            itemOnboarding.title = "Random Global Video call!";
            itemOnboarding.description = "Stay connected face-to-face no matter the distance, with our seamless video call app.";
            itemOnboarding.image = R.drawable.gf1_globlegirl;

            OnboardingItem itemOnboarding2 = new OnboardingItem();
            itemOnboarding2.title = "Intract!!";
            itemOnboarding2.description = "From virtual meetings to catching up with loved ones, our video call app brings people together, anytime, anywhere.";
            itemOnboarding2.image = R.drawable.gf2_globlegirl;


            OnboardingItem itemOnboarding3 = new OnboardingItem();
            itemOnboarding3.title = "Enjoy Date with your Favourite One";
            itemOnboarding3.description = "Experience crystal-clear video and audio quality with our user-friendly video call platform.";
            itemOnboarding3.image = R.drawable.gf3_globlegirl;


            onboardingItems.add(itemOnboarding);
            onboardingItems.add(itemOnboarding2);
            onboardingItems.add(itemOnboarding3);


            // The adapter must exist before the two indicator calls below, because both read
            // adapter.getItemCount().
            adapter = new OnboardingAdapter(onboardingItems);
            final ViewPager2 onboardingViewPager = findViewById(R.id.onboardingViewPager);
            onboardingViewPager.setAdapter(adapter);
            setupOnboardingIndicators();
            // Marks the first dot active before any swipe. With three items, index 0 is not the
            // last index (2), so the label starts as "Next".
            setCurrentOnboardingIndicator(0);
            onboardingViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    setCurrentOnboardingIndicator(position);
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves one page forward until the last page. With three items, a click on
                    // page 1 goes to page 2, but on page 2 (labelled "Start") 2 + 1 < 3 fails, so
                    // the click does nothing.
                    if (onboardingViewPager.getCurrentItem() + 1 < adapter.getItemCount()) {
                        onboardingViewPager.setCurrentItem(onboardingViewPager.getCurrentItem() + 1);
                    }
                }
            });

        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent = new Intent(AllowAccessActivity_GlobleGirl.this, StartActivity_GlobleGirl.class);
        starter.launchIntent(intent);
    }


    /**
     * Adds one inactive dot per adapter item, all sharing one LayoutParams with 8-pixel side
     * margins, because setMargins takes pixels. A second call would append a second row of dots
     * after the first.
     */
    private void setupOnboardingIndicators() {
        int itemCount = adapter.getItemCount();
        ImageView[] indicators = new ImageView[itemCount];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(8, 0, 8, 0);
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(getApplicationContext());
            indicators[i].setImageDrawable(
                    DrawableLoader.getDrawable(getApplicationContext(), R.drawable.onvboarding_indicator_inactive_globlegirl));
            indicators[i].setLayoutParams(layoutParams);
            indicatorLayout.addView(indicators[i]);
        }
    }

    /**
     * Gives the active drawable to the child at index and the inactive one to all others, so an
     * out-of-range index leaves every dot inactive.
     */
    public final void setCurrentOnboardingIndicator(int index) {
        int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == index) {
                imageView.setImageDrawable(DrawableLoader.getDrawable(getApplicationContext(), R.drawable.onboarding_indicator_active_globlegirl));
            } else {
                imageView.setImageDrawable(DrawableLoader.getDrawable(getApplicationContext(), R.drawable.onvboarding_indicator_inactive_globlegirl));
            }
        }


        // With three items only index 2 gives "Start"; every other index gives "Next".
        if (index == adapter.getItemCount() - 1) {
            actionButton.setText("Start");
        } else {
            actionButton.setText("Next");
        }


    }



}
