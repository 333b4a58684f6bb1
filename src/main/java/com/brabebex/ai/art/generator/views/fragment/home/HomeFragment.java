/*
 * Builds the home screen: a tabbed ViewPager2 backed by HomeTabAdapter, a TabLayout linked to it,
 * and a toolbar with a settings icon and a PRO badge. onResume passes a screen_view bundle to
 * FirebaseAnalytics, and initView publishes EventToggleEnabled(true) on EventHub. initListeners
 * subscribes to settings icon clicks and SettingsEvent, and observeData themes views, installs the
 * adapter, links tabs to pager and subscribes to TabChangeEvent. Every Rx subscription goes into
 * the fragment's CompositeDisposable. observeData must give the pager its adapter before the tab
 * mediator is attached, or the mediator throws.
 */
package com.brabebex.ai.art.generator.views.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.a1_2;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingFragment;

import app.artwork.DarkModeColors;
import app.artwork.PreferenceReader;

import app.databinding.HomeFragmentBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.home.HomeBindingInflater;
import app.home.HomeClickListener;
import app.home.HomeTabAdapter;
import app.home.HomeViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType;
import com.brabebex.ai.art.generator.utils.enums.EventScreen;

import tablayout.TabMediator;
import tablayout.TabPageChangeCallback;
import tablayout.TabPageSelectedCallback;
import tablayout.TabSelectedListener;

import app.events.EventHub;
import app.events.EventToggleEnabled;
import app.events.SettingsEvent;
import app.events.TabChangeEvent;

import observers.ConsumerObserver;

import tabtitles.HomeTabTitleProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import text.StringFormatter;

public final class HomeFragment extends BaseBindingFragment {

    public static final int DEFAULT_TAB = 0;
    public HomeTabAdapter homeAdapter;
    /**
     * Field initializers run when the fragment is constructed, so selectThemeColor picks each icon
     * once per instance, not on each theme change while it lives.
     */
    public final Integer[] tabIcons = new Integer[]{
            DarkModeColors.selectThemeColor(2131231167, 2131231166),
            DarkModeColors.selectThemeColor(2131231163, 2131231162),
            DarkModeColors.selectThemeColor(2131231171, 2131231170)
    };
    /**
     * Unlike tabIcons, these ids have no theme variant; all three arrays hold three entries.
     */
    public final Integer[] tabIconsSelected = new Integer[]{2131231168, 2131231164, 2131231172};
    public final Integer[] tabTitles = new Integer[]{R.string.ai_studio, R.string.ai_art, R.string.my_artworks};


