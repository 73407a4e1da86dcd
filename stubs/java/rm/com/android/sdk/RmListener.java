/*
 * Stand-in for the RevMob SDK's listeners, which are not to be had here: the calls that
 * RevMobAndroid receives.
 */
package rm.com.android.sdk;

public class RmListener {

	public interface Cache {
		void onRmAdReceived();

		void onRmAdNotReceived(String message);
	}

	public interface Show {
		void onRmAdDisplayed();

		void onRmAdFailed(String message);

		void onRmAdDismissed();

		void onRmAdClicked();
	}

	public interface ShowRewardedVideo extends Show {
		void onRmRewardedVideoCompleted();
	}
}
