package unnamed;

import android.content.Context;
import android.net.Uri;

/** Result of the authenticator form's image pick (none when the picker was cancelled): reads the QR code from the picked image into the form's states (QrImportFlow variant 1) in the screen's scope. */
public final class ScanResultCallback implements Function1 {
    public final CoroutineScopeRef scope;
    public final Context context;
    public final ComposeState scanError;
    public final ComposeState issuer;
    public final ComposeState account;
    public final ComposeState secret;
    public final MutableIntState digits;
    public final MutableIntState period;
    public final ComposeState algorithm;

    public ScanResultCallback(CoroutineScopeRef scope, Context context, ComposeState scanError, ComposeState issuer, ComposeState account, ComposeState secret,
                              MutableIntState digits, MutableIntState period, ComposeState algorithm) {
        this.scope = scope;
        this.context = context;
        this.scanError = scanError;
        this.issuer = issuer;
        this.account = account;
        this.secret = secret;
        this.digits = digits;
        this.period = period;
        this.algorithm = algorithm;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        CoroutineSupport.launch(scope, null, null, new QrImportFlow(context, (Uri) uri, (fr1) scanError, (fr1) issuer, (fr1) account, (fr1) secret,
                (w12) digits, (w12) period, (fr1) algorithm, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
