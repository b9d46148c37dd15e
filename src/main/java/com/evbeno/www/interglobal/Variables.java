/*
 * Static fields shared across the process; none is initialised here, so readers must handle null
 * or zero.
 */
package com.evbeno.www.interglobal;

import android.content.Context;

public class Variables {      //Custom Static Variables
    public static String regId;
    public static String mUrl;
    public static Context appContext;
    public static int pQuality;
    public static String TAG;
}
