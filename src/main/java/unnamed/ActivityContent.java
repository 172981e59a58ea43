/* MainActivity's name for VaultActionHandler (the same kinds: 17 the content root, 14 create, 3 unlock, 0 restore at setup). */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public final class ActivityContent extends VaultActionHandler implements PairAction {
    public ActivityContent(MainActivity activity, int kind) {
        super(activity, kind);
    }
}
