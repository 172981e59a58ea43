/* Stands in for Play services' SignInHubActivity (the Google sign-in screen): G is the result code and H the result data it finishes with. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int G;
    public Intent H;
}
