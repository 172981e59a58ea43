/*
 * The name UpdateChecker gives AppInfoProvider: the same application facts by kind.
 */
package unnamed;

import com.cybedex.privatevault.v2.PrivateVaultApplication;

public final class UpdateValueProvider extends AppInfoProvider {
    public UpdateValueProvider(PrivateVaultApplication application, int kind) {
        super(application, kind);
    }
}
