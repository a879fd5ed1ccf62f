/*
 * Stand-in for the app's native library "common" (libcommon.so), which is not in the tree.
 * It answers NativeManager's calls from settings on this machine, never from the real values:
 *   getUrlByKey("PRODUCT_HOST")  -> system property weather.host (default: the stub server on loopback)
 *   getEncryptByKey("AES_KEY")   -> system property weather.aesKey
 *   checkAuth()                  -> always 0: the licence check refuses.
 */
#include <jni.h>
#include <string.h>

static jstring property(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring def = (*env)->NewStringUTF(env, fallback);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, def);
}

static jstring lookup(JNIEnv *env, jstring key, const char *wanted, const char *name,
        const char *fallback) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    int match = k != NULL && strcmp(k, wanted) == 0;
    (*env)->ReleaseStringUTFChars(env, key, k);
    return match ? property(env, name, fallback) : NULL;
}

JNIEXPORT void JNICALL Java_com_ralretro_common_NativeManager_initNativeLib(
        JNIEnv *env, jclass cls, jobject context, jboolean debug) {
}

JNIEXPORT jstring JNICALL Java_com_ralretro_common_NativeManager_getUrlByKey(
        JNIEnv *env, jobject self, jstring key) {
    return lookup(env, key, "PRODUCT_HOST", "weather.host", "http://127.0.0.1:8089/");
}

JNIEXPORT jstring JNICALL Java_com_ralretro_common_NativeManager_getEncryptByKey(
        JNIEnv *env, jobject self, jstring key) {
    return lookup(env, key, "AES_KEY", "weather.aesKey", "local-stub-key16");
}

JNIEXPORT jint JNICALL Java_com_ralretro_common_NativeManager_checkAuth(JNIEnv *env, jobject self) {
    return 0;
}
