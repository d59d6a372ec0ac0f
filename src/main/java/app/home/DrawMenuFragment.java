/*
 * Shows a menu of draw buttons and ties each draw to a reward-point balance kept in
 * AppPreferences, which full-screen ads refill. onCreateView binds the views, sets context and
 * pref, and attaches the click listeners. When adEnabled is set, it also starts the ads SDK, whose
 * completion callback calls loadRewardedAd. Draw clicks pass a code to chooseDraw, which either
 * spends a point or, at zero or below, grants one, shows any held ad and requests the next. Either
 * way, startDrawActivity then maps the code to an activity. rewardedAd, pref and context are
 * shared by these methods, so onCreateView must run before any of the others.
 */
package app.home;

import android.content.Intent;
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
import com.veldenia.powerball.ui.draw.lotto_view.LottoViewActivity;
import com.veldenia.powerball.ui.draw.manual.LotteryActivity;
import com.veldenia.powerball.ui.draw.manual_number_edit.MakeRandomNumberActivity;
import com.veldenia.powerball.ui.draw.rolling.LottoAutoRaffleActivity;
import com.veldenia.powerball.ui.draw.scratch.ScratchLottoActivity;
import com.veldenia.powerball.ui.draw.slot_machine.LottoMachineActivity;

import adsdk.AdsInitializer;
import ads.AdRequestSpec;
import ads.LoadError;
import databinding.DrawMenuBinding;
import fullscreen.FullScreenAd;
import fullscreen.LoadCallback;
import kotlin.jvm.internal.Intrinsics;
import listeners.RandomNumberClickListener;
import prefs.AppPreferences;
import viewbinding.ViewFinder;

public final class DrawMenuFragment extends Fragment {

    /**
     * Holds the ad that has loaded but not yet been shown. It is null until a load succeeds, after
     * chooseDraw shows it, and after a failed load. chooseDraw uses it to decide whether the draw
     * can start next to an ad or must go through the rerun.
     */
    public FullScreenAd rewardedAd;
    public AppPreferences pref;
    /**
     * Set at the start of onCreateView. Every method here that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentActivity context;
    public DrawMenuBinding binding;
    /**
     * True by default. When false, onCreateView skips the ads SDK, so no ad load is started from
     * there. chooseDraw then always takes the spending branch, even when the balance is zero or
     * below.
     */
    public boolean adEnabled = true;

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        Bundle args = getArguments();
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireActivity throws instead of returning null, so context is non-null for the rest of
        // this call.
        this.context = requireActivity();

