/*
 * Builds a menu view, checks that six child views exist, hooks click listeners to five buttons
 * and, when ads are enabled, starts ad SDK initialization with a callback holding this fragment.
 * checkAd either spends a stored point or raises the count and uses the held rewarded ad, ending
 * in navigateTo, which turns a string code into a browser or in-app intent. loadAd fetches the
 * next ad asynchronously; its callbacks store or clear rewardedAd and change the point count.
 * context and prefs are set only in onCreateView, so checkAd, loadAd and in-app navigation must
 * come after it.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.BlankFragment1Activity;
import com.veldenia.powerball.new_view.SimulatorFragment;
import com.veldenia.powerball.ui.qr.QRCodeActivity;

import adsdk.AdsInitializer;
import ads.AdRequestSpec;
import ads.LoadError;
import fullscreen.FullScreenAd;
import fullscreen.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentBlank4Binding;

import prefs.AppPreferences;
import viewbinding.ViewFinder;

import app.lottery.ui.FragmentClickListener;

/**
 * Menu screen whose buttons lead to two lottery websites and three in-app screens. Navigation
 * through checkAd is metered by a reward-point counter stored in AppPreferences and topped up by
 * rewarded ads.
 */
public final class PowerballMenuFragment extends Fragment {
    /**
     * Host activity taken from requireActivity in onCreateView; used to build in-app intents and
     * AppPreferences, and to load and show ads.
     */
    public FragmentActivity context;
    /**
     * Holds the reward-point count; until onCreateView assigns it, checkAd and the load callbacks
     * throw when they read it.
     */
    public AppPreferences prefs;
    /**
     * Views checked in onCreateView; its root is the view the fragment returns.
     */
    public FragmentBlank4Binding binding;
    /**
     * Ad stored by a successful load and not yet shown; checkAd clears it after showing it, and a
     * failed load clears it too.
     */
    public FullScreenAd rewardedAd;
    /**
     * When false, onCreateView skips the ad setup and checkAd always spends a point instead of
     * using an ad.
     */
    public boolean adEnabled = true;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Opened through ACTION_VIEW for target "37".
     */
    public final String megaMillionsUrl = "https://www.megamillions.com";
    /**
     * Opened through ACTION_VIEW for target "34".
     */
    public final String powerballUrl = "https://www.powerball.com";

