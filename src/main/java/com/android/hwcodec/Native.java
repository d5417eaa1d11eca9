/*
 * Declares one native write and one native read call, backed by the wm8994jni library that the
 * static block loads when the class initializes.
 */
package com.android.hwcodec;

class Native {
	static {
		System.loadLibrary("wm8994jni");
	}

	static native int wm8994_write(int regaddr, int value);

	static native int wm8994_read(int regaddr);
}
