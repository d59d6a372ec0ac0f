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

import androidx.fragment.app.u_2;

import com.veldenia.powerball.R;
import com.veldenia.powerball.new_view.BlankFragment1Activity;
import com.veldenia.powerball.new_view.SimulatorFragment;
import com.veldenia.powerball.ui.qr.QRCodeActivity;

import m4.t2_2;

import s2.FragmentBlank4Binding;

import t2.PreferenceUtil;

import app.lottery.ui.FragmentClickListener;

/**
 * Menu screen whose buttons lead to two lottery websites and three in-app screens. Navigation
 * through checkAd is metered by a reward-point counter stored in PreferenceUtil and topped up by
 * rewarded ads.
 */
public final class PowerballMenuFragment extends androidx.fragment.app.p_2 {
    public u_2 context;
    public PreferenceUtil prefs;
    public FragmentBlank4Binding binding;
    public r4.a_2 rewardedAd;
    /**
     * When false, z skips the ad setup and checkAd always spends a point instead of using an ad.
     */
    public boolean adEnabled = true;
    public static final int DEFAULT_VALUE = 0;

    public final String megaMillionsUrl = "https://www.megamillions.com";
    public final String powerballUrl = "https://www.powerball.com";

    /**
     * Keys "37" and "34" open the Mega Millions and Powerball sites through ACTION_VIEW. Keys
     * "35", "36" and "38" build explicit intents for in-app screens. Any other key returns before
     * an intent is started.
     */
    public final void navigateTo(String str) {
        Intent intent;
        if (j9.f_2.a("37", str)) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(this.megaMillionsUrl));
        } else if (j9.f_2.a("34", str)) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(this.powerballUrl));
        } else if (j9.f_2.a("35", str)) {
            // context is assigned in z, so calling this before the view is created ends in throw
            // null.
            u_2 activity = this.context;
            if (activity == null) {
                j9.f_2.j("context");
                throw null;
            }
            intent = new Intent(activity, BlankFragment1Activity.class);
        } else if (j9.f_2.a("36", str)) {
            u_2 activity = this.context;
            if (activity == null) {
                j9.f_2.j("context");
                throw null;
            }
            intent = new Intent(activity, QRCodeActivity.class);
        } else if (j9.f_2.a("38", str)) {
            u_2 activity = this.context;
            if (activity == null) {
                j9.f_2.j("context");
                throw null;
            }
            intent = new Intent(activity, SimulatorFragment.class);
        } else {
            return;
        }
        T(intent);
    }

    @Override // androidx.fragment.app.p_2
    public void y(Bundle bundle) {
        super.y(bundle);
        Bundle arguments = this.o_2;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override // androidx.fragment.app.p_2
    public View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PreferenceUtil preferences;
        j9.f_2.f(layoutInflater, "inflater");
        // Captured first because the preferences, the ad setup and every later navigation need
        // this reference.
        this.context = L();
        View view = layoutInflater.inflate(R.layout.fragment_blank4, viewGroup, false);
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view that was not found.
        int missingId = R.id.button_mega_winning;
        LinearLayout buttonMegaWinning = (LinearLayout) d1.e_2.c(view, R.id.button_mega_winning);
        if (buttonMegaWinning != null) {
            missingId = R.id.button_powerball_winning;
            LinearLayout buttonPowerballWinning = (LinearLayout) d1.e_2.c(view, R.id.button_powerball_winning);
            if (buttonPowerballWinning != null) {
                missingId = R.id.button_qrcode;
                LinearLayout buttonQrcode = (LinearLayout) d1.e_2.c(view, R.id.button_qrcode);
                if (buttonQrcode != null) {
                    missingId = R.id.button_simulator;
                    LinearLayout buttonSimulator = (LinearLayout) d1.e_2.c(view, R.id.button_simulator);
                    if (buttonSimulator != null) {
                        missingId = R.id.button_win_check;
                        LinearLayout buttonWinCheck = (LinearLayout) d1.e_2.c(view, R.id.button_win_check);
                        if (buttonWinCheck != null) {
                            missingId = R.id.my_list_t1;
                            // Only checked for presence; it is not passed into the binding.
                            TextView listTitle = (TextView) d1.e_2.c(view, R.id.my_list_t1);
                            if (listTitle != null) {
                                this.binding = new FragmentBlank4Binding((LinearLayout) view, buttonMegaWinning, buttonPowerballWinning, buttonQrcode, buttonSimulator, buttonWinCheck);
                                u_2 activity = this.context;
                                if (activity != null) {
                                    synchronized (activity) {
                                        preferences = new PreferenceUtil(activity);
                                    }
                                    this.prefs = preferences;
                                    FragmentBlank4Binding bindingMega = this.binding;
                                    if (bindingMega != null) {
                                        int actionId = 1;
                                        bindingMega.buttonMegaWinning.setOnClickListener(new FragmentClickListener(actionId, this));
                                        FragmentBlank4Binding bindingPowerball = this.binding;
                                        if (bindingPowerball != null) {
                                            bindingPowerball.buttonPowerballWinning.setOnClickListener(new LinkClickListener(0, this));
                                            FragmentBlank4Binding bindingWinCheck = this.binding;
                                            if (bindingWinCheck != null) {
                                                bindingWinCheck.buttonWinCheck.setOnClickListener(new RulesClickListener(this));
                                                FragmentBlank4Binding bindingQrcode = this.binding;
                                                if (bindingQrcode != null) {
                                                    bindingQrcode.buttonQrcode.setOnClickListener(new app.lottery.ui.CloseOrBackListener(1, this));
                                                    FragmentBlank4Binding bindingSimulator = this.binding;
                                                    if (bindingSimulator != null) {
                                                        bindingSimulator.buttonSimulator.setOnClickListener(new ResultsClickListener(this));
                                                        // The ResultsInitCallback is handed off only when
                                                        // ads are enabled, and it needs the context captured
                                                        // above.
                                                        if (this.adEnabled) {
                                                            u_2 adContext = this.context;
                                                            if (adContext == null) {
                                                                j9.f_2.j("context");
                                                                throw null;
                                                            }
                                                            ResultsInitCallback resultsInitCallback = new ResultsInitCallback(this);
                                                            t2_2.c().d(adContext, resultsInitCallback);
                                                        }
                                                        FragmentBlank4Binding rootBinding = this.binding;
                                                        if (rootBinding == null) {
                                                            j9.f_2.j("binding");
                                                            throw null;
                                                        }
                                                        return rootBinding.root;
                                                    } else {
                                                        j9.f_2.j("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    j9.f_2.j("binding");
                                                    throw null;
                                                }
                                            } else {
                                                j9.f_2.j("binding");
                                                throw null;
                                            }
                                        } else {
                                            j9.f_2.j("binding");
                                            throw null;
                                        }
                                    } else {
                                        j9.f_2.j("binding");
                                        throw null;
                                    }
                                } else {
                                    j9.f_2.j("context");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Spending rule: with at least one point, or with ads disabled, one point is taken and
     * navigation happens at once, so 3 becomes 2. The check is bypassed when ads are off, so 0
     * then becomes -1.
     */
    public final void checkAd(String str) {
        PreferenceUtil preferences = this.prefs;
        if (preferences != null) {
            int points = preferences.getRewardPoint();
            Log.d("kts", "checkAd rewordPoint: " + points);
            if (points > 0 || !this.adEnabled) {
                Log.d("kts", "checkAd usePoint: " + (points - 1));
                PreferenceUtil usedPreferences = this.prefs;
                if (usedPreferences != null) {
                    usedPreferences.setRewardPoint(points - 1);
                    navigateTo(str);
                    return;
                }
                j9.f_2.j("pref");
                throw null;
            }
            // With no points left the user still navigates. The stored count rises by one before
            // the held ad, if any, is used.
            PreferenceUtil rewardPreferences = this.prefs;
            if (rewardPreferences != null) {
                rewardPreferences.setRewardPoint(rewardPreferences.getRewardPoint() + 1);
                navigateTo(str);
                r4.a_2 ad = this.rewardedAd;
                if (ad != null) {
                    u_2 activity = this.context;
                    if (activity != null) {
                        ad.e(activity);
                    } else {
                        j9.f_2.j("context");
                        throw null;
                    }
                }
                r4.a_2 adWithCallback = this.rewardedAd;
                if (adWithCallback != null) {
                    adWithCallback.c(new FullScreenAdCallback());
                }
                // A new ad is requested every time this branch runs, so a later call can find one
                // loaded.
                loadAd();
                // If no ad is held yet, checkAd runs again. Each pass adds a point, so the
                // repetition stops once the count turns positive and the spending branch runs.
                if (this.rewardedAd == null) {
                    checkAd(str);
                    return;
                }
                return;
            }
            j9.f_2.j("pref");
            throw null;
        }
        j9.f_2.j("pref");
        throw null;
    }

    /**
     * Requests the next rewarded ad. On load the ad is kept and the count is topped up to at most
     * 7. On failure the ad is cleared and one point is added with no cap.
     */
    public final void loadAd() {
        e4.f_2 adRequest = new e4.f_2(new e4.f_2.a_2());
        u_2 activity = this.context;
        if (activity != null) {
            r4.a_2.b(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new r4.b_2() {
                @Override // r4.b_2
                public void B(Object result) {
                    r4.a_2 loadedAd = (r4.a_2) result;
                    Log.d("kts", "Ad was loaded. 4");
                    PowerballMenuFragment.this.rewardedAd = loadedAd;
                    PreferenceUtil preferences = PowerballMenuFragment.this.prefs;
                    if (preferences != null) {
                        // Add 7 points, capped at 7
                        int points = preferences.getRewardPoint() + 7;
                        // For example, 2 + 7 = 9 is stored as 7, while -1 + 7 = 6 stays as it is.
                        if (points > 7) {
                            points = 7;
                        }
                        Log.d("kts", "BlankFragment4 pref rewordPointPlus : " + points);
                        PreferenceUtil updatedPreferences = PowerballMenuFragment.this.prefs;
                        if (updatedPreferences != null) {
                            updatedPreferences.setRewardPoint(points);
                        } else {
                            j9.f_2.j("pref");
                            throw null;
                        }
                    } else {
                        j9.f_2.j("pref");
                        throw null;
                    }
                }

                @Override // r4.b_2
                public void y(e4.j_2 loadError) {
                    Log.d("kts", h1.StringBuilderFactory.a("DEBUG: ").append(loadError.b).toString());
                    // Clearing the field makes checkAd's null test take its repeat path instead of
                    // relying on an old ad.
                    PowerballMenuFragment.this.rewardedAd = null;
                    PreferenceUtil preferences = PowerballMenuFragment.this.prefs;
                    if (preferences != null) {
                        preferences.setRewardPoint(preferences.getRewardPoint() + 1);
                    } else {
                        j9.f_2.j("pref");
                        throw null;
                    }
                }
            });
        } else {
            j9.f_2.j("context");
            throw null;
        }
    }
}