    /**
     * Picks an intent by comparing target to five fixed codes with Intrinsics.areEqual, which
     * accepts null: "37" and "34" open the two web pages with ACTION_VIEW, while "35", "36" and
     * "38" start screens of this app by explicit class.
     */
    public final void navigateTo(String target) {
        Intent intent;
        if (Intrinsics.areEqual("37", target)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.megaMillionsUrl));
        } else if (Intrinsics.areEqual("34", target)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.powerballUrl));
        } else if (Intrinsics.areEqual("35", target)) {
            // context is assigned in onCreateView, so calling this before the view is created ends
            // in throw null.
            FragmentActivity activity = this.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            intent = new Intent(activity, BlankFragment1Activity.class);
        } else if (Intrinsics.areEqual("36", target)) {
            FragmentActivity activity = this.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            intent = new Intent(activity, QRCodeActivity.class);
        } else if (Intrinsics.areEqual("38", target)) {
            FragmentActivity activity = this.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            intent = new Intent(activity, SimulatorFragment.class);
        } else {
            // Any other code, null included, starts nothing.
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppPreferences preferences;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Captured first because the preferences, the ad initialization and later navigation all
        // read this field.
        this.context = requireActivity();
        View view = layoutInflater.inflate(R.layout.fragment_blank4, viewGroup, false);
        int missingId = R.id.button_mega_winning;
        LinearLayout buttonMegaWinning = ViewFinder.findChildViewById(view, R.id.button_mega_winning);
        if (buttonMegaWinning != null) {
            missingId = R.id.button_powerball_winning;
            LinearLayout buttonPowerballWinning = ViewFinder.findChildViewById(view, R.id.button_powerball_winning);
            if (buttonPowerballWinning != null) {
                missingId = R.id.button_qrcode;
                LinearLayout buttonQrcode = ViewFinder.findChildViewById(view, R.id.button_qrcode);
                if (buttonQrcode != null) {
                    missingId = R.id.button_simulator;
                    LinearLayout buttonSimulator = ViewFinder.findChildViewById(view, R.id.button_simulator);
                    if (buttonSimulator != null) {
                        missingId = R.id.button_win_check;
                        LinearLayout buttonWinCheck = ViewFinder.findChildViewById(view, R.id.button_win_check);
                        if (buttonWinCheck != null) {
                            missingId = R.id.my_list_t1;
                            // This title view must exist for the screen to load, though it is not
                            // passed into the binding.
                            TextView listTitle = ViewFinder.findChildViewById(view, R.id.my_list_t1);
                            if (listTitle != null) {
                                // The root view is cast to LinearLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                this.binding = new FragmentBlank4Binding((LinearLayout) view, buttonMegaWinning, buttonPowerballWinning, buttonQrcode, buttonSimulator, buttonWinCheck);
                                FragmentActivity activity = this.context;
                                if (activity != null) {
                                    synchronized (activity) {
                                        preferences = new AppPreferences(activity);
                                    }
                                    this.prefs = preferences;
                                    FragmentBlank4Binding bindingMega = this.binding;
                                    if (bindingMega != null) {
                                        // Five buttons get listeners, each constructed with this
                                        // fragment; the sixth checked view, the title, gets none.
                                        bindingMega.buttonMegaWinning.setOnClickListener(new FragmentClickListener(1, this));
                                        FragmentBlank4Binding bindingPowerball = this.binding;
                                        if (bindingPowerball != null) {
                                            bindingPowerball.buttonPowerballWinning.setOnClickListener(new LinkClickListener(0, this));
                                            FragmentBlank4Binding bindingWinCheck = this.binding;
                                            if (bindingWinCheck != null) {
                                                bindingWinCheck.buttonWinCheck.setOnClickListener(new WinCheckClickListener(this));
                                                FragmentBlank4Binding bindingQrcode = this.binding;
                                                if (bindingQrcode != null) {
                                                    bindingQrcode.buttonQrcode.setOnClickListener(new app.lottery.ui.CloseOrBackListener(1, this));
                                                    FragmentBlank4Binding bindingSimulator = this.binding;
                                                    if (bindingSimulator != null) {
                                                        bindingSimulator.buttonSimulator.setOnClickListener(new SimulatorClickListener(this));
                                                        // The PowerballMenuInitCallback is handed off only when
                                                        // ads are enabled, and it needs the context captured
                                                        // above.
                                                        if (this.adEnabled) {
                                                            FragmentActivity adContext = this.context;
                                                            if (adContext == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                throw null;
                                                            }
                                                            PowerballMenuInitCallback initCallback = new PowerballMenuInitCallback(this);
                                                            AdsInitializer.getInstance().initialize(adContext, initCallback);
                                                        }
                                                        FragmentBlank4Binding rootBinding = this.binding;
                                                        if (rootBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        return rootBinding.root;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the stored points and logs them. With points above zero, or with ads disabled, it
     * stores points minus one and navigates: 3 becomes 2. With ads disabled the count is spent
     * even at zero, so it goes 0, -1, -2 and the ad branch is never entered. With ads enabled and
     * zero or fewer points it takes the reward branch below.
     */
    public final void checkAd(String str) {
        AppPreferences preferences = this.prefs;
        if (preferences != null) {
            int points = preferences.getRewardPoints();
            Log.d("kts", "checkAd rewordPoint: " + points);
            // str is passed on unchanged, so an unknown code still spends a point even though
            // navigateTo starts nothing.
            if (points > 0 || !this.adEnabled) {
                Log.d("kts", "checkAd usePoint: " + (points - 1));
                AppPreferences usedPreferences = this.prefs;
                if (usedPreferences != null) {
                    usedPreferences.setRewardPoints(points - 1);
                    navigateTo(str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            // With no points left the user still navigates. The stored count rises by one before
            // the held ad, if any, is used; without one the repeat below navigates.
            AppPreferences rewardPreferences = this.prefs;
            if (rewardPreferences != null) {
                // A count below zero also rises by just one per pass: from -1 the first repeat
                // finds 0, comes back here, reaches 1 and only then spends, starting loadAd once
                // per pass, unless a load callback changes the count in between.
                rewardPreferences.setRewardPoints(rewardPreferences.getRewardPoints() + 1);
                // With an ad held, navigation is requested first and the ad is then shown from
                // this activity.
                if (this.rewardedAd != null) {
                    navigateTo(str);
                }
                // The local keeps the ad read before the field is cleared below, so the repeat
                // test at the end still knows whether an ad was held.
                FullScreenAd ad = this.rewardedAd;
                if (ad != null) {
                    FragmentActivity activity = this.context;
                    if (activity != null) {
                        ad.show(activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                FullScreenAd adWithCallback = this.rewardedAd;
                if (adWithCallback != null) {
                    adWithCallback.setContentCallback(new FullScreenAdCallback());
                    // A shown ad is spent; loadAd stores the next one.
                    this.rewardedAd = null;
                }
                // Starts the next load whether or not an ad was shown; its callbacks later change
                // the count again, so the value seen by the next checkAd depends on whether that
                // load succeeded.
                loadAd();
                // If no ad was held, checkAd runs again. The pass added a point, so the repeat
                // takes the spending branch and navigates.
                if (ad == null) {
                    checkAd(str);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }

    /**
     * Requests a full-screen ad with a default-built request for the given unit id; the result
     * arrives later through the anonymous callback, which reads prefs through the fragment, so
     * onCreateView must have run.
     */
    public final void loadAd() {
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        FragmentActivity activity = this.context;
        if (activity != null) {
            FullScreenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new LoadCallback() {
                @Override
                public void onLoaded(Object result) {
                    // The loaded object is cast to FullScreenAd, so a result of another type fails
                    // here.
                    FullScreenAd loadedAd = (FullScreenAd) result;
                    Log.d("kts", "Ad was loaded. 4");
                    PowerballMenuFragment.this.rewardedAd = loadedAd;
                    AppPreferences preferences = PowerballMenuFragment.this.prefs;
                    if (preferences != null) {
                        // Add 7 points, capped at 7
                        int points = preferences.getRewardPoints() + 7;
                        // For example 3 + 7 = 10 is cut to 7, while -2 + 7 = 5 stays, so a success
                        // brings the count to at most 7.
                        if (points > 7) {
                            points = 7;
                        }
                        Log.d("kts", "BlankFragment4 pref rewordPointPlus : " + points);
                        AppPreferences updatedPreferences = PowerballMenuFragment.this.prefs;
                        if (updatedPreferences != null) {
                            updatedPreferences.setRewardPoints(points);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }

                @Override
                public void onFailedToLoad(LoadError loadError) {
                    Log.d("kts", new StringBuilder("DEBUG: ").append(loadError.message).toString());
                    // Clearing the field makes checkAd take its no-ad path, which navigates after
                    // one more pass.
                    PowerballMenuFragment.this.rewardedAd = null;
                    AppPreferences preferences = PowerballMenuFragment.this.prefs;
                    if (preferences != null) {
                        // A failed load adds one point, so from 0 the next checkAd finds 1 and
                        // navigates through the spending branch without an ad.
                        preferences.setRewardPoints(preferences.getRewardPoints() + 1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}