        View view = inflater.inflate(R.layout.fragment_blank2, container, false);
        // id always names the view currently being looked up, and each view that is found moves id
        // to the next one. A null lookup therefore leaves id on the missing view, which the
        // exception after the chain reports.
        int id = R.id.button_auto_draw;
        LinearLayout autoDraw = ViewFinder.findChildViewById(view, R.id.button_auto_draw);
        if (autoDraw != null) {
            id = R.id.button_lotto_view;
            LinearLayout lottoView = ViewFinder.findChildViewById(view, R.id.button_lotto_view);
            if (lottoView != null) {
                id = R.id.button_manual_draw;
                LinearLayout manualDraw = ViewFinder.findChildViewById(view, R.id.button_manual_draw);
                if (manualDraw != null) {
                    id = R.id.button_manual_draw_number_edit;
                    LinearLayout manualDrawNumberEdit = ViewFinder.findChildViewById(view,
                            R.id.button_manual_draw_number_edit);
                    if (manualDrawNumberEdit != null) {
                        id = R.id.button_scratch;
                        LinearLayout scratch = ViewFinder.findChildViewById(view, R.id.button_scratch);
                        if (scratch != null) {
                            id = R.id.button_slot_machine;
                            LinearLayout slotMachine = ViewFinder.findChildViewById(view,
                                    R.id.button_slot_machine);
                            if (slotMachine != null) {
                                id = R.id.my_list_t1;
                                TextView myListTitle = ViewFinder.findChildViewById(view, R.id.my_list_t1);
                                if (myListTitle != null) {
                                    DrawMenuBinding binding = new DrawMenuBinding((LinearLayout) view, autoDraw,
                                            lottoView, manualDraw, manualDrawNumberEdit, scratch, slotMachine,
                                            myListTitle);

                                    this.binding = binding;

                                    // Initialize local app preferences
                                    FragmentActivity activity = this.context;
                                    if (activity == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    AppPreferences preferences;
                                    // Building the preferences object while holding the activity's
                                    // monitor serializes it with any other code that synchronizes
                                    // on the same activity.
                                    synchronized (activity) {
                                        preferences = new AppPreferences(activity);
                                    }
                                    this.pref = preferences;

                                    // The shown listeners pass fixed codes to chooseDraw: manual
                                    // draw "11", slot machine "13", auto raffle "14" and scratch
                                    // "15". startDrawActivity turns each code into its activity.
                                    binding.buttonManualDraw.setOnClickListener(new ManualDrawClickListener(this));
                                    binding.buttonManualDrawNumberEdit.setOnClickListener(new RandomNumberClickListener(1, this));
                                    binding.buttonSlotMachine.setOnClickListener(new SlotMachineClickListener(this));
                                    binding.buttonAutoDraw.setOnClickListener(new AutoRaffleClickListener(this));
                                    binding.buttonScratch.setOnClickListener(new ScratchClickListener(this));
                                    binding.buttonLottoView.setOnClickListener(new LottoViewClickListener(0, this));

                                    // Initialize the ads SDK; its callback loads the first ad
                                    if (adEnabled) {
                                        FragmentActivity adContext = this.context;
                                        if (adContext == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                            throw null;
                                        }
                                        // InitCallback calls loadRewardedAd when initialization
                                        // completes. The first ad, and its point bonus, therefore
                                        // come only after the SDK is ready.
                                        AdsInitializer.getInstance().initialize(adContext, new InitCallback(this));
                                    }

                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view, for example
        // R.id.button_scratch if the scratch button is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Determines behavior based on reward points:
     * - If points > 0: consume one point and start the draw
     * - If points <= 0: add one point, start the draw and show the loaded ad if there is one,
     *   and load the next ad; without a loaded ad the check runs again and starts the draw
     */
    public final void chooseDraw(String whichDraw) {
        // Needs pref and context set by onCreateView; this method reads both, either here or
        // through the methods it calls.
        AppPreferences pref = this.pref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        int rewardPoint = pref.getRewardPoints();
        Log.d("kts", "checkAd rewordPoint: " + rewardPoint);

        // At zero or below with ads on, the balance is raised by one instead of spent. The draw
        // starts here only if an ad is held. Otherwise the method calls itself with the raised
        // balance until it reaches the spending branch.
        if (rewardPoint <= 0 && adEnabled) {
            // No points: grant +1 now, then show ad
            pref.setRewardPoints(pref.getRewardPoints() + 1);

            // Start the draw now when an ad is held; without one the rerun below starts it
            if (this.rewardedAd != null) {
                startDrawActivity(whichDraw);
            }

            // Show the loaded ad, if available
            FullScreenAd loadedAd = this.rewardedAd;
            if (loadedAd != null) {
                FragmentActivity activity = this.context;
                if (activity != null) {
                    loadedAd.show(activity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }

            FullScreenAd ad = this.rewardedAd;
            if (ad != null) {
                // The logging listener is attached after show has been called. The field is then
                // cleared so this method does not show the same ad a second time.
                ad.setContentCallback(new AdEventListener());
                // A shown ad is spent; the load below stores the next one.
                this.rewardedAd = null;
            }

            // Fetch the next ad
            loadRewardedAd();

            // If no ad was available, retry flow recursively
            if (loadedAd == null) {
                // The check reruns with the raised points: from 0, the rerun reads 1, writes 0 and
                // calls startDrawActivity.
                chooseDraw(whichDraw);
                // If no ad arrives in the meantime, starting from -2 goes like this: the first
                // call writes -1, the rerun writes 0 and the next writes 1. The fourth call reads
                // 1, writes 0 and starts the draw. Each rerun that finds no ad also calls
                // loadRewardedAd again.
                return;
            }
        } else {
            // Points available: use one and start the draw
            int used = rewardPoint - 1;
            Log.d("kts", "checkAd usePoint: " + used);
            // Also reached with ads off, where the balance can go below zero: 0 becomes -1 and the
            // draw still starts.
            pref.setRewardPoints(used);
            startDrawActivity(whichDraw);
        }
    }

    /** Starts the activity that belongs to the given draw code. */
    public final void startDrawActivity(String whichDraw) {
        // Maps "11" to LotteryActivity, "12" to MakeRandomNumberActivity, "13" to
        // LottoMachineActivity, "14" to LottoAutoRaffleActivity, "15" to ScratchLottoActivity and
        // "16" to LottoViewActivity. Every branch needs context.
        Intent intent;
        if (Intrinsics.areEqual("11", whichDraw)) {
            FragmentActivity activity = this.context;
            if (activity != null) {
                intent = new Intent(activity, LotteryActivity.class);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            if (Intrinsics.areEqual("12", whichDraw)) {
                FragmentActivity activity = this.context;
                if (activity != null) {
                    intent = new Intent(activity, MakeRandomNumberActivity.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                if (Intrinsics.areEqual("13", whichDraw)) {
                    FragmentActivity activity = this.context;
                    if (activity != null) {
                        intent = new Intent(activity, LottoMachineActivity.class);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    if (Intrinsics.areEqual("14", whichDraw)) {
                        FragmentActivity activity = this.context;
                        if (activity != null) {
                            intent = new Intent(activity, LottoAutoRaffleActivity.class);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        if (Intrinsics.areEqual("15", whichDraw)) {
                            FragmentActivity activity = this.context;
                            if (activity != null) {
                                intent = new Intent(activity, ScratchLottoActivity.class);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else {
                            if (Intrinsics.areEqual("16", whichDraw)) {
                                FragmentActivity activity = this.context;
                                if (activity != null) {
                                    intent = new Intent(activity, LottoViewActivity.class);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                            } else {
                                // Any other code, null included, starts nothing, because areEqual
                                // compares nulls without throwing.
                                return;
                            }
                        }
                    }
                }
            }
        }
        startActivity(intent);
    }

    /**
     * Load a new ad.
     * On success, keep the ad instance and set the points to their current value plus 7, at most 7.
     * On failure, add +1 point and clear the ad reference.
     */
    public final void loadRewardedAd() {
        // The request is built from a fresh builder with nothing added to it.
        AdRequestSpec request = new AdRequestSpec(new AdRequestSpec.Builder());
        FragmentActivity activity = this.context;
        if (activity != null) {
            FullScreenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new LoadCallback() {
                @Override
                public final void onLoaded(Object obj) {
                    FullScreenAd loadedAd = (FullScreenAd) obj;
                    Log.d("kts", "Ad was loaded. 2");
                    DrawMenuFragment host = DrawMenuFragment.this;
                    // Kept for the next chooseDraw at zero points, which shows the ad and clears
                    // this field.
                    host.rewardedAd = loadedAd;

                    AppPreferences p = host.pref;
                    if (p != null) {
                        // Adding 7 and then capping at 7 gives min(points + 7, 7). A balance of 3
                        // gives 10, which is capped to 7; 0 gives 7; -4 gives 3.
                        int v = p.getRewardPoints() + 7;
                        if (v > 7) {
                            v = 7;
                        }
                        Log.d("kts", "BlankFragment2 pref rewordPointPlus : " + v);

                        // Persist the updated points via AppPreferences
                        AppPreferences p2 = host.pref;
                        if (p2 != null) {
                            p2.setRewardPoints(v);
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
                public final void onFailedToLoad(LoadError loadAdError) {
                    StringBuilder sb = new StringBuilder("DEBUG: ");
                    sb.append(loadAdError.message);
                    Log.d("kts", sb.toString());
                    DrawMenuFragment host = DrawMenuFragment.this;
                    // With the field cleared, chooseDraw takes its rerun path instead of showing
                    // an ad.
                    host.rewardedAd = null;

                    AppPreferences p = host.pref;
                    if (p != null) {
                        // Each failed load adds one point with no cap, so repeated failures keep
                        // raising the balance: from 0, three failures leave 3.
                        int v = p.getRewardPoints() + 1;
                        AppPreferences p2 = host.pref;
                        if (p2 != null) {
                            p2.setRewardPoints(v);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }
            });
            return;
        }
        // Reached only when context is null, for instance before onCreateView has run.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
