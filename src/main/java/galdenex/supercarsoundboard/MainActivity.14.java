/*
 * Runs a car sound board screen. Each brand button either opens that brand's screen right away or,
 * when the ad gate applies, saves the brand and plays a chained promo animation. Both paths then
 * send a "select_content" analytics bundle. Separate methods build purchase parameters from the
 * stored product fields, slide and fade panels in and out, and write the premium and code values
 * to SharedPreferences. The promo path also calls advanceLevel, which moves carIndex and persists
 * the weekly state before the panel appears.
 */
package galdenex.supercarsoundboard;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.android.billingclient.api.f_2;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself as the callback object for its interfaces, so dialog button clicks
 * arrive here directly.
 */
public class MainActivity extends androidx.appcompat.app.c_2 implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2, SearchView.m, k {
	/**
	 * Both fields are static, so every instance sees the same menu and flag; saveCodeAndReset sets
	 * codeSaved to 1.
	 */
	public static Menu optionsMenu;	public static int codeSaved;
	/**
	 * animationMode is 1 from the start of the promo chain until premiumText4 finishes animating,
	 * then 0.
	 */
	RelativeLayout brandLayout;	public l removeAdsProduct;	int animationMode;	RelativeLayout creditsLayout;
	/**
	 * adChance equal to 1 is one of the two conditions that send a brand button through the promo
	 * path.
	 */
	int adChance;	int pendingAction2;	TextView animStateText;	String pendingBrand;	RelativeLayout deleteLayout;
	String brandName;	TextView codeInput;	Button buyButton;	String carTitle;	Button extraButton;	String soundUrl;
	/**
	 * A daapValue of "2" always skips the promo; "1" also reveals autoDownloadCheckBox when the
	 * pending action is 2. It must be non-null before any brand button is pressed.
	 */
	Button tvrLockButton;	String daapValue;
	private com.android.billingclient.api.c_2 billingClient;
	TextView premiumText1,premiumText2,premiumText3,premiumText4;
	String lastBrand;	String lastCar;	TextView countText;
	private com.google.android.gms.ads.l interstitialAd;	CheckBox autoDownloadCheckBox;	private FirebaseAnalytics analytics;
	String lastAction;	private Handler adHandler;	private Runnable adRunnable;
	Animation leftAnimation,promoAnim3,promoAnim4,promoUpAnim,bottomAnimation;
	TextView acuraCountText;	private com.google.android.gms.ads.d0.c_2 rewardedAd;
	public l allAccessProduct,coins200Product,coins200Product2;
	String downloadModeText;	ListView carListView;	TextView carCountText;	RelativeLayout backgroundLayout;
	String brandKey;	RelativeLayout premiumLayout;
	final String logTag = MainActivity.class.getName();
	public String lockKey = "lock";
	String enteredCode = "";
	String searchQuery = "";
	public String lock10Id = "lock10";
	public String hennessyLockPrefName = "lock9";
	public String quizPrefKey = "prefccarquiz200";
	private ArrayList<String> favoriteIds = new ArrayList<>();
	/**
	 * A numeric string that advanceLevel raises by 100; Integer.parseInt throws if it holds
	 * anything else.
	 */
	String carIndex;
	public String premiumCode;
	/**
	 * Slides the credits panel out with the "up" animation. animStateText reads "2" while it plays
	 * and "0" once the panel is gone.
	 */
	public void slideUpBottomPanel() {

		final Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.up);
		animation.reset();
		creditsLayout.clearAnimation();
		creditsLayout.startAnimation(animation);
		// optionsMenu must already hold at least two items, or getItem(1) fails before the
		// listener is attached.
		MainActivity.optionsMenu.getItem(1).setIcon(b.e.e.a_2.f(MainActivity.this, galdenex.supercarsoundboard.R.drawable.ic_tokens));
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				animStateText.setText("2");
			}
			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				creditsLayout.setVisibility(View.GONE);
				animStateText.setText("0");
			}

		});

	}	public class ViewHolder {
		TextView label;
		Button button;
	}
	/**
	 * Like purchaseCoins200, but it reads coins200Product instead of coins200Product2. Both write
	 * the same "coins200" log suffix, so the log does not show which one failed.
	 */
	public void purchaseCoins200Bundle() {
		try {
			f_2 flowParams = f_2.e()
					.b(coins200Product)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			// Only a code of 0 passes without a message; any other value is shown in a short toast
			// (duration 0 is Toast.LENGTH_SHORT).
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), 0).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " coins200");
		}
	}
	public void renault(View v) {

		// The id check makes the handler do nothing if it is wired to a different view.
		if (v.getId() == galdenex.supercarsoundboard.R.id.renaultb) {
			// For example, daapValue "1" with adChance 1 takes the promo path. daapValue "2", or
			// any adChance other than 1, opens the brand screen directly.
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("renault");

			} else {
				pendingBrand = "renault";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			// Analytics runs after either branch, so a selection is counted whether or not the
			// promo showed.
			Bundle params = new Bundle();
			params.putString("item_id", "36");
			params.putString("item_name", "Renault");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}

	}

	/**
	 * Plays the "up" animation on the car list and hides it only in onAnimationEnd, so the list
	 * stays drawn while it moves.
	 */
	public void hideListView() {

		final Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.up);
		animation.reset();
		carListView.clearAnimation();
		carListView.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				carListView.setVisibility(View.GONE);

			}

		});

	}	public void purchaseCoins200() {
		try {
			f_2 flowParams = f_2.e()
					.b(coins200Product2)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), 0).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " coins200");
		}
	}
	public void spyker(View v) {

		if (v.getId() == galdenex.supercarsoundboard.R.id.spykerb) {

			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("spyker");

			} else {			pendingBrand = "spyker";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "32");
			params.putString("item_name", "Spyker");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}
	}

	public void subaru(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.subarub) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("subaru");

			} else {			pendingBrand = "subaru";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "21");
			params.putString("item_name", "Subaru");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}
	}	public void advanceLevel() {
		backgroundLayout.setVisibility(View.GONE);
		// Move the car index up by 100 unless it is 0 or already in the 101-114 range
		if (!carIndex.matches("0") & !carIndex.matches("101") & !carIndex.matches("102") & !carIndex.matches("103") & !carIndex.matches("104") & !carIndex.matches("105") & !carIndex.matches("106") & !carIndex.matches("107") & !carIndex.matches("108") & !carIndex.matches("109") & !carIndex.matches("110") & !carIndex.matches("111") & !carIndex.matches("112") & !carIndex.matches("113") & !carIndex.matches("114")) {
			// For example, "7" becomes "107", while "0" and "112" stay as they are. matches is
			// given plain digits here, so each test is a whole-string equality check.
			int savedCar = Integer.parseInt(carIndex);
			savedCar += 100;
			carIndex = String.valueOf(savedCar);
		}
		saveWeeklyState();

	}	public void purchaseRemoveAds() {
		try {
			f_2 flowParams = f_2.e()
					.b(removeAdsProduct)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), 0).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " removeads");
		}
	}
	public void toyota(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.toyotab) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("toyota");

			} else {			pendingBrand = "toyota";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "26");
			params.putString("item_name", "Toyota");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}

	}

	public void tvr(View v) {

		if (v.getId() == galdenex.supercarsoundboard.R.id.tvrb) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("tvr");

			} else {
				pendingBrand = "tvr";
                pendingAction2 = 2;
                animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "41");
			params.putString("item_name", "TVR");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}


	}
	/**
	 * Same flow, built from allAccessProduct and logged with the "allr" suffix.
	 */
	public void purchaseAllAccess() {
		try {
			f_2 flowParams = f_2.e()
					.b(allAccessProduct)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), 0).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " allr");
		}
	}
	public void showOverlay() {
		// onStoragePermissionDialog runs before the overlay becomes visible.
		onStoragePermissionDialog();
		// The layout must be visible before the fade-in starts, or the animation has nothing to
		// draw.
		deleteLayout.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_in_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {

			}

		});

	}	private class CarListAdapter extends ArrayAdapter<String> {
		private int layoutResId;

		private CarListAdapter(Context context, int layoutResId, List<String> carIds) {
			super(context, layoutResId, carIds);
			this.layoutResId = layoutResId;

		}
	}	public Uri toHttpsUri(String uri) {
		Uri parsed = Uri.parse(uri);
		return (uri.startsWith("http://") || uri.startsWith("https://"))
				? parsed
				: Uri.parse("https://" + uri);
	}	public void vw(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.vwb) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("vw");

			} else {
				pendingBrand = "vw";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "23");
			params.putString("item_name", "Volkswagen");
			params.putString("content_type", "Marque");
			analytics.a("select_content", params);
		}

	}	public void hideOverlay() {
		Animation animation = AnimationUtils.loadAnimation(MainActivity.this, galdenex.supercarsoundboard.R.anim.fade_out_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				deleteLayout.setVisibility(View.GONE);

			}

		});

	}	public void animatePromoSequence() {
		if ((pendingAction2 == 2) & daapValue.matches("1")) {
			autoDownloadCheckBox.setVisibility(View.VISIBLE);
		}
		brandLayout.setVisibility(View.GONE);
		// advanceLevel runs before the panel animates, so carIndex is already moved and saved by
		// the time the promo appears.
		advanceLevel();
		premiumText1 = (TextView) findViewById(galdenex.supercarsoundboard.R.id.pr1);
		premiumText2 = (TextView) findViewById(galdenex.supercarsoundboard.R.id.pr2);
		premiumText3 = (TextView) findViewById(galdenex.supercarsoundboard.R.id.pr3);
		premiumText4 = (TextView) findViewById(galdenex.supercarsoundboard.R.id.pr4);
		leftAnimation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_in);
		bottomAnimation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoAnim3 = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoAnim4 = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoUpAnim = AnimationUtils.loadAnimation(MainActivity.this, galdenex.supercarsoundboard.R.anim.promoup);
		promoUpAnim.reset();
		Log.d(logTag, "anim2");
		premiumLayout.clearAnimation();
		premiumLayout.startAnimation(promoUpAnim);
		// The chain runs in order: the panel rises, then pr1 fades in, then pr2, pr3 and pr4 each
		// play the promo animation. Each text is made visible in its own onAnimationStart, not
		// earlier.
		promoUpAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				leftAnimation.reset();
				premiumText1.clearAnimation();
				premiumText1.startAnimation(leftAnimation);
				Log.d(logTag, "anim1");
				leftAnimation.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationEnd(Animation animation) {
						bottomAnimation.reset();
						Log.d(logTag, "anim2");
						premiumText2.clearAnimation();
						premiumText2.startAnimation(bottomAnimation);
						bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
							public void onAnimationEnd(Animation animation) {
								promoAnim3.reset();
								Log.d(logTag, "anim2");
								premiumText3.clearAnimation();
								premiumText3.startAnimation(promoAnim3);
								promoAnim3.setAnimationListener(new Animation.AnimationListener() {
									public void onAnimationEnd(Animation animation) {
										promoAnim4.reset();
										Log.d(logTag, "anim2");
										premiumText4.clearAnimation();
										premiumText4.startAnimation(promoAnim4);
										promoAnim4.setAnimationListener(new Animation.AnimationListener() {
											public void onAnimationEnd(Animation animation) {
												animationMode = 0;

											}

											public void onAnimationRepeat(Animation animation) {
											}

											public void onAnimationStart(Animation animation) {
												premiumText4.setVisibility(View.VISIBLE);

											}

										});

									}

									public void onAnimationRepeat(Animation animation) {
									}

									public void onAnimationStart(Animation animation) {
										premiumText3.setVisibility(View.VISIBLE);

									}

								});

							}

							public void onAnimationRepeat(Animation animation) {
							}

							public void onAnimationStart(Animation animation) {
								premiumText2.setVisibility(View.VISIBLE);

							}

						});

					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationStart(Animation animation) {
						premiumText1.setVisibility(View.VISIBLE);

					}

				});

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				// Marks the chain as running from its very first frame; only the end of pr4's
				// animation resets it.
				animationMode = 1;
				premiumLayout.setVisibility(View.VISIBLE);

			}

		});

	}

	/**
	 * The same fade-out as hideOverlay, except selectNextBrand runs as the fade starts, alongside
	 * it rather than after it.
	 */
	public void hideOverlayAndOpen() {
		Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_out_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				new BrandSoundLoader().selectNextBrand();
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				deleteLayout.setVisibility(View.GONE);

			}

		});

	}

	public void runDelayedTask() {
		// A 1 ms delay makes adRunnable run on a later pass of the handler's queue, not inside the
		// current call.
		adHandler.postDelayed(adRunnable, 1);
	}

	/**
	 * clear() wipes every key in "MyPremium", so premiumCode set to "1" is the only entry left.
	 * apply() writes asynchronously.
	 */
	public void savePremiumState() {
		SharedPreferences settings;
		settings = this.getSharedPreferences("MyPremium", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.putString(premiumCode, "1");
		editor.apply();
	}
	@Override
	public void z0(int code) {
		rewardedAd.D(getString(galdenex.supercarsoundboard.R.string.reward_id), new com.google.android.gms.ads.e_2.a_2().d());
	}
	/**
	 * Reads the typed text, replaces all of "MyCode" with it under lockKey ("lock"), and sets the
	 * static flag before updateBrandTotals runs. An empty field is still stored as an empty
	 * string.
	 */
	public void saveCodeAndReset() {
		enteredCode = codeInput.getText().toString();
		SharedPreferences settings;
		settings = this.getSharedPreferences("MyCode", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.putString(lockKey, enteredCode);
		editor.apply();
		codeSaved = 1;
		updateBrandTotals();
	}}
