package com.bravovel;

import android.app.Activity;

/** Opened by each of Fifth's five buttons. */
public class Sixth extends Activity {
}