    public HomeFragment() {
        super(HomeViewModel.class, HomeBindingInflater.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        EventScreen screen = EventScreen.HomePage;
        Context context = getContext();
        Intrinsics.checkNotNullParameter(screen, "type");
        // The bundle is built even without a Context, but it is handed to FirebaseAnalytics only
        // when an instance was obtained.
        FirebaseAnalytics instance;
        if (context != null) {
            instance = FirebaseAnalytics.getInstance(context);
        } else {
            instance = null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screen.getValue());
        bundle.putString("screen_class", "HomeFragment");
        if (instance != null) {
            instance.a(bundle, "screen_view");
        }
    }

    @Override
    public final void initView() {

        // Written in initView through super, so the base class sees this value from this point on.
        super.isRootFragment = false;

        EventToggleEnabled enabled = new EventToggleEnabled(true);
        // Every EventHub subscriber to EventToggleEnabled receives this instance with the value
        // true.
        EventHub.INSTANCE.publish(enabled);
    }

    @Override
    public final void initListeners() {
        // Settings Click Listener
        ImageView settingsIcon = ((HomeFragmentBinding) getBinding()).toolbar.settingsIcon;
        // throttleFirst lets the first tap through and ignores further taps for 800 ms; taps at 0,
        // 500 and 850 ms yield two emissions.
        Observable throttledButtonObservable = StringFormatter
                .imageViewClicks(settingsIcon, "ivToolbarSettings", settingsIcon)
                .throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The same listener class is reused with a different int for each source: 0 here, 1 for
        // SettingsEvent and 2 for TabChangeEvent.
        HomeClickListener settingsClickListener = new HomeClickListener(this, 0);
        ConsumerObserver settingsClickObserver = new ConsumerObserver(settingsClickListener);
        throttledButtonObservable.subscribe(settingsClickObserver);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(disposables, "by");
        // Both settings subscriptions go into one CompositeDisposable, so they are released
        // together with the fragment's other subscriptions.
        disposables.add(settingsClickObserver);

        // Settings Event
        Observable settingsEvent = EventHub.createStream(SettingsEvent.class);
        HomeClickListener settingsEventListener = new HomeClickListener(this, 1);
        ConsumerObserver settingsEventObserver = new ConsumerObserver(settingsEventListener);
        settingsEvent.subscribe(settingsEventObserver);
        disposables.add(settingsEventObserver);
    }

    @Override
    public final void observeData() {
        // Set Colors
        Context context = getContext();
        // Without a Context all colors and toolbar icons below are skipped; the rest of
        // observeData still runs.
        if (context != null) {

            int darkPrimaryColor = DarkModeColors.resolveDarkColor(context,
                    R.color.dark_primary,
                    R.color.primary);
            ((HomeFragmentBinding) getBinding()).rootLayout.setBackgroundColor(darkPrimaryColor);

            int tabInactiveColor = DarkModeColors.resolveDarkColor(context,
                    R.color.tab_unselected,
                    R.color.tab_unselected);

            int primaryColor = DarkModeColors.resolveDarkColor(context,
                    R.color.primary,
                    R.color.primary_dark);
            ((HomeFragmentBinding) getBinding()).tabLayout.setTabTextColors(tabInactiveColor, primaryColor);

            // Icons
            int settingsCogIcon = DarkModeColors.selectThemeColor(2131231216, 2131231215);
            (((HomeFragmentBinding) getBinding()).toolbar.settingsIcon).setImageResource(settingsCogIcon);

            // The image is chosen here, but the secondary icon is hidden unconditionally further
            // down.
            int secondaryIconId = DarkModeColors.selectThemeColor(2131231117, 2131231116);
            ((HomeFragmentBinding) getBinding()).toolbar.secondaryIcon.setImageResource(secondaryIconId);
        }

        // Disable Swipe
        ((HomeFragmentBinding) getBinding()).viewPager.setUserInputEnabled(false);

        // Show the PRO badge for subscribers
        boolean subscriptionActive = PreferenceReader.INSTANCE.hasPermission(AppSubscriptionPermissionType.PRO);
        // The badge is hidden with GONE, not INVISIBLE, so it takes no toolbar space when the PRO
        // permission is missing.
        if (subscriptionActive) {
            ((HomeFragmentBinding) getBinding()).toolbar.proBadge.setVisibility(View.VISIBLE);
            ((HomeFragmentBinding) getBinding()).toolbar.proBadge.setText("PRO");
        } else {
            ((HomeFragmentBinding) getBinding()).toolbar.proBadge.setVisibility(View.GONE);
        }
        ((HomeFragmentBinding) getBinding()).toolbar.secondaryIcon.setVisibility(View.GONE);

        // Initialize Adapter
        homeAdapter = new HomeTabAdapter(this);
        ((HomeFragmentBinding) getBinding()).viewPager.setAdapter(homeAdapter);

        // Connect Tabs&ViewPager
        HomeFragmentBinding tabBinding = (HomeFragmentBinding) getBinding();
        // Tabs and pager both come from the same binding; separate locals only split the
        // mediator's arguments.
        HomeFragmentBinding pagerBinding = (HomeFragmentBinding) getBinding();
        HomeTabTitleProvider provider = new HomeTabTitleProvider(13, this);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        TabMediator mediator = new TabMediator(tabLayout, viewPager, provider);
        // A mediator may be attached only once; a second attach throws.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // This check passes only because homeAdapter was set on the pager just above; moving this
        // block before setAdapter makes it throw.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // The flag is set before callbacks are registered, so a later attach attempt on this
        // mediator fails at the check above.
        mediator.attached = true;
        // These two registrations link the controls in both directions: pager changes reach the
        // TabLayout, and tab selection reaches the pager.
        viewPager.registerOnPageChangeCallback(new TabPageChangeCallback(tabLayout));
        TabPageSelectedCallback pageSelectedCallback = new TabPageSelectedCallback(viewPager, true);
        tabLayout.addOnTabSelectedListener(pageSelectedCallback);
        // Registered on the same adapter the mediator captured at its attach check.
        a1_2 adapterObserver = new a1_2(1, mediator);
        mediator.adapter.registerAdapterDataObserver(adapterObserver);
        // Tabs are built only after both callbacks and the adapter observer are in place.
        mediator.populateTabs();
        // Moves the tab indicator straight to the pager's current item with zero offset, which is
        // position 0 on first display.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);

        // Register OnTabSelectedListener
        HomeFragmentBinding listenerBinding = (HomeFragmentBinding) getBinding();
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
        // addOnTabSelectedListener skips a listener already added, so the tab selection handler
        // never runs twice for one selection.
        listenerBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Subscribe to Tab Change Event
        Observable tabChange = EventHub.createStream(TabChangeEvent.class);
        // TabChangeEvent subscriptions are made in observeData, not initListeners, but go into the
        // same CompositeDisposable.
        HomeClickListener tabChangeListener = new HomeClickListener(this, 2);
        ConsumerObserver tabChangeObserver = new ConsumerObserver(tabChangeListener);
        tabChange.subscribe(tabChangeObserver);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(disposables, "by");
        disposables.add(tabChangeObserver);

        // Add Page Listener
        HomeFragmentBinding callbackBinding = (HomeFragmentBinding) getBinding();
        c_2 pageListener = new c_2(3, this);
        // Registered last, after the adapter, mediator and tab listener are in place.
        callbackBinding.viewPager.registerOnPageChangeCallback(pageListener);
    }
}
