/*
 * Stand-in for the game's native core, which is not here. It implements the twelve native methods
 * of the Java classes, and each only writes its class and method name (and, for bridgeCallback,
 * its two values) to the Android log under the tag "native". It keeps no state.
 */
#include <stdio.h>
#include <jni.h>

static void logLine(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_drarovex_ebabylon_BridgeKitExt_bridgeCallback(JNIEnv *env, jobject self, jint intValue, jdouble doubleValue)
{
	char text[64];
	snprintf(text, sizeof text, "BridgeKitExt.bridgeCallback %d %g", (int) intValue, (double) doubleValue);
	logLine(env, text);
}

#define LOGGED(cls, method) \
	JNIEXPORT void JNICALL Java_com_drarovex_ebabylon_##cls##_##method(JNIEnv *env, jobject self) \
	{ \
		logLine(env, #cls "." #method); \
	}

LOGGED(UnityAdsAndroid, onInterstitialAddDisplayed)
LOGGED(UnityAdsAndroid, onRewardedAddDisplayed)
LOGGED(UnityAdsAndroid, onInterstitialAddDismissed)
LOGGED(UnityAdsAndroid, onRewardedAddDismissed)
LOGGED(UnityAdsAndroid, unityAddNotAvailable)

LOGGED(RevMobAndroid, onInterstitialAddDisplayed)
LOGGED(RevMobAndroid, onRewardAddDisplayed)
LOGGED(RevMobAndroid, onInterstitialAddDismissed)
LOGGED(RevMobAndroid, onRewardedAddDismissed)
LOGGED(RevMobAndroid, revMobInterstitialNotAvailableCallback)
LOGGED(RevMobAndroid, revMobRewardNotAvailableCallback)
