/*
 * Stand-in for the native ad switch library kaiguan (not served anywhere). It binds
 * com.obrerio.zjyx.vivo.a.a(String) and a.b() by name. Both return the ad unlock level
 * read from the Java system property kaiguan.level (default 0); the key is not read.
 */
#include <jni.h>
#include <stdlib.h>

static jint level(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, "kaiguan.level"));
    if (value == NULL) {
        return 0;
    }
    const char *text = (*env)->GetStringUTFChars(env, value, NULL);
    jint result = (jint) atoi(text);
    (*env)->ReleaseStringUTFChars(env, value, text);
    return result;
}

JNIEXPORT jint JNICALL Java_com_obrerio_zjyx_vivo_a_a(JNIEnv *env, jclass cls, jstring key) {
    return level(env);
}

JNIEXPORT jint JNICALL Java_com_obrerio_zjyx_vivo_a_b(JNIEnv *env, jclass cls) {
    return level(env);
}
