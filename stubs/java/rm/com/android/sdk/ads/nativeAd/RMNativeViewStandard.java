/*
 * Stand-in for the RevMob SDK's native ad view, which is not to be had here; RevMobAndroid only
 * declares a field of this type.
 */
package rm.com.android.sdk.ads.nativeAd;

public class RMNativeViewStandard {
}
