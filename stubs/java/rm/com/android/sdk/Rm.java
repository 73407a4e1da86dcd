/*
 * Stand-in for the RevMob SDK, which is not to be had here. No ad is fetched or drawn: caching
 * after init marks a placement loaded, and showing a loaded placement uses it up and reports it
 * to the listener as displayed and dismissed. Interstitials and rewarded videos are kept apart.
 */
package rm.com.android.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Rm {

	private static boolean initialized;
	private static final Set<String> interstitials = new HashSet<>();
	private static final Set<String> rewardedVideos = new HashSet<>();

	public static void init(Activity activity, String appId) {
		initialized = true;
	}

	public static void cacheInterstitial(String placement, RmListener.Cache listener) {
		cache(interstitials, placement, listener);
	}

	public static void cacheRewardedVideo(String placement, RmListener.Cache listener) {
		cache(rewardedVideos, placement, listener);
	}

	private static void cache(Set<String> loaded, String placement, RmListener.Cache listener) {
		if (!initialized) {
			listener.onRmAdNotReceived("init was not called");
		} else if (placement == null || placement.isEmpty()) {
			listener.onRmAdNotReceived("no placement");
		} else {
			loaded.add(placement);
			listener.onRmAdReceived();
		}
	}

	public static boolean isInterstitialLoaded(String placement) {
		return interstitials.contains(placement);
	}

	public static boolean isRewardedVideoLoaded(String placement) {
		return rewardedVideos.contains(placement);
	}

	public static void showInterstitial(Activity activity, String placement, RmListener.Show listener) {
		if (interstitials.remove(placement)) {
			listener.onRmAdDisplayed();
			listener.onRmAdDismissed();
		} else {
			listener.onRmAdFailed("placement not loaded");
		}
	}

	public static void showRewardedVideo(Activity activity, String placement, RmListener.ShowRewardedVideo listener) {
		if (rewardedVideos.remove(placement)) {
			listener.onRmAdDisplayed();
			listener.onRmRewardedVideoCompleted();
			listener.onRmAdDismissed();
		} else {
			listener.onRmAdFailed("placement not loaded");
		}
	}
}
