/*
 * Stand-in for the WM8994 codec chip and its driver: the libwm8994jni library that
 * com.android.hwcodec.Native loads. The chip's registers are an in-memory register file of
 * 16-bit values at 16-bit addresses, all zero until written; nothing reaches real hardware.
 */
#include <jni.h>
#include <stdint.h>

static uint16_t registers[0x10000];

JNIEXPORT jint JNICALL Java_com_android_hwcodec_Native_wm8994_1write(JNIEnv *env, jclass clazz, jint regaddr, jint value)
{
	registers[regaddr & 0xffff] = (uint16_t)value;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_android_hwcodec_Native_wm8994_1read(JNIEnv *env, jclass clazz, jint regaddr)
{
	return registers[regaddr & 0xffff];
}
