/* Stand-in for the native game library libgame.so, whose engine and game logic are not rebuilt here.
 * It holds the game's side of a purchase, LanvovexIAP.payResult: it prints what the game was told
 * and keeps it in the system property game.payResult. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lanvovex_wudaogang_LanvovexIAP_payResult(JNIEnv *env, jclass cls,
		jstring productID, jint resultCode, jstring resultString)
{
	const char *product = (*env)->GetStringUTFChars(env, productID, NULL);
	const char *text = (*env)->GetStringUTFChars(env, resultString, NULL);
	char told[512];
	snprintf(told, sizeof told, "%s %d %s", product, (int) resultCode, text);
	(*env)->ReleaseStringUTFChars(env, productID, product);
	(*env)->ReleaseStringUTFChars(env, resultString, text);
	fprintf(stderr, "payResult %s\n", told);
	fflush(stderr);

	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID setProperty = (*env)->GetStaticMethodID(env, system, "setProperty",
			"(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	(*env)->CallStaticObjectMethod(env, system, setProperty,
			(*env)->NewStringUTF(env, "game.payResult"), (*env)->NewStringUTF(env, told));
}
